package app.ui2;

import java.io.File;
import java.util.HashMap;

/**
 * Chooses the entries a folder walk keeps: folders only, or files whose name is one of the given
 * names (every file when no names are given).
 */
public final class ExtensionFilter {
    public final HashMap names;
    public final boolean directories;

    public ExtensionFilter(HashMap names, boolean directories) {
        this.names = names;
        this.directories = directories;
    }

    public final boolean accept(File file) {
        if (this.directories) {
            return file.isDirectory();
        }
        return file.isFile() && (this.names.isEmpty() || this.names.containsKey(file.getName()));
    }
}
