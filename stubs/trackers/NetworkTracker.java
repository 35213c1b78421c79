package trackers;

/**
 * Stand-in for WorkManager's NetworkStateTracker (pre-API 24 path): re-reads the network state on
 * a connectivity broadcast and keeps it.
 */
public abstract class NetworkTracker {
    public static final String TAG = "NetworkStateTracker";
    public Object state;

    public abstract Object readState();

    public void setState(Object state) {
        this.state = state;
    }
}
