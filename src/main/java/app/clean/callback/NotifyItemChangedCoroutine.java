/*
 * A single-step coroutine that tells the app manager adapter the row at position has changed.
 * SelectAppCoroutine launches it on uiScope with the index of the previously selected app, and
 * only when that index is above -1.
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

public final class NotifyItemChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppManagerActivityTQC activity;

    public final int position;

    public NotifyItemChangedCoroutine(AppManagerActivityTQC activity, int position, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The stored position is reused, so every copy redraws the index found at launch time even
        // if the list changes before it runs.
        return new NotifyItemChangedCoroutine(activity, position, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyItemChangedCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(it);
        int adapterPosition = AppManagerActivityTQC.NO_FLAG;
        // Only this one row is refreshed; other rows keep their current views.
        this.activity.getAdapter().notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
