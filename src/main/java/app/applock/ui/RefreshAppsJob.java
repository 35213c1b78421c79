/*
 * Coroutine body launched by AppListFragment.refresh that re-filters the adapter's items and then
 * updates which view is shown. create and invoke build a fresh instance per run around the same
 * fragment.
 */
package app.applock.ui;


import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import app.lock.ui.AppListAdapter;

public final class RefreshAppsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppListFragment owner;

    public RefreshAppsJob(AppListFragment appListFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = appListFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshAppsJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAppsJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = AppListFragment.RESET_ID;
        AppListFragment appListFragment = this.owner;
        ((AppListAdapter) appListFragment.adapter.getValue()).refreshFilteredItems();
        appListFragment.updateViews();
        // Nothing suspends, so the job finishes on its first pass.
        return kotlin.Unit.INSTANCE;
    }
}
