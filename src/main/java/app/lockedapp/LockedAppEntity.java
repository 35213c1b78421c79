package app.lockedapp;

import androidx.annotation.Keep;

/**
 * One row of the locked_app table: a package and its lock state (1 locked, 2 notifications
 * hidden, 3 both). The package name is the primary key, so a package has at most one row.
 */
@Keep
public final class LockedAppEntity {
    public final String packageName;
    public final int state;

    public LockedAppEntity(String packageName, int state) {
        this.packageName = packageName;
        this.state = state;
    }
}
