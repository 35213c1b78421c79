// Stands in for Glide's disklrucache DiskLruCache as com.bumptech.glide.m_2 (its Editor, folded in by
// R8) sees it: the cache directory, the number of values per entry, and the end of an edit. The real
// com.bumptech.glide.disklrucache classes keep these members private, so m_2 cannot use them.
package diskcache;

import java.io.File;
import java.io.IOException;

public final class DiskLruCache {
    public final File directory;
    public final int valueCount;

    public DiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * Ends the edit that editor (whose owner is its entry, source its written flags) holds: on
     * success each written dirty file replaces its clean file and the entry becomes readable; on
     * abort the dirty files are removed and the clean ones stay.
     */
    public static void finishEdit(DiskLruCache cache, com.bumptech.glide.m_2 editor, boolean success) throws IOException {
        synchronized (cache) {
            DiskLruCacheEntry entry = (DiskLruCacheEntry) editor.owner;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            entry.currentEditor = null;
            for (int i = 0; i < entry.dirtyFiles.length; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                        throw new IOException("failed to commit " + dirty);
                    }
                } else if (!success && dirty.exists() && !dirty.delete()) {
                    throw new IOException("failed to delete " + dirty);
                }
            }
            if (success) {
                entry.readable = true;
            }
        }
    }
}
