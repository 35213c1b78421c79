package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import applock.apps.AppListManager;

/**
 * Started on the IO scope by the confirm button. It saves the lock, then hands closing the screen
 * to the UI scope.
 */
public final class AppLockUpdateCoroutine extends p8.g_2 implements w8.p_2 {
    public final AppInfoTQC appInfo;
    public final ActivityNewAppTQC activity;

    public AppLockUpdateCoroutine(AppInfoTQC appInfoTQC, ActivityNewAppTQC activityNewAppTQC, n8.e_2 continuation) {
        super(2, continuation);
        this.appInfo = appInfoTQC;
        this.activity = activityNewAppTQC;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new AppLockUpdateCoroutine(this.appInfo, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppLockUpdateCoroutine coroutine = (AppLockUpdateCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
        j8.l_2 unit = j8.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 suspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppListManager appListManager = AppListManager.INSTANCE;
        // lockApp completes before the dismiss is launched, so the screen closes only after the
        // lock call returns. If the call throws, the screen stays open.
        AppListManager.lockApp(this.appInfo);
        ActivityNewAppTQC activityNewAppTQC = this.activity;
        x8.h_2.m(activityNewAppTQC.uiScope, null, new NewAppDismissCoroutine(activityNewAppTQC, null), 3);
        return j8.l_2.a;
    }
}
