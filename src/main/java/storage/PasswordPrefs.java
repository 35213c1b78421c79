package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The vault password, kept in the "phoneclean" prefs under its kind (0 pattern, 1 PIN) as the
 * setup screen entered it. The kind saved last is the one the check screen asks for.
 */
public final class PasswordPrefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("phoneclean", Context.MODE_PRIVATE);
    }

    /** The saved password of that kind, or null when none was saved. */
    public static String getPassword(Context context, int type) {
        return prefs(context).getString("elviza_pwd_" + type, null);
    }

    public static void savePassword(Context context, int type, String password) {
        prefs(context).edit().putString("elviza_pwd_" + type, password).putInt("elviza_pwd_type", type).apply();
    }

    /** The kind of the password saved last, -1 when there is none. */
    public static int getPasswordType(Context context) {
        return prefs(context).getInt("elviza_pwd_type", -1);
    }
}
