/*
 * A coroutine that asks the permission screen's adapter to redraw every row through
 * notifyDataSetChanged. Unlike the inserted variant it carries no position, so a full rebind is
 * the only action it can take. create rebuilds it around the same activity for each start.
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

public final class NotifyPermissionListChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppPermissionActivityTQC activity;

    public NotifyPermissionListChangedCoroutine(AppPermissionActivityTQC activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyPermissionListChangedCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyPermissionListChangedCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(it);
        int flag = AppPermissionActivityTQC.NO_FLAG;
        // This rebinds all rows rather than one, so it works whatever changed in the list, at the
        // cost of redrawing rows that did not change.
        this.activity.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
