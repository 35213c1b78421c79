/*
 * Coroutine body that SwitchClickListener mode 0 launches on the IO dispatcher. It locks the
 * fragment's selected app through AppListManager, then hands off to EnableAppLockCoroutine on the
 * main dispatcher to notify, dismiss and save the enabled flag. The split keeps the lock call off
 * the main thread while the UI work stays on it.
 */
package app.applock.permission;

import com.google.android.gms.internal.ads.Gu;
import applock.apps.AppListManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

public final class LoadAppInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockSettingsFragment owner;

    public LoadAppInfoCoroutine(AppLockSettingsFragment appLockSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = appLockSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAppInfoCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadAppInfoCoroutine loadAppInfoCoroutine = (LoadAppInfoCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadAppInfoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppLockSettingsFragment appLockSettingsFragment = this.owner;
        AppInfoTQC appInfoTQC = appLockSettingsFragment.appInfo;
        // With no app selected nothing is locked, yet the enable step below still runs and sets
        // the flag.
        if (appInfoTQC != null) {
            AppListManager manager = AppListManager.INSTANCE;
            AppListManager.lockApp(appInfoTQC);
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // launch returns immediately, so this body ends before EnableAppLockCoroutine runs; the
        // scope is built here and is not tied to the fragment's lifecycle.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EnableAppLockCoroutine(appLockSettingsFragment, null));
        return Unit.INSTANCE;
    }
}
