/*
 * Runs one deferred lock-screen step, chosen by code, when posted to the overlay's main handler.
 * Case 0 and the default case both ask the service's static lock controller to schedule showing
 * for the overlay's app package and then dismiss the overlay. They differ in when fromAppLock is
 * set and in whether exceptions are caught. Case 1 clears the drawn pattern, and case 2 returns
 * the active fingerprint view to the ON state. LockCallbacks posts code 2 one second after a
 * fingerprint error and code 3, which reaches the default case, half a second after a success.
 */
package app.applock2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;
import com.zalravex.solution.phone.clean.applocktqc.views.FingerPrintViewTQC;

import app.applock.internal.ServiceHelper;

public final class DelayedLockAction implements Runnable {
    // Selects which action runs when this is posted
    public final int code;
    /**
     * Overlay whose binding, appInfo and fromAppLock flag each case reads or changes.
     */
    public final LockOverlayView owner;

    public DelayedLockAction(LockOverlayView lockOverlayView, int i) {
        this.code = i;
        this.owner = lockOverlayView;
    }

    @Override
    public final void run() {
        int i = this.code;
        LockOverlayView lockOverlayView = this.owner;
        switch (i) {
            case 0: {
                // Here the flag is set before scheduling and dismissing, while the default case
                // sets it afterwards; this case has no try, so an exception from scheduleShow or
                // dismiss leaves run.
                lockOverlayView.fromAppLock = true;
                ServiceHelper serviceHelper = AppLockServiceTQC.lockController;
                // When the static controller is null, nothing is scheduled but the overlay is
                // still dismissed.
                if (serviceHelper != null) {
                    AppInfoTQC appInfo = lockOverlayView.appInfo;
                    // A null package name is passed when getAppInfo() is null.
                    serviceHelper.scheduleShow(appInfo != null ? appInfo.getPackageName() : null);
                }
                lockOverlayView.dismiss(true);
                return;
            }
            case 1:
                ((PatternLockView) lockOverlayView.binding.patternLockView).clearPattern();
                return;
            case 2:
                try {
                    // Visibility 0 is View.VISIBLE: the large fingerprint view gets the state
                    // while its layout is shown, otherwise the small finger icon does, the same
                    // choice LockCallbacks makes.
                    if (((ConstraintLayout) lockOverlayView.binding.fingerprintLayout).getVisibility() == 0) {
                        ((FingerPrintViewTQC) lockOverlayView.binding.fingerprint).setState(FingerprintState.ON);
                    } else {
                        ((FingerPrintViewTQC) lockOverlayView.binding.finger).setState(FingerprintState.ON);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Code 3 from onSuccess lands here, as does any code other than 0, 1 or 2.
            default:
                try {
                    ServiceHelper serviceHelper = AppLockServiceTQC.lockController;
                    if (serviceHelper != null) {
                        AppInfoTQC appInfo = lockOverlayView.appInfo;
                        serviceHelper.scheduleShow(appInfo != null ? appInfo.getPackageName() : null);
                    }
                    lockOverlayView.dismiss(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached even if scheduling or dismissing threw, because the catch above swallows
                // the exception.
                lockOverlayView.fromAppLock = true;
                return;
        }
    }
}
