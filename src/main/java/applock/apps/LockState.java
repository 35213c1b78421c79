package applock.apps;

/**
 * Lock state of one app as stored in locked_app.state: 1 locked, 2 notifications hidden, 3 both;
 * 0 means no row.
 */
public enum LockState {
    NONE(0),
    LOCKED(1),
    HIDED(2),
    ALL(3);

    public final int value;

    LockState(int value) {
        this.value = value;
    }
}
