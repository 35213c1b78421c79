/*
 * Stand-in for the bundled junk-clean SDK's session object that the big-file scan reads (obfuscated
 * package cleaner; no registry serves the SDK): the scan timeout, the scan settings (their
 * bigFileSize decides what is big), the registry of document-tree grants, and the application
 * context the SDK keeps statically.
 */
package cleaner;

import android.content.Context;

import access.CacheRegistry;
import t2.ScanConfig;

public final class AppContext {
    public static Context context;
    public int timeout = 30000;
    public final CacheRegistry cacheRegistry = new CacheRegistry();
    public final ScanConfig scanConfig = new ScanConfig();

    public AppContext(Context context) {
        AppContext.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
