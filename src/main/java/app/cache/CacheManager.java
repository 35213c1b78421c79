package app.cache;

import java.io.File;

/**
 * Opens folders for the rule resolver to list.
 */
public final class CacheManager {

    /** The folder at path, or null when there is no folder there. */
    public static CacheEntry find(String path, Object options) {
        File folder = new File(path);
        return folder.isDirectory() ? new CacheEntry(folder) : null;
    }
}
