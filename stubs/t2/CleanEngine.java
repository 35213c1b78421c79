/*
 * Stand-in for the engine object of the bundled junk-clean SDK (obfuscated package t2; no registry
 * serves the SDK). It carries the application context the SDK works with (static, under the name
 * the app reads it by), the scan settings, the time limit of one scan and its stop flag.
 */
package t2;

import android.content.Context;

public final class CleanEngine {
    /** The application context every scan of this engine runs with. */
    public static Context defaultConfig;
    public final ScanConfig config = new ScanConfig();
    /** Milliseconds one scan may take before it stops walking storage. */
    public int timeout = 60000;
    public volatile boolean stopped;

    public CleanEngine(Context context) {
        defaultConfig = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
