/*
 * Closes ActivityNewAppTQC after an app has been locked. AppLockUpdateCoroutine launches it on the
 * activity's uiScope once AppListManager.lockApp returns, which moves the finish from the I/O
 * scope to the UI scope.
 */
package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;

public final class NewAppDismissCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityNewAppTQC activity;

    public NewAppDismissCoroutine(ActivityNewAppTQC activityNewAppTQC, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activityNewAppTQC;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The fresh instance keeps the same activity and takes the supplied continuation; the
        // scope argument goes unused.
        return new NewAppDismissCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewAppDismissCoroutine coroutine = (NewAppDismissCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        // The body holds no suspension point, so it ends in this single pass.
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
