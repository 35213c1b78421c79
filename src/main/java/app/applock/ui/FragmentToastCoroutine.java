/*
 * Coroutine that shows one custom toast for a LockedAppsFragment. create and invoke wrap the same
 * fragment in a fresh instance and run invokeSuspend once with Unit. invokeSuspend has no
 * suspension point: it reads the fragment's context and, only when that is non-null, builds the
 * toast through BatteryStatsHolder.makeToast and shows it.
 */
package app.applock.ui;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.applock2.ToastHolder;
import toast.BatteryStatsHolder;


public final class FragmentToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockedAppsFragment fragment;

    public FragmentToastCoroutine(LockedAppsFragment lockedAppsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = lockedAppsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FragmentToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FragmentToastCoroutine fragmentToastCoroutine = (FragmentToastCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        fragmentToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        Fragment d = this.fragment;
        Context context = d.getContext();
        // getContext returns null once the fragment is detached; in that case nothing is shown and
        // the coroutine still completes normally.
        if (context != null) {
            Toast toast = ToastHolder.toast;
            // The text is looked up through the fragment, so it resolves against the fragment's
            // resources.
            String string = d.getString(2131952098);
            x8.h_2.g(string, "getString(...)");
            // Compared with InfoToastCoroutine, this call passes null in the sixth position where
            // that class passes a resource id, and passes 1216 rather than 1088 as the last
            // argument.
            BatteryStatsHolder.makeToast(context, string, new Integer(2131231302), new Integer(2131296261), new Integer(2131231096), null, new Integer(2131100632), true, 1216).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
