package common;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import java.util.HashMap;

/** Stand-in for a LocalBroadcastManager-like registry: each receiver with the filter it wants. */
public final class LocalBroadcaster {
    public final HashMap<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();
}
