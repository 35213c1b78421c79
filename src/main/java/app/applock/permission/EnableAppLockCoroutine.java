package app.applock.permission;

import app.applock.AppLockApplication;
import continuation.CoroutineContinuation;
import app.coroutines.LambdaContinuation;
import functions.BinaryFunction;
import prefs.AppPreferences;
import runtime.KotlinRuntime;
import suspension.SuspendMarker;
import util.TaskScope;
import values.UnitValue;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Gu;

/**
 * Runs on the main dispatcher after LoadAppInfoCoroutine has finished, and completes without ever
 * suspending.
 */
public final class EnableAppLockCoroutine extends LambdaContinuation implements BinaryFunction {
    public final AppLockSettingsFragment owner;

    public EnableAppLockCoroutine(AppLockSettingsFragment appLockSettingsFragment, CoroutineContinuation continuation) {
        super(2, continuation);
        this.owner = appLockSettingsFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new EnableAppLockCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created on every call, so each launch gets its own continuation
        // state.
        EnableAppLockCoroutine enableAppLockCoroutine = (EnableAppLockCoroutine) create((TaskScope) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        enableAppLockCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppLockSettingsFragment appLockSettingsFragment = this.owner;
        LockCallback lockCallback = appLockSettingsFragment.callback;
        // callback is optional; when it is null the notification is skipped but the flag is still
        // written.
        if (lockCallback != null) {
            lockCallback.onCompleted();
        }
        appLockSettingsFragment.E();
        AppLockApplication appLockApplication = AppLockApplication.instance;
        if (appLockApplication != null) {
            // apply() writes asynchronously, so the flag may not be on disk yet when this method
            // returns.
            SharedPreferences.Editor edit = ((AppPreferences) appLockApplication.preferencesLazy.getValue()).preferences.edit();
            edit.putBoolean("KEY_IS_APP_LOCK_ENABLE", true);
            edit.apply();
            return UnitValue.INSTANCE;
        }
        // If the application instance was never set, this throws instead of saving the flag, after
        // the callback and E() have already run.
        KotlinRuntime.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
