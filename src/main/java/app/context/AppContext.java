package app.context;

import android.content.Context;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

/**
 * The app-wide singleton for code that is handed no Context: the Application itself, set at the
 * start of PhoneCleanApplicationTQC.onCreate (database, executor, pending splash listener, the
 * shared JunkScanner lazy), and its Context.
 */
public final class AppContext {
    private AppContext() {
    }

    public static PhoneCleanApplicationTQC get() {
        return PhoneCleanApplicationTQC.instance2;
    }

    public static PhoneCleanApplicationTQC getInstance() {
        return PhoneCleanApplicationTQC.instance2;
    }

    public static PhoneCleanApplicationTQC getApplication() {
        return PhoneCleanApplicationTQC.instance2;
    }

    public static Context getContext() {
        return PhoneCleanApplicationTQC.instance2;
    }
}
