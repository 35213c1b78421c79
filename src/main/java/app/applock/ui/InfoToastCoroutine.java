/*
 * Coroutine that shows one informational toast for a LockedAppsFragment. create and invoke wrap
 * the same fragment in a fresh instance and run invokeSuspend once with Unit. invokeSuspend has no
 * suspension point: it reads the fragment's context and, only when that is non-null, builds the
 * toast through BatteryStatsHolder.makeToast and shows it.
 */
package app.applock.ui;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;

import app.applock2.ToastHolder;
import toast.BatteryStatsHolder;


public final class InfoToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockedAppsFragment fragment;

    public InfoToastCoroutine(LockedAppsFragment lockedAppsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = lockedAppsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InfoToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InfoToastCoroutine infoToastCoroutine = (InfoToastCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        infoToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        Context context = this.fragment.getContext();
        // When the fragment is detached, getContext returns null, so no toast appears and the
        // coroutine still returns Unit.
        if (context != null) {
            Toast toast = ToastHolder.toast;
            // Unlike FragmentToastCoroutine, the string is read from the context rather than from
            // the fragment.
            String string = context.getString(2131952629);
            x8.h_2.e(string);
            // All six resource arguments are non-null here, and the last argument is 1088.
            BatteryStatsHolder.makeToast(context, string, new Integer(2131231358), new Integer(2131296261), new Integer(2131231096), new Integer(2131099762), new Integer(2131100632), true, 1088).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
