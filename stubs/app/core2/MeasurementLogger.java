package app.core2;

import android.util.Log;

/** Stand-in for Firebase measurement's logger: its error and verbose channels, writing to Log. */
public final class MeasurementLogger {
    public final Channel errorLog = new Channel(Log.ERROR);
    public final Channel verboseLog = new Channel(Log.VERBOSE);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(Object arg, String message) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void logWithArgs(Object first, String message, Object second) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }
    }
}
