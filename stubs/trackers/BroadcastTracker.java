package trackers;

import android.content.Intent;

/** Stand-in for WorkManager's BroadcastReceiverConstraintTracker: reacts to its broadcast. */
public abstract class BroadcastTracker {
    public abstract void handleBroadcast(Intent intent);
}
