package locking;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import app.applock.internal.LockTrigger;
import prefs.AppPrefs;

/**
 * Starts the lock service and stores the relock choice for the app-lock screens.
 */
public final class BatteryStatsHolder {
    private BatteryStatsHolder() {
    }

    /** Starts AppLockServiceTQC as a foreground service (plain start before API 26). */
    public static void startLockService(Context context) {
        Intent intent = new Intent(context, AppLockServiceTQC.class);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** Stores the relock mode by name in tag_re_lock_type and applies it to the running service. */
    public static void saveLockTrigger(Context context, LockTrigger trigger) {
        AppPrefs.putString(context, "tag_re_lock_type", trigger.name());
        AppLockServiceTQC.reLockType = trigger;
    }
}
