package app.text;

import java.io.File;

/** File helpers shared by the vault tasks. */
public final class TextFormatter {
    /** Deletes the file at path; true when it is gone afterwards (a missing file counts as gone). */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
