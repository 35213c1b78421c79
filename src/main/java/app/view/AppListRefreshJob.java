/*
 * Coroutine body that tells the activity's list adapter its whole data set changed, so every
 * visible row is rebound rather than the single position AppChangedJob or AppInsertedJob report.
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


public final class AppListRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListAppActiveTQC activity;

    public AppListRefreshJob(ListAppActiveTQC activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh job holding the same activity, bound to the given
        // continuation.
        return new AppListRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Runs the body at once with Unit as its input and returns Unit; the body never suspends.
        AppListRefreshJob job = (AppListRefreshJob) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int flag = ListAppActiveTQC.DEFAULT_FLAG;
        // The adapter is fetched when the job runs, so whichever adapter getAdapter returns at
        // that moment is notified.
        this.activity.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
