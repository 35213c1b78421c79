/*
 * Pairs an owning fragment with a fixed item index as an AppItemListener; both are set once.
 */
package app.applock.ui;

import app.lock.ui.AppItemListener;

public final class IndexedListener implements AppItemListener {
    public final int index;
    public final BaseFragment owner;

    public IndexedListener(BaseFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
