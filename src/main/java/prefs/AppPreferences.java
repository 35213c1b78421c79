package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application's settings holder (built lazily by AppLockApplication): the package-named
 * private settings file, where the permission sheet records KEY_IS_APP_LOCK_ENABLE.
 */
public final class AppPreferences {
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), 0);
    }
}
