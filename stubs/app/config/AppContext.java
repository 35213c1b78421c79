package app.config;

import android.content.Context;

/**
 * Stand-in for the junk-clean SDK's engine context (MessageHandler kind 1 builds one): time-out,
 * debug flag, cache registry and configuration, with the application context kept statically.
 */
public final class AppContext {
    public static Context context;
    public int timeoutMs;
    public boolean debug;
    public app.registry.CacheRegistry registry;
    public app.ads.AdConfig config;
}
