package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

/**
 * First step of the new-app screen. On the UI scope it either closes the screen or builds the
 * prompt.
 */
public final class NewAppLoadCoroutine extends p8.g_2 implements w8.p_2 {
    public final ActivityNewAppTQC activity;

    public NewAppLoadCoroutine(ActivityNewAppTQC activityNewAppTQC, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activityNewAppTQC;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new NewAppLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling coroutines, invoke returns the body's result rather than a fixed
        // Unit.
        return ((NewAppLoadCoroutine) create((H8.z_2) obj, (n8.e_2) obj2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 suspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        ActivityNewAppTQC activityNewAppTQC = this.activity;
        AppInfoTQC appInfoTQC = (AppInfoTQC) activityNewAppTQC.viewModel.getValue();
        j8.l_2 unit = j8.l_2.a;
        M8.e_2 scope = activityNewAppTQC.uiScope;
        // Without app info there is nothing to describe, so close instead of building the prompt.
        if (appInfoTQC == null) {
            x8.h_2.m(scope, null, new NewAppBackCoroutine(activityNewAppTQC, null), 3);
            return unit;
        }
        x8.h_2.m(scope, null, new NewAppDescriptionCoroutine(activityNewAppTQC, null), 3);
        return unit;
    }
}
