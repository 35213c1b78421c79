package app.core2;

import android.util.Log;

/** Stand-in for WorkManager's Logger: forwards to android.util.Log. */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
