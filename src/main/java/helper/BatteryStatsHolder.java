package helper;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

/**
 * Starts the app lock service, as the boot receiver does: a foreground service, because it keeps
 * watching the app in front while this app is in the background.
 */
public final class BatteryStatsHolder {
    private BatteryStatsHolder() {
    }

    public static void register(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, AppLockServiceTQC.class));
    }
}
