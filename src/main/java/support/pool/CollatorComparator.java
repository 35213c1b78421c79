package support.pool;

import java.text.Collator;
import java.util.Comparator;

import search.FileEntry;

/**
 * Orders file entries by name with the given collator (a null name sorts as empty).
 */
public final class CollatorComparator implements Comparator<FileEntry> {
    public final Collator collator;

    public CollatorComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final int compare(FileEntry first, FileEntry second) {
        String a = first.fileName == null ? "" : first.fileName;
        String b = second.fileName == null ? "" : second.fileName;
        return this.collator.compare(a, b);
    }
}
