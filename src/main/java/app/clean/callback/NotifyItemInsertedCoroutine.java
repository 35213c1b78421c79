/*
 * A single-step coroutine that reports an insertion at position to the app manager adapter.
 * FindAppIndexCoroutine launches it on uiScope with the index it found in AppSizeScanner.results,
 * which is -1 when the package is absent.
 */
package app.clean.callback;

import com.google.android.gms.internal.ads.Gu;
import kotlin.ResultKt;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class NotifyItemInsertedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppManagerActivityTQC activity;

    public final int position;

    public NotifyItemInsertedCoroutine(AppManagerActivityTQC activity, int position, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // activity and position are carried into the new instance, so the value given at launch is
        // the one that reaches the adapter.
        return new NotifyItemInsertedCoroutine(activity, position, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyItemInsertedCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(it);
        int flag = AppManagerActivityTQC.NO_FLAG;
        // The position is passed on as received, for example 1 when the searched package is second
        // in the results.
        this.activity.getAdapter().notifyItemInserted(this.position);
        return Unit.INSTANCE;
    }
}
