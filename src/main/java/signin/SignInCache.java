/*
 * Keeps one shared reader of the sign-in shared preferences file, opened with mode 0 (private).
 * getInstance creates that reader lazily while holding a static lock. getString reads one value
 * while holding a per-instance lock and returns null when the key is missing.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import common.Checks;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInCache {

    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInCache instance;
    public final ReentrantLock prefsLock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInCache(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInCache getInstance(Context context) {
        Checks.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is stored instead of the caller's context, so the
                // singleton does not keep an activity alive.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public final String getString(String key) {
        // Unlocking happens in finally, so a failing read still releases the lock.
        prefsLock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            prefsLock.unlock();
        }
    }
}
