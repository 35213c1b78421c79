/*
 * Coroutine body that makes the preview activity's pager adapter rebind its pages from the data it
 * holds now. invoke creates a fresh instance through create, bound to the same activity, and runs
 * invokeSuspend without suspending. The refresh is therefore done when invoke returns Unit.
 */
package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderPreviewActivityTQC;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IntruderRefreshTaskD extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntruderPreviewActivityTQC activity;

    public IntruderRefreshTaskD(IntruderPreviewActivityTQC intruderPreviewActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = intruderPreviewActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntruderRefreshTaskD(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        IntruderRefreshTaskD task;
        Unit unit;
        task = (IntruderRefreshTaskD) this.create((CoroutineScope) object, (Continuation) object2);
        unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(object);
        int n = IntruderPreviewActivityTQC.defaultValue;
        // notifyDataSetChanged rebinds every visible page, since it says nothing about which items
        // changed; removed or reordered photos are covered too.
        this.activity.getPagerAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
