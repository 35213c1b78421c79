package app.cache;

import java.io.File;

/**
 * One folder opened by CacheManager; its listing is read on demand.
 */
public final class CacheEntry {
    public final File folder;
    private CacheFileInfo fileInfo;

    public CacheEntry(File folder) {
        this.folder = folder;
    }

    /** The folder's entry names, or null when it cannot be listed. */
    public final CacheFileInfo getFileInfo() {
        if (this.fileInfo == null) {
            String[] names = this.folder.list();
            if (names == null) {
                return null;
            }
            this.fileInfo = new CacheFileInfo();
            this.fileInfo.fileNames = names;
        }
        return this.fileInfo;
    }

    public final void close() {
        this.fileInfo = null;
    }
}
