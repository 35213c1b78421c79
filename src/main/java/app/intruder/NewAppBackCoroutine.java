/*
 * Finishes ActivityNewAppTQC from a coroutine. NewAppLoadCoroutine launches it on the activity's
 * uiScope when the view model holds no app, so the screen closes instead of having its description
 * built.
 */
package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;

public final class NewAppBackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityNewAppTQC activity;

    public NewAppBackCoroutine(ActivityNewAppTQC activityNewAppTQC, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activityNewAppTQC;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the activity into a fresh instance bound to the given continuation.
        return new NewAppBackCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewAppBackCoroutine coroutine = (NewAppBackCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        // The body runs in one pass with no suspension, and finish is called in the uiScope
        // context chosen by the launcher.
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
