package ui;

import java.io.File;

/**
 * Path helper of the media rows: the folder a path names, without a trailing separator.
 */
public final class ChildItemViewHolder {
    public static String getDirectory(String path) {
        return path.endsWith(File.separator) ? path.substring(0, path.length() - 1) : path;
    }
}
