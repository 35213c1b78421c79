/*
 * Coroutine body that finishes enabling app lock. It first tells the owning fragment's callback
 * the work is done, then dismisses the fragment, then stores the enabled flag in the application's
 * shared preferences. LoadAppInfoCoroutine launches it on the main dispatcher after locking the
 * selected app, so dismiss runs on the main thread rather than on the IO thread that did the
 * locking.
 */
package app.applock.permission;

import com.google.android.gms.internal.ads.Gu;
import app.applock.AppLockApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.SharedPreferences;


public final class EnableAppLockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockSettingsFragment owner;

    public EnableAppLockCoroutine(AppLockSettingsFragment appLockSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = appLockSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment, as the coroutine machinery
        // expects from create.
        return new EnableAppLockCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnableAppLockCoroutine enableAppLockCoroutine = (EnableAppLockCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so it runs to completion inside this call and Unit
        // comes back directly.
        enableAppLockCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppLockSettingsFragment appLockSettingsFragment = this.owner;
        LockCallback lockCallback = appLockSettingsFragment.callback;
        // A null callback is skipped; dismissal and saving the flag still happen.
        if (lockCallback != null) {
            lockCallback.onCompleted();
        }
        appLockSettingsFragment.dismiss();
        AppLockApplication appLockApplication = AppLockApplication.instance;
        // If the application instance is unset, the flag is not saved and an
        // uninitialized-property exception is thrown, after the callback and dismiss have already
        // run.
        if (appLockApplication != null) {
            SharedPreferences.Editor edit = ((AppPreferences) appLockApplication.lazyDelegate.getValue()).preferences.edit();
            edit.putBoolean("KEY_IS_APP_LOCK_ENABLE", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after sees true.
            edit.apply();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
