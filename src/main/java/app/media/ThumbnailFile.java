/*
 * Holds one thumbnail's path, row and image ids, and obsolete flag.
 */
package app.media;

public final class ThumbnailFile {
    public int thumbId;
    public String path;
    public boolean obsolete;
    public int imageId;
}
