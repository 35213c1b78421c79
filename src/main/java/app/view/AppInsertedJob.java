/*
 * Coroutine body that tells the activity's list adapter a row was inserted, at a position fixed
 * when the job is built. FindAppPositionJob launches it on the activity's uiScope with the index
 * it found.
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


public final class AppInsertedJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListAppActiveTQC activity;
    public final int position;

    public AppInsertedJob(ListAppActiveTQC activity, int position, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the activity and position into a fresh job bound to the given
        // continuation.
        return new AppInsertedJob(this.activity, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Runs the body at once with Unit as its input and returns Unit; nothing here suspends.
        AppInsertedJob job = (AppInsertedJob) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int flag = ListAppActiveTQC.DEFAULT_FLAG;
        // The position is passed on without a range check, so a search result of 2 tells the
        // adapter that row 2 was inserted.
        this.activity.getAdapter().notifyItemInserted(this.position);
        return Unit.INSTANCE;
    }
}
