package app.lock.ui;

import H8.z_2;

import app.applock.ui.AppListFragment2;
import app.applock.ui.IndexedListener;

import com.google.android.gms.internal.ads.Gu;

import w8.p_2;

/**
 * Posted after AppListFilterTask has rebuilt filteredItems; it only redraws the list and never
 * resets it.
 */
public final class AppListNotifyAction extends p8.g_2 implements p_2 {
    public final AppListAdapter adapter;
    public AppListNotifyAction(AppListAdapter appListAdapter, n8.e_2 continuation) {
        super(2, continuation);
        adapter = appListAdapter;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        return new AppListNotifyAction(adapter, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((AppListNotifyAction) create((z_2) p0, (n8.e_2) p1)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(result);
        // Redraw first, then update visibility, the same order as AppListRefreshAction.
        adapter.notifyDataSetChanged();
        AppListListener listener = adapter.owner;
        if (listener != null) {
            IndexedListener indexedListener = (IndexedListener) listener;
            switch (indexedListener.index) {
                case 1:
                    {
                        AppListFragment2 fragment = (AppListFragment2) indexedListener.owner;
                        int initMarker = AppListFragment2.initMarker;
                        fragment.updateVisibility();
                        break;
                    }
                default:
                    break;
            }
        }
        return j8.l_2.a;
    }
}
