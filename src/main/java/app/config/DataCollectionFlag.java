package app.config;

import I.c_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

/** Flag to determine whether data collection for Firebase SDKs is enabled. */
public final class DataCollectionFlag {

    /** Prefix of the preferences file name. */
    private static final String PREFERENCES_NAME = "com.google.firebase.common.prefs";

    /** Preference flag key. */
    private static final String PREFERENCE_ENABLED_KEY = "firebase_data_collection_default_enabled";

    /** Manifest metadata flag key name. */
    private static final String MANIFEST_ENABLED_KEY = "firebase_data_collection_default_enabled";

    /** Indicates whether data collection is enabled. */
    public final boolean enabled;

    /**
     * App context used to access storage facilities.
     */
    public final Context context;

    /**
     * Creates a new flag for the supplied {@link Context} and appId.
     */
    public DataCollectionFlag(Context context, String appId) {
        // From API 24 the context is first passed through c_2.a, and that result is the one kept
        // and used to open the preferences.
        if (Build.VERSION.SDK_INT >= 24) {
            context = c_2.a(context);
        }

        this.context = context;
        // Preferences are kept per app id; for example appId "x" opens the file
        // "com.google.firebase.common.prefs:x".
        String preferencesName = PREFERENCES_NAME + ":" + appId;
        SharedPreferences settings =
                this.context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

        // A stored preference overrides the manifest. The default of true is never used here
        // because the key is known to exist.
        if (settings.contains(PREFERENCE_ENABLED_KEY)) {
            enabled = settings.getBoolean(PREFERENCE_ENABLED_KEY, true);
        } else {
            // Check the manifest to see if the key is provided.
            enabled = readManifestEnabledFlag();
        }
    }

    /**
     * Fallback to reading the manifest value if it is defined.
     */
    private boolean readManifestEnabledFlag() {
        // Every gap falls back to true: no package manager, no application info, no metadata, no
        // key, or an unknown package name. Collection stays on unless it is turned off explicitly.
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(
                                context.getPackageName(),
                                PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    // Checking containsKey first stops an absent key from coming back as
                    // getBoolean's false.
                    if (metaData != null && metaData.containsKey(MANIFEST_ENABLED_KEY)) {
                        return metaData.getBoolean(MANIFEST_ENABLED_KEY);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        return true;
    }
}
