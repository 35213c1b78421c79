package scan;

import java.io.File;
import java.util.ArrayList;

import app.scan.ByNameComparator;
import app.executor.FileNameFilter;
import app.ui2.ExtensionFilter;

/**
 * Walks a folder to a given depth and collects the paths of the entries the filter's name rules
 * keep (FileNameFilter mode 1, which keeps every folder), both as plain paths and as sortable
 * entries.
 */
public final class MediaFileWalker {
    public static final int walkMode = 0;

    public static void walk(ArrayList dirs, ArrayList<ByNameComparator> files, String path, ExtensionFilter filter, int depth) {
        File[] children = new File(path).listFiles(new FileNameFilter(filter, 1));
        if (children == null || depth <= 0) {
            return;
        }
        for (File child : children) {
            dirs.add(child.getAbsolutePath());
            files.add(new ByNameComparator(child.getAbsolutePath()));
            if (child.isDirectory() && depth > 1) {
                walk(dirs, files, child.getAbsolutePath(), filter, depth - 1);
            }
        }
    }
}
