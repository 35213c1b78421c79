/*
 * Coroutine body that passes one AppInfoTQC to AppListManager.lockApp. create wraps the captured
 * app in a fresh instance for each continuation. invoke builds that instance and runs
 * invokeSuspend once with Unit. invokeSuspend has no suspension point, so it makes the single call
 * and finishes in one step.
 */
package app.applock.ui;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import applock.apps.AppListManager;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

public final class AppLockSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppInfoTQC app;

    public AppLockSaveCoroutine(AppInfoTQC appInfo, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.app = appInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppLockSaveCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppLockSaveCoroutine appLockSaveCoroutine = (AppLockSaveCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        appLockSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppListManager appListManager = AppListManager.INSTANCE;
        // The call runs on whatever dispatcher the launching scope provided, and its result is not
        // used.
        AppListManager.lockApp(this.app);
        return kotlin.Unit.INSTANCE;
    }
}
