/*
 * Runnable whose kind picks one of two service actions. Kind 0 clears homeOnExit and
 * lastLockedPackage, then dismisses the lock overlay. Any other kind calls
 * AppLockServiceTQC.goHome, but only once at least 600 ms have passed since lastCheckTime.
 */
package app.applock.internal;

import x8.h_2;
import app.applock2.LockOverlayView;

import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTask implements Runnable {

    public final int kind;

    public final AppLockServiceTQC service;

    public ServiceTask(AppLockServiceTQC appLockServiceTQC, int i) {
        this.kind = i;
        this.service = appLockServiceTQC;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AppLockServiceTQC appLockServiceTQC = this.service;
        switch (i) {
            case 0:
                ServiceHelper serviceHelper = AppLockServiceTQC.lockController;
                h_2.h(appLockServiceTQC, "this$0");
                AppLockServiceTQC.homeOnExit = false;
                appLockServiceTQC.lastLockedPackage = null;
                ((LockOverlayView) appLockServiceTQC.lockMonitor.getValue()).dismiss(true);
                break;
            default:
                h_2.h(appLockServiceTQC, "this$0");
                // Example: with lastCheckTime 1000 ms ago, goHome runs; with it 300 ms ago,
                // nothing happens.
                if (System.currentTimeMillis() - appLockServiceTQC.lastCheckTime >= 600) {
                    AppLockServiceTQC.goHome(appLockServiceTQC);
                }
                break;
        }
    }
}
