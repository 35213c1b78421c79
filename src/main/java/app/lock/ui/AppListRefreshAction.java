/*
 * Coroutine step used for an empty query: it copies all items back into filteredItems and redraws,
 * then notifies the owner the same way AppListNotifyAction does. Only a listener with index 1 gets
 * a response, a visibility update on its fragment; a null owner skips the callback.
 */
package app.lock.ui;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import app.applock.ui.AppListFragment2;
import app.applock.ui.IndexedListener;


import kotlin.jvm.functions.Function2;

public final class AppListRefreshAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AppListAdapter adapter;
    public AppListRefreshAction(AppListAdapter appListAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        adapter = appListAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AppListRefreshAction(adapter, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((AppListRefreshAction) create((CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(result);
        // refreshFilteredItems both refills the list and calls notifyDataSetChanged, so no
        // separate notify is needed here.
        adapter.refreshFilteredItems();
        AppItemListener listener = adapter.owner;
        if (listener != null) {
            // Same cast as in AppListNotifyAction: a listener of another type throws
            // ClassCastException.
            IndexedListener indexedListener = (IndexedListener) listener;
            switch (indexedListener.index) {
                case 1:
                    {
                        AppListFragment2 fragment = (AppListFragment2) indexedListener.owner;
                        int DEFAULT_POS = AppListFragment2.DEFAULT_POS;
                        fragment.updateVisibility();
                        break;
                    }
                default:
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
