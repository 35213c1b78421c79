/*
 * Runs IntruderActivityTQC.updateListVisibility as the body of a two-argument coroutine, on
 * whatever scope launches it. The activity captured at construction is its only state, and the
 * body has no suspension point, so it completes in a single pass.
 */
package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC;

public final class IntruderLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IntruderActivityTQC activity;

    public IntruderLoadCoroutine(IntruderActivityTQC intruderActivityTQC, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = intruderActivityTQC;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Carries the captured activity into a fresh instance tied to the given continuation; the
        // scope argument is unused.
        return new IntruderLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy and runs it at once, returning Unit, which is also what the body
        // returns.
        IntruderLoadCoroutine coroutine = (IntruderLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = IntruderActivityTQC.defaultValue;
        this.activity.updateListVisibility();
        return kotlin.Unit.INSTANCE;
    }
}
