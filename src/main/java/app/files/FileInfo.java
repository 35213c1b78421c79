package app.files;

/**
 * A file the big-file scan found: name, path, size in bytes, its kind (the filter groups: 0
 * pictures, 1 videos, 2 audio, 3 documents, 4 archives, 5 APKs, 6 others) and the category label.
 */
public final class FileInfo {
    public String name;
    public String path;
    public long size;
    public int type;
    public String category;
}
