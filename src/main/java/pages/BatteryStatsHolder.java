package pages;

import app.applock.ui.AppListFragment;
import app.lock.ui.AppTab;
import applock.apps.LockFilter;

/**
 * Builds the pages of the app-lock list screen.
 */
public final class BatteryStatsHolder {
    private BatteryStatsHolder() {
    }

    /** A list page showing the apps of the filter, for locking apps or hiding their notifications. */
    public static AppListFragment createPage(LockFilter filter, AppTab mode) {
        AppListFragment fragment = new AppListFragment();
        fragment.filter = filter;
        fragment.mode = mode;
        return fragment;
    }
}
