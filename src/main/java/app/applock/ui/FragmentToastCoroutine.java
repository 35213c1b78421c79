package app.applock.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.D_2;

import app.applock2.ToastHolder;
import toasts.BatteryStatsHolder;

import com.google.android.gms.internal.ads.Gu;

/**
 * Shows a styled toast for LockedAppsFragment. It does nothing once the fragment has no context.
 */
public final class FragmentToastCoroutine extends p8.g_2 implements w8.p_2 {
    public final LockedAppsFragment fragment;

    public FragmentToastCoroutine(LockedAppsFragment lockedAppsFragment, n8.e_2 continuation) {
        super(2, continuation);
        this.fragment = lockedAppsFragment;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new FragmentToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FragmentToastCoroutine fragmentToastCoroutine = (FragmentToastCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
        j8.l_2 unit = j8.l_2.a;
        fragmentToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        D_2 d = this.fragment;
        Context context = d.getContext();
        if (context != null) {
            Toast toast = ToastHolder.toast;
            // Fragment.getString needs the fragment to be attached. The null-context check above
            // is what allows this call.
            String string = d.getString(2131952098);
            x8.h_2.g(string, "getString(...)");
            BatteryStatsHolder.createToast(context, string, new Integer(2131231302), new Integer(2131296261), new Integer(2131231096), null, new Integer(2131100632), true, 1216).show();
        }
        return j8.l_2.a;
    }
}
