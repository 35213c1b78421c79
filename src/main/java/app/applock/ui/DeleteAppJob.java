/*
 * Coroutine body that locks one app through AppListManager.lockApp when run. create copies the app
 * into a fresh instance for each run, and invoke builds one and runs it at once.
 */
package app.applock.ui;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import applock.apps.AppListManager;

public final class DeleteAppJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppInfoTQC app;

    public DeleteAppJob(AppInfoTQC appInfoTQC, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.app = appInfoTQC;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new job per continuation keeps each run's state separate while the app stays the same.
        return new DeleteAppJob(this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAppJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppListManager instance = AppListManager.INSTANCE;
        // The body has no suspension point, so it finishes in one step and returns Unit, never
        // COROUTINE_SUSPENDED.
        AppListManager.lockApp(this.app);
        return kotlin.Unit.INSTANCE;
    }
}
