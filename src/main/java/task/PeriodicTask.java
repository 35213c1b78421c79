package task;

import app.applock.AppLockApplication;
import app.permission.PermissionHelper;

import helper.BatteryStatsHolder;

/**
 * Posted by AppLockApplication each time the app process comes to the foreground (kind 8). The app
 * lock service is started when the usage and overlay ops are granted by then, so access granted
 * while the app ran takes effect the next time the app is opened. (The purpose is inferred: the
 * task is posted where the service start conditions can have changed.)
 */
public final class PeriodicTask implements Runnable {
    public final Object target;
    public final int kind;

    public PeriodicTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            AppLockApplication app = (AppLockApplication) this.target;
            if (PermissionHelper.isOverlayOpGranted(app)) {
                BatteryStatsHolder.register(app);
            }
        }
    }
}
