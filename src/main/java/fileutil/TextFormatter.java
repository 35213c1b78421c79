package fileutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File moves of the vault: hiding, moving between galleries and unhiding move files, never copy them. */
public final class TextFormatter {
    /**
     * Moves src to dst, making dst's folder when needed. A rename is tried first; across file
     * systems the bytes are copied and the source deleted. False when src is missing or the move
     * failed (a partial copy is removed).
     */
    public static boolean moveFile(String src, String dst) {
        if (src == null || dst == null) {
            return false;
        }
        File source = new File(src);
        if (!source.isFile()) {
            return false;
        }
        File target = new File(dst);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (source.renameTo(target)) {
            return true;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            target.delete();
            return false;
        }
        return source.delete();
    }

    /** Makes the folder (and its parents) if it does not exist yet. */
    public static void ensureDirectory(String path) {
        File directory = new File(path);
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }
    }
}
