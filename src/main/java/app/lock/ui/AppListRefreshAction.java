package app.lock.ui;

import H8.z_2;

import app.applock.ui.AppListFragment2;
import app.applock.ui.IndexedListener;

import com.google.android.gms.internal.ads.Gu;

import w8.p_2;

/**
 * Coroutine block that resets filteredItems to the full items list, then lets the owning fragment
 * update its visibility.
 */
public final class AppListRefreshAction extends p8.g_2 implements p_2 {
    public final AppListAdapter adapter;
    public AppListRefreshAction(AppListAdapter appListAdapter, n8.e_2 continuation) {
        super(2, continuation);
        adapter = appListAdapter;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        return new AppListRefreshAction(adapter, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((AppListRefreshAction) create((z_2) p0, (n8.e_2) p1)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(result);
        // refreshFilteredItems already calls notifyDataSetChanged, so the list is redrawn before
        // the fragment is told.
        adapter.refreshFilteredItems();
        AppListListener listener = adapter.owner;
        if (listener != null) {
            IndexedListener indexedListener = (IndexedListener) listener;
            // Only index 1 holds an AppListFragment2 as owner; other indexes get no visibility
            // update.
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
