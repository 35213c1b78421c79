package app.applock.ui;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import applock.apps.PackageProviderListener;

/**
 * Reacts to lock and unlock events for the fragment kind selects: 0 AppListFragment, 1
 * AppListFragment2, any other value LockedAppsFragment. A mismatched owner fails at the cast.
 */
public final class AppInfoListener implements PackageProviderListener {
    public final int kind;
    public final BaseFragment owner;

    public AppInfoListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAppLocked(AppInfoTQC appInfo) {
        int kind = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (kind) {
            case 0:
                x8.h_2.h(appInfo, "appInfo");
                AppListFragment.refresh((AppListFragment) baseFragment);
                return;
            case 1:
                x8.h_2.h(appInfo, "appInfo");
                AppListFragment2.refresh((AppListFragment2) baseFragment);
                return;
            default:
                x8.h_2.h(appInfo, "appInfo");
                LockedAppsFragment lockedAppsFragment = (LockedAppsFragment) baseFragment;
                // The coroutine is started in the fragment's scope before startLoading runs.
                // Locking uses FragmentToastCoroutine, unlocking InfoToastCoroutine.
                x8.h_2.m(lockedAppsFragment.scope, null, new FragmentToastCoroutine(lockedAppsFragment, null), 3);
                LockedAppsFragment.startLoading(lockedAppsFragment);
                return;
        }
    }

    @Override
    public void onAppUnlocked(AppInfoTQC appInfo) {
        int kind = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (kind) {
            // Both list fragments refresh the same way whether the app was locked or unlocked.
            case 0:
                x8.h_2.h(appInfo, "appInfo");
                AppListFragment.refresh((AppListFragment) baseFragment);
                return;
            case 1:
                x8.h_2.h(appInfo, "appInfo");
                AppListFragment2.refresh((AppListFragment2) baseFragment);
                return;
            default:
                x8.h_2.h(appInfo, "appInfo");
                LockedAppsFragment lockedAppsFragment = (LockedAppsFragment) baseFragment;
                x8.h_2.m(lockedAppsFragment.scope, null, new InfoToastCoroutine(lockedAppsFragment, null), 3);
                LockedAppsFragment.startLoading(lockedAppsFragment);
                return;
        }
    }
}
