package app.applock.permission;

import applock.apps.AppListManager;
import continuation.CoroutineContinuation;
import app.coroutines.LambdaContinuation;
import dispatch.MainDispatcher;
import functions.BinaryFunction;
import runtime.KotlinRuntime;
import scheduler.DefaultScheduler;
import suspension.SuspendMarker;
import util.AppDispatchers;
import util.TaskScope;
import values.UnitValue;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

/**
 * Runs on the IO dispatcher. It locks the chosen app, then hands over to EnableAppLockCoroutine on
 * the main dispatcher.
 */
public final class LoadAppInfoCoroutine extends LambdaContinuation implements BinaryFunction {
    public final AppLockSettingsFragment owner;

    public LoadAppInfoCoroutine(AppLockSettingsFragment appLockSettingsFragment, CoroutineContinuation continuation) {
        super(2, continuation);
        this.owner = appLockSettingsFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new LoadAppInfoCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadAppInfoCoroutine loadAppInfoCoroutine = (LoadAppInfoCoroutine) create((TaskScope) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        loadAppInfoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppLockSettingsFragment appLockSettingsFragment = this.owner;
        AppInfoTQC appInfoTQC = appLockSettingsFragment.appInfo;
        // appInfo may be null. In that case no app is locked, but app lock is still enabled below.
        if (appInfoTQC != null) {
            AppListManager manager = AppListManager.INSTANCE;
            AppListManager.lockApp(appInfoTQC);
        }
        DefaultScheduler dispatcher = AppDispatchers.DEFAULT;
        // Fire-and-forget: this coroutine returns before EnableAppLockCoroutine runs, and any
        // failure there does not come back here.
        KotlinRuntime.launch(KotlinRuntime.scopeOf(MainDispatcher.dispatcher), null, new EnableAppLockCoroutine(appLockSettingsFragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
