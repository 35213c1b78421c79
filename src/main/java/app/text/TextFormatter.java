package app.text;

import java.io.File;

/**
 * Text and file helpers shared by the screens.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /**
     * Kotlin's String.format(text) with no arguments: applies the format escapes ("%%" to "%"),
     * so a label resource written as a format string shows as the user should read it.
     */
    public static String format(String text) {
        return String.format(text);
    }

    /** Deletes the file at path; true when it is gone afterwards (a missing file counts as gone). */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
