// Stand-in for the Play Install Referrer library's logger (not served here), under the name the
// app's inlined connection code uses.
package referrer;

import android.util.Log;

public final class ReferrerLog {
    private static final String TAG = "InstallReferrerClient";

    private ReferrerLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
