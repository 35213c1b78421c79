package app.consent;

import java.io.File;

/**
 * Running totals of a folder walk: [0] bytes, [1] files, [2] folders.
 */
public final class FileStats {
    public static void accumulate(File entry, long[] totals) {
        if (entry.isDirectory()) {
            totals[2]++;
        } else if (entry.exists()) {
            totals[0] += entry.length();
            totals[1]++;
        }
    }
}
