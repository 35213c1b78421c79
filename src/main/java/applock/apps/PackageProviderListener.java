package applock.apps;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

/**
 * Told by AppListManager when an app is locked or unlocked, so that an open list can redraw.
 */
public interface PackageProviderListener {
    void onAppLocked(AppInfoTQC appInfo);

    void onAppUnlocked(AppInfoTQC appInfo);
}
