package app.files;

/**
 * A file the big-file scan found: name, path, size in bytes, its kind (the filter groups: 0
 * pictures, 1 videos, 2 audio, 3 documents, 4 APKs, 6 archives (the screen's filter 9 shows 4 and 6
 * together), 5 others) and the category that picks the row icon.
 */
public final class FileInfo {
    public String name;
    public String path;
    public long size;
    public int type;
    public int category;
}
