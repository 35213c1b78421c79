package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import applock.apps.CountdownListener;

/**
 * The app's settings file (named after the package, private) and the lock screens' shared state:
 * the failed attempts since the last success, whether the 30 s lockout runs, and the screen that
 * shows its countdown. Every lock screen (own gate, overlay, fingerprint) counts into the same
 * fields, so the lockout holds whichever screen the user tries next.
 */
public final class AppPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    /** Failed attempts in a row, over every lock screen; 7 start the lockout. */
    public static int failCount;

    /** True while the lockout countdown runs; CameraCountdownTimer clears it at the end. */
    public static boolean timerRunning;

    /** The screen that shows the lockout countdown, or null. */
    public static CountdownListener countdownListener;

    private AppPrefs() {
    }

    /** Binds prefs and editor to the package-named settings file. */
    public static void initPrefs(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), 0);
        editor = prefs != null ? prefs.edit() : null;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        initPrefs(context);
        return prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        initPrefs(context);
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        initPrefs(context);
        return prefs.getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        initPrefs(context);
        editor.putString(key, value);
        editor.commit();
    }

    /** Failed attempts that take an intruder selfie (tag_size_intruder, 1..5, default 3). */
    public static int getIntruderCount(Context context) {
        initPrefs(context);
        return prefs.getInt("tag_size_intruder", 3);
    }
}
