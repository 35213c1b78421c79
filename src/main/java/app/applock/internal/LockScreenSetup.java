/*
 * Coroutine body that prepares the lock overlay for one package and then shows it. It takes the
 * overlay from the service and attaches that package's AppInfoTQC from AppListManager. It loads
 * the vibration, passcode, intruder-camera and fingerprint options from AppPrefs before building
 * the views. It then gives the overlay's trustTimer to EmptyActivityTQC, starts that activity in a
 * new task and makes the overlay visible. The body has no suspension points, so each call runs to
 * completion.
 */
package app.applock.internal;

import com.google.android.gms.internal.ads.Gu;
import x8.h_2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;

import app.applock2.LockOverlayView;
import app.permission.PermissionHelper;
import prefs.AppPrefs;

import applock.apps.AppListManager;

import com.zalravex.solution.phone.clean.applocktqc.activity.EmptyActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import kotlin.Unit;

import java.util.Arrays;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LockScreenSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppLockServiceTQC service;

    public final String packageName;

    /**
     * invoke goes through create, so every run gets a fresh instance bound to the given
     * continuation, with the same service and package.
     */
    public LockScreenSetup(AppLockServiceTQC appLockServiceTQC, String str, Continuation continuation) {
        super(2, continuation);
        this.service = appLockServiceTQC;
        this.packageName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockScreenSetup(this.service, this.packageName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockScreenSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        ServiceHelper serviceHelper = AppLockServiceTQC.lockController;
        AppLockServiceTQC appLockServiceTQC = this.service;
        LockOverlayView lockOverlayView = (LockOverlayView) appLockServiceTQC.lockMonitor.getValue();
        AppInfoTQC appLockInfo = (AppInfoTQC) AppListManager.lockedAppsByPackage.get(this.packageName);
        // Old child views are removed before the options below are set and setupViews runs.
        lockOverlayView.removeAllViews();
        lockOverlayView.appInfo = appLockInfo;
        Context context = lockOverlayView.getContext();
        h_2.g(context, "getContext(...)");
        lockOverlayView.hapticFeedback = AppPrefs.getBoolean(context, "is_enable_vibration", true);
        Context context2 = lockOverlayView.getContext();
        h_2.g(context2, "getContext(...)");
        lockOverlayView.usingPassCode = AppPrefs.getBoolean(context2, "is_pass_code_sssss", false);
        Context context3 = lockOverlayView.getContext();
        h_2.g(context3, "getContext(...)");
        // The intruder camera is on only when this pref is on (default true) and camera permission
        // is held.
        boolean z = AppPrefs.getBoolean(context3, "is_enable_intruder", true);
        boolean z2 = false;
        if (z) {
            Context context4 = lockOverlayView.getContext();
            h_2.g(context4, "getContext(...)");
            // Arrays.copyOf with length 1 passes only the first entry of cameraPermissions to the
            // check.
            if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(context4, Arrays.copyOf(PermissionHelper.cameraPermissions, 1))) {
                z2 = true;
            }
        }
        lockOverlayView.cameraEnabled = z2;
        Context context5 = lockOverlayView.getContext();
        h_2.g(context5, "getContext(...)");
        androidx.core.hardware.fingerprint.FingerprintManagerCompat fingerprintManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context5);
        boolean fingerprintEnabled = false;
        // The fingerprint option follows its pref (default true) only when the device has the
        // hardware and at least one enrolled fingerprint; otherwise it stays false whatever the
        // pref says.
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            Context context6 = lockOverlayView.getContext();
            h_2.g(context6, "getContext(...)");
            fingerprintEnabled = AppPrefs.getBoolean(context6, "is_enable_finger_print", true);
        }
        lockOverlayView.fingerprintEnabled = fingerprintEnabled;
        // The secondary lock is always off for this setup.
        lockOverlayView.secondaryLockEnabled = false;
        lockOverlayView.setupViews();
        lockOverlayView.refreshUi();
        Object previousAdLoader = EmptyActivityTQC.sharedAdLoader;
        Context context7 = lockOverlayView.getContext();
        h_2.g(context7, "getContext(...)");
        // The static field is set before startActivity, so it is already in place when the
        // activity is created.
        EmptyActivityTQC.sharedAdLoader = lockOverlayView.trustTimer;
        Intent intent = new Intent(context7, EmptyActivityTQC.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which an activity start needs when made from a
        // non-activity context such as a service.
        intent.setFlags(268435456);
        context7.startActivity(intent);
        EmptyActivityTQC.finishRequested = false;
        // 0 is View.VISIBLE; the overlay is shown only after all the setup above has finished.
        lockOverlayView.setVisibility(0);
        return Unit.INSTANCE;
    }
}
