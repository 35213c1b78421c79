package app.cache;

/**
 * The names of the entries of one listed folder.
 */
public final class CacheFileInfo {
    public String[] fileNames;
}
