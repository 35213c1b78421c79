package app.applock.ui;

import applock.apps.AppListManager;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

/**
 * Coroutine body that locks one app through AppListManager. It never suspends, so it finishes in a
 * single step.
 */
public final class AppLockSaveCoroutine extends p8.g_2 implements w8.p_2 {
    public final AppInfoTQC app;

    public AppLockSaveCoroutine(AppInfoTQC appInfo, n8.e_2 continuation) {
        super(2, continuation);
        this.app = appInfo;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new AppLockSaveCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs a copy made by create, which carries the same app. This instance is left
        // untouched.
        AppLockSaveCoroutine appLockSaveCoroutine = (AppLockSaveCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
        j8.l_2 unit = j8.l_2.a;
        appLockSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppListManager appListManager = AppListManager.INSTANCE;
        AppListManager.lockApp(this.app);
        return j8.l_2.a;
    }
}
