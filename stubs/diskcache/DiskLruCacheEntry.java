// Stands in for the entry of Glide's disklrucache DiskLruCache as com.bumptech.glide.m_2 (the
// entry's Editor) reads it: its files (clean ones that readers see, dirty ones an edit writes
// until it is committed), whether it was ever published, and its current editor.
package diskcache;

import java.io.File;

public final class DiskLruCacheEntry {
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public Object currentEditor;

    public DiskLruCacheEntry(File[] cleanFiles, File[] dirtyFiles) {
        this.cleanFiles = cleanFiles;
        this.dirtyFiles = dirtyFiles;
    }
}
