/*
 * Process-wide singleton, built once in the static initializer, that holds two soft-referenced
 * caches (a string map and a string set) and the list of storage root paths that ResourceScanTask
 * searches.
 */
package app.resource;

import android.os.Environment;

import app.consent.ExternalDirFinder;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class PathCache {
    public static final PathCache INSTANCE;
    public SoftReference mapCache = null;
    public SoftReference setCache = null;
    public ArrayList dirs = null;

    static {
        PathCache pathCache = new PathCache();
        pathCache.mapCache = new SoftReference(new HashMap());
        pathCache.setCache = new SoftReference(new HashSet());
        pathCache.dirs = new ExternalDirFinder().findDirs();
        // When ExternalDirFinder finds no roots, the primary external storage path is used, but
        // only while storage is mounted; otherwise dirs stays null or empty.
        if ((pathCache.dirs == null || pathCache.dirs.isEmpty()) && Environment.getExternalStorageState().equals("mounted")) {
            pathCache.dirs = new ArrayList();
            pathCache.dirs.add(Environment.getExternalStorageDirectory().getPath());
        }
        INSTANCE = pathCache;
    }
}
