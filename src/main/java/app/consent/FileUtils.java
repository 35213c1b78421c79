package app.consent;

import java.io.File;

/**
 * Folder sizes for the junk producers.
 */
public final class FileUtils {

    /** The bytes of every file under folder (a plain file gives its own length). */
    public static long getFolderSize(File folder) {
        if (!folder.isDirectory()) {
            return folder.length();
        }
        long total = 0L;
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                total += getFolderSize(child);
            }
        }
        return total;
    }
}
