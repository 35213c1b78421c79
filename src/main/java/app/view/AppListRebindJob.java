/*
 * Coroutine body that asks the activity to update its view state and takes no other input. Its
 * steps match AppListReloadJob line for line, so launching either class has the same effect.
 */
package app.view;

import com.google.android.gms.internal.ads.Gu;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;


import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;


public final class AppListRebindJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListAppActiveTQC activity;

    public AppListRebindJob(ListAppActiveTQC activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh job holding the same activity, bound to the given
        // continuation.
        return new AppListRebindJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Runs the body at once with Unit as its input and returns Unit; the body never suspends.
        AppListRebindJob job = (AppListRebindJob) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int flag = ListAppActiveTQC.DEFAULT_FLAG;
        this.activity.updateViewState();
        return Unit.INSTANCE;
    }
}
