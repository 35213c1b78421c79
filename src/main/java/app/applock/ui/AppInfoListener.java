/*
 * Forwards lock and unlock events from the package provider to whichever of three fragment types
 * owns this listener, chosen by the kind fixed at construction. Kind 0 refreshes an
 * AppListFragment, kind 1 refreshes an AppListFragment2, and any other value refreshes a
 * LockedAppsFragment. For that last case a coroutine is also launched in the fragment's uiScope
 * before its list is refreshed. The owner must be of the type its kind expects, since each branch
 * casts it.
 */
package app.applock.ui;

import kotlin.jvm.internal.Intrinsics;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import applock.apps.PackageProviderListener;

public final class AppInfoListener implements PackageProviderListener {
    /**
     * Selects the branch in both callbacks; it must agree with the runtime type of owner, or the
     * cast in that branch throws ClassCastException.
     */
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
                AppListFragment2.refreshList((AppListFragment2) baseFragment);
                return;
            default:
                x8.h_2.h(appInfo, "appInfo");
                LockedAppsFragment lockedAppsFragment = (LockedAppsFragment) baseFragment;
                // launch only schedules the coroutine and returns, so refreshList below runs
                // without waiting for it to finish.
                kotlinx.coroutines.BuildersKt.launch(lockedAppsFragment.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentToastCoroutine(lockedAppsFragment, null));
                LockedAppsFragment.refreshList(lockedAppsFragment);
                return;
        }
    }

    @Override
    public void onAppUnlocked(AppInfoTQC appInfo) {
        int kind = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (kind) {
            case 0:
                x8.h_2.h(appInfo, "appInfo");
                AppListFragment.refresh((AppListFragment) baseFragment);
                return;
            case 1:
                x8.h_2.h(appInfo, "appInfo");
                AppListFragment2.refreshList((AppListFragment2) baseFragment);
                return;
            default:
                x8.h_2.h(appInfo, "appInfo");
                LockedAppsFragment lockedAppsFragment = (LockedAppsFragment) baseFragment;
                // Unlocks launch InfoToastCoroutine where locks launch FragmentToastCoroutine; the
                // list refresh after it is the same for both.
                kotlinx.coroutines.BuildersKt.launch(lockedAppsFragment.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InfoToastCoroutine(lockedAppsFragment, null));
                LockedAppsFragment.refreshList(lockedAppsFragment);
                return;
        }
    }
}
