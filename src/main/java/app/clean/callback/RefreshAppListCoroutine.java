/*
 * A coroutine that ActivityActionDispatcher.runReload launches on uiScope for kind 0. Its only
 * work is asking AppManagerActivityTQC to update its visibility. No adapter notification is made
 * here.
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

public final class RefreshAppListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppManagerActivityTQC activity;

    /**
     * Only the activity is stored, so every copy made by create acts on the same screen.
     */
    public RefreshAppListCoroutine(AppManagerActivityTQC activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshAppListCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshAppListCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(it);
        int flag = AppManagerActivityTQC.NO_FLAG;
        // This is the whole effect of a reload for this screen; the list data itself is not
        // touched in this coroutine.
        this.activity.updateVisibility();
        return Unit.INSTANCE;
    }
}
