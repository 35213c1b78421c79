package app.applock.ui;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import applock.apps.AppListManager;

/**
 * Same body as DeleteAppJob: the held app goes to AppListManager.lockApp. It has no suspension
 * point, and create copies only the app into each new instance.
 */
public final class DeleteAppJobRefresh extends p8.g_2 implements w8.p_2 {
    public final AppInfoTQC app;

    public DeleteAppJobRefresh(AppInfoTQC appInfoTQC, n8.e_2 continuation) {
        super(2, continuation);
        this.app = appInfoTQC;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new DeleteAppJobRefresh(this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAppJobRefresh) create((H8.z_2) obj, (n8.e_2) obj2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSuspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppListManager instance = AppListManager.INSTANCE;
        AppListManager.lockApp(this.app);
        return j8.l_2.a;
    }
}
