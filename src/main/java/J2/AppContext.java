package J2;

import android.content.Context;

import app.scan2.CleanerState;

/**
 * The app-wide objects the junk scanner reaches without being handed a Context: the application
 * context and the one CleanerState the Application holds. CleanerState.start() fills both, so they
 * are set before any screen asks for them.
 */
public final class AppContext {
    public static Context context;
    public static CleanerState cleanerState;

    public static Context getApp() {
        return context;
    }

    public static CleanerState getCleanerState() {
        return cleanerState;
    }
}
