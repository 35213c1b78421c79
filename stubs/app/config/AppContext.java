package app.config;

import android.content.Context;

/**
 * Stand-in for the junk-clean SDK's engine context (MessageHandler kind 1 builds one): time-out,
 * debug flag, cache registry and configuration, with the application context kept statically.
 * The big-file scan reads the same session under its other names: timeout, the registry of
 * document-tree grants (cacheRegistry) and the scan settings (scanConfig, whose bigFileSize decides
 * what is big).
 */
public final class AppContext {
    public static Context context;
    public int timeoutMs;
    public boolean debug;
    public app.registry.CacheRegistry registry;
    public app.ads.AdConfig config;
    public int timeout = 30000;
    public final access.CacheRegistry cacheRegistry = new access.CacheRegistry();
    public final t2.ScanConfig scanConfig = new t2.ScanConfig();
}
