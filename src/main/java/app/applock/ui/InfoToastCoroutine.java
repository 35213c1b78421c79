package app.applock.ui;

import android.content.Context;
import android.widget.Toast;

import app.applock2.ToastHolder;
import toasts.BatteryStatsHolder;

import com.google.android.gms.internal.ads.Gu;

/**
 * Same shape as FragmentToastCoroutine, but it reads its text from the context and passes a sixth
 * argument where the other passes null.
 */
public final class InfoToastCoroutine extends p8.g_2 implements w8.p_2 {
    public final LockedAppsFragment fragment;

    public InfoToastCoroutine(LockedAppsFragment lockedAppsFragment, n8.e_2 continuation) {
        super(2, continuation);
        this.fragment = lockedAppsFragment;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new InfoToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InfoToastCoroutine infoToastCoroutine = (InfoToastCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
        j8.l_2 unit = j8.l_2.a;
        infoToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        Context context = this.fragment.getContext();
        // Skipped when the fragment has no context, so no toast appears after detach.
        if (context != null) {
            Toast toast = ToastHolder.toast;
            String string = context.getString(2131952629);
            x8.h_2.e(string);
            BatteryStatsHolder.createToast(context, string, new Integer(2131231358), new Integer(2131296261), new Integer(2131231096), new Integer(2131099762), new Integer(2131100632), true, 1088).show();
        }
        return j8.l_2.a;
    }
}
