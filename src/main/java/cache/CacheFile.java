package cache;

/**
 * One cache folder of an app named by the app-cache rules, with its measured size.
 */
public final class CacheFile {
    public String path;
    public long size;
}
