package apps;

import cache.HashKey;
import status.EntryStatus;

/**
 * One installed app queued for the app-cache rule lookup, with its package-name digest.
 */
public final class AppCacheEntry {
    public HashKey hash;
    public AppInfo app;
    public String language;
    public EntryStatus status;
}
