package cache;

import java.util.ArrayList;

/**
 * The cache folders the app-cache rules name for one installed app, and their total size.
 */
public final class AppCacheSize {
    public String packageName;
    public String label;
    public final ArrayList files = new ArrayList();
    public long totalSize;
}
