/*
 * Coroutine step that redraws the whole list after filteredItems has changed and then tells the
 * owner. The owner is acted on only when its index is 1; then the fragment it holds is asked to
 * update its visibility. Other indices, or a null owner, get nothing beyond the redraw.
 */
package app.lock.ui;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import app.applock.ui.AppListFragment2;
import app.applock.ui.IndexedListener;


import kotlin.jvm.functions.Function2;

public final class AppListNotifyAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AppListAdapter adapter;
    public AppListNotifyAction(AppListAdapter appListAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        adapter = appListAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AppListNotifyAction(adapter, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((AppListNotifyAction) create((CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(result);
        // Full redraw, because a filter can change any number of rows.
        adapter.notifyDataSetChanged();
        AppItemListener listener = adapter.owner;
        if (listener != null) {
            // The cast assumes the adapter's listener is an IndexedListener; any other
            // AppItemListener throws ClassCastException here.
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
