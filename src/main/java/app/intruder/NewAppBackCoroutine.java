package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;

/**
 * Only closes the new-app screen. NewAppLoadCoroutine starts it on the UI scope when there is no
 * app info. invoke runs the body straight through and always returns Unit.
 */
public final class NewAppBackCoroutine extends p8.g_2 implements w8.p_2 {
    public final ActivityNewAppTQC activity;

    public NewAppBackCoroutine(ActivityNewAppTQC activityNewAppTQC, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activityNewAppTQC;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new NewAppBackCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewAppBackCoroutine coroutine = (NewAppBackCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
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
