/*
 * Coroutine body that tells the activity's list adapter one row has changed, at a position fixed
 * when the job is built. ClearSelectedAppJob launches it on the activity's uiScope after it finds
 * the selected app.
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


public final class AppChangedJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListAppActiveTQC activity;
    public final int position;

    public AppChangedJob(ListAppActiveTQC activity, int position, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the activity and position into a fresh job bound to the given
        // continuation.
        return new AppChangedJob(this.activity, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Runs the body at once with Unit as its input and returns Unit; the body never suspends.
        AppChangedJob job = (AppChangedJob) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int flag = ListAppActiveTQC.DEFAULT_FLAG;
        // The position must be a valid adapter index; ClearSelectedAppJob only sends indexes of
        // zero or more.
        this.activity.getAdapter().notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
