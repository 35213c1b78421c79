/*
 * A coroutine that ActivityActionDispatcher.runLoad launches on uiScope for kind 0. Its body
 * matches RefreshAppListCoroutine: a single updateVisibility call on the app manager screen. The
 * two paths therefore end in the same call.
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

public final class ReloadAppListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppManagerActivityTQC activity;

    /**
     * It holds only the screen, and create passes that screen on unchanged to the copy that
     * actually runs.
     */
    public ReloadAppListCoroutine(AppManagerActivityTQC activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReloadAppListCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReloadAppListCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0($result);
        int flag = AppManagerActivityTQC.NO_FLAG;
        // Visibility is recomputed from the activity's own state at the moment this runs on
        // uiScope.
        this.activity.updateVisibility();
        return Unit.INSTANCE;
    }
}
