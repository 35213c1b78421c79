package app.applock.internal;

import app.dispatch2.TaskDispatcher;

import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

public final class ServiceHelper {

    public final AppLockServiceTQC service;

    public ServiceHelper(AppLockServiceTQC appLockServiceTQC) {
        this.service = appLockServiceTQC;
    }

    /**
     * Called when the overlay was unlocked: marks the app in front unlocked and posts TaskDispatcher
     * kind 12 (which ends the lock and, in SCREEN_OFF mode, remembers the package) on the service
     * handler after a 100 ms delay, passing str through unchanged.
     */
    public void scheduleShow(String str) {
        AppLockServiceTQC serviceTQC = this.service;
        AppLockServiceTQC.isUnlocked = true;
        serviceTQC.handler.postDelayed(new TaskDispatcher(str, 12, serviceTQC), 100L);
    }
}
