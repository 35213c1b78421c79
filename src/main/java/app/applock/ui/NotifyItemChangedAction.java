/*
 * On completion, tells the owning fragment's list adapter to redraw the one row at the stored
 * index. kind picks AppListFragment, AppListFragment2 or LockedAppsFragment as the owner's type.
 */
package app.applock.ui;

import app.applock.permission.LockCallback;
import app.lock.ui.AppListAdapter;

public final class NotifyItemChangedAction implements LockCallback {
    /**
     * Must match the owner's runtime type, since each branch casts owner to its fragment class.
     */
    public final int kind;
    public final BaseFragment owner;
    /**
     * Adapter position to redraw; notifyItemChanged rebinds only this row rather than the whole
     * list.
     */
    public final int index;

    public NotifyItemChangedAction(BaseFragment owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onCompleted() {
        int kind = this.kind;
        int i = this.index;
        BaseFragment baseFragment = this.owner;
        // kind selects which fragment type owns the adapter to refresh
        switch (kind) {
            case 0:
                AppListFragment appListFragment = (AppListFragment) baseFragment;
                int resetId = AppListFragment.RESET_ID;
                ((AppListAdapter) appListFragment.adapter.getValue()).notifyItemChanged(i);
                return;
            case 1:
                AppListFragment2 appListFragment2 = (AppListFragment2) baseFragment;
                int defaultPos = AppListFragment2.DEFAULT_POS;
                ((AppListAdapter) appListFragment2.adapter.getValue()).notifyItemChanged(i);
                return;
            default:
                // Any kind other than 0 or 1 lands here, so the owner must then be a
                // LockedAppsFragment.
                LockedAppsFragment lockedAppsFragment = (LockedAppsFragment) baseFragment;
                int lockedDefaultPos = LockedAppsFragment.DEFAULT_POS;
                ((AppListAdapter) lockedAppsFragment.adapter.getValue()).notifyItemChanged(i);
                return;
        }
    }
}
