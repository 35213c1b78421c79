package config;

import android.content.Context;

import storage.PasswordPrefs;

/**
 * The app's switches and gates read by many screens. For the photo vault: whether a vault
 * password was set (which decides between the password check and the password setup), which kind
 * of password it is, and whether the pattern trace is shown. All live in the "phoneclean" prefs.
 */
public final class PermissionChecker {
    /** Name of the app's preference file shared by the vault screens. */
    public static final String PREFS_NAME = "phoneclean";

    /**
     * Ad switches: adsDisabled turns off ad loading, adsRemoved hides ad slots, adInterval is the
     * least time in ms between two full-screen ads; nothing in the app sets them, so ads stay on.
     */
    public static boolean adsDisabled;
    public static boolean adsRemoved;
    public static long adInterval;

    /**
     * True once a vault password was created: the setup screen writes elviza_pwd_comple when the
     * second entry matched the first.
     */
    public static boolean isPasswordSet(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("elviza_pwd_comple", false);
    }

    /** The vault gate under the name the tools list calls. */
    public static boolean hasPermission(Context context) {
        return isPasswordSet(context);
    }

    /** The vault gate under the name the vault guide calls. */
    public static boolean hasStoragePermission(Context context) {
        return isPasswordSet(context);
    }

    /** 0 = pattern, 1 = PIN, -1 when no password was saved yet. */
    public static int getPasswordType(Context context) {
        return PasswordPrefs.getPasswordType(context);
    }

    /** Whether the drawn pattern stays visible; the menu's "show trace" stores it. */
    public static boolean isTrackVisible(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("elviza_HideTrack", true);
    }
}
