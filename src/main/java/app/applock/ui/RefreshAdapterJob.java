/*
 * Coroutine body for AppListFragment2 that updates the fragment's visibility state and then has
 * its adapter rebind every row. It never suspends, so one invokeSuspend call does all the work and
 * returns Unit.
 */
package app.applock.ui;


import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import app.lock.ui.AppListAdapter;

public final class RefreshAdapterJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppListFragment2 owner;

    public RefreshAdapterJob(AppListFragment2 appListFragment2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = appListFragment2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The owner is carried into each new instance, so every run refreshes the same fragment.
        return new RefreshAdapterJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAdapterJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = AppListFragment2.DEFAULT_POS;
        AppListFragment2 appListFragment2 = this.owner;
        // Visibility is updated before the data-set notification, so the list rebinds with the
        // visibility already chosen.
        appListFragment2.updateVisibility();
        ((AppListAdapter) appListFragment2.adapter.getValue()).notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
