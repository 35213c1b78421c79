package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.applock.internal.ServiceHelper;

/**
 * Watches the home and recent-apps keys for the lock service (the system sends
 * ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey" or "recentapps"). The service sets the helper
 * and the receiver and registers the receiver with this filter.
 */
public final class BroadcastHelper {
    public final Context context;
    public final IntentFilter filter;
    public ServiceHelper helper;
    public BroadcastReceiver receiver;

    public BroadcastHelper(Context context) {
        this.context = context;
        this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }
}
