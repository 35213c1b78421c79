package config;

import android.content.Context;

/**
 * App-wide ad switches and the photo-vault gate. adsDisabled turns off ad loading, adsRemoved hides
 * ad slots, adInterval is the least time in ms between two full-screen ads; nothing in the app sets
 * them, so ads stay on with no wait. The vault counts as set up once its password was created
 * (prefs "phoneclean", key elviza_pwd_comple, written by the password screen).
 */
public final class PermissionChecker {
    public static boolean adsDisabled;
    public static boolean adsRemoved;
    public static long adInterval;

    private PermissionChecker() {
    }

    public static boolean isPasswordSet(Context context) {
        return context.getSharedPreferences("phoneclean", 0).getBoolean("elviza_pwd_comple", false);
    }

    public static boolean hasPermission(Context context) {
        return isPasswordSet(context);
    }
}
