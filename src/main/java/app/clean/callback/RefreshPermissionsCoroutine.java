/*
 * A coroutine that ActivityActionDispatcher.runReload launches on uiScope for kind 1. Its only
 * work is calling updateVisibility on AppPermissionActivityTQC. It sends no adapter notification
 * and changes no list data.
 */
package app.clean.callback;

import com.google.android.gms.internal.ads.Gu;
import kotlin.ResultKt;

import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RefreshPermissionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppPermissionActivityTQC activity;

    /**
     * The activity is the sole state and is copied into each instance that create builds for a new
     * start.
     */
    public RefreshPermissionsCoroutine(AppPermissionActivityTQC activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshPermissionsCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshPermissionsCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0($result);
        int flag = AppPermissionActivityTQC.NO_FLAG;
        // This call is the complete outcome of a permission-screen reload; no adapter change
        // follows it here.
        this.activity.updateVisibility();
        return Unit.INSTANCE;
    }
}
