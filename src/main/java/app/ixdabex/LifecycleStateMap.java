package app.ixdabex;

import androidx.lifecycle.Lifecycle;

/**
 * What AdLoadRunnable does in each lifecycle state of the screen that holds an inline ad:
 * 1 waits another interval (created or started), 2 refreshes the ad (resumed), 3 stops (destroyed),
 * 0 only logs (initialized).
 */
public final class LifecycleStateMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[Lifecycle.State.values().length];
        map[Lifecycle.State.CREATED.ordinal()] = 1;
        map[Lifecycle.State.STARTED.ordinal()] = 1;
        map[Lifecycle.State.RESUMED.ordinal()] = 2;
        map[Lifecycle.State.DESTROYED.ordinal()] = 3;
        switchMap = map;
    }

    private LifecycleStateMap() {
    }
}
