package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;

/**
 * Closes the new-app screen. It is started on the UI scope after the lock has been saved on the IO
 * scope, so finish() does not run from the IO scope.
 */
public final class NewAppDismissCoroutine extends p8.g_2 implements w8.p_2 {
    public final ActivityNewAppTQC activity;

    public NewAppDismissCoroutine(ActivityNewAppTQC activityNewAppTQC, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activityNewAppTQC;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new NewAppDismissCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewAppDismissCoroutine coroutine = (NewAppDismissCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
        j8.l_2 unit = j8.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 suspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        this.activity.finish();
        return j8.l_2.a;
    }
}
