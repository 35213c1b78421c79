package app.filegroup;

import kotlin.jvm.functions.Function2;

import search.FileEntry;

/**
 * The orderings SpecificItemActivityTQC.sortItems hands to FunctionComparator: by file name
 * (compared ignoring case) or by byte length, each either way round. They compare FileEntry
 * items and return the comparison as an Integer.
 */
public final class SortKey {
    public static final Function2<Object, Object, Integer> nameDesc = (a, b) -> compareNames((FileEntry) b, (FileEntry) a);
    public static final Function2<Object, Object, Integer> nameAsc = (a, b) -> compareNames((FileEntry) a, (FileEntry) b);
    public static final Function2<Object, Object, Integer> sizeDesc = (a, b) -> Long.compare(((FileEntry) b).length, ((FileEntry) a).length);
    public static final Function2<Object, Object, Integer> sizeAsc = (a, b) -> Long.compare(((FileEntry) a).length, ((FileEntry) b).length);

    private SortKey() {
    }

    /** A null name sorts as the empty name. */
    private static int compareNames(FileEntry a, FileEntry b) {
        String first = a.fileName == null ? "" : a.fileName;
        String second = b.fileName == null ? "" : b.fileName;
        return first.compareToIgnoreCase(second);
    }
}
