package app.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler a battery screen keeps for its delayed updates; the screen clears it when
 * it is destroyed, so nothing queued runs against a dead activity.
 */
public final class BatteryTicker extends Handler {
    public final Activity activity;
    public final Object owner;

    public BatteryTicker(Activity activity, Object owner) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.owner = owner;
    }
}
