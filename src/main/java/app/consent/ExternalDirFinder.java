package app.consent;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import J2.AppContext;

/**
 * Finds the roots of the mounted external storage volumes: the primary one first, then each
 * removable volume, found from the app's own external files folders.
 */
public final class ExternalDirFinder {

    /** The root paths of every mounted volume, or null when none is mounted. */
    public final ArrayList find() {
        ArrayList roots = new ArrayList();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null && Environment.getExternalStorageState().equals("mounted")) {
            roots.add(primary.getAbsolutePath());
        }
        Context context = AppContext.context;
        if (context != null) {
            File[] appDirs = context.getExternalFilesDirs(null);
            if (appDirs != null) {
                for (File appDir : appDirs) {
                    if (appDir == null) {
                        continue;
                    }
                    // <root>/Android/data/<package>/files: the volume root is four levels up.
                    String path = appDir.getAbsolutePath();
                    int index = path.indexOf("/Android/data/");
                    if (index > 0) {
                        String root = path.substring(0, index);
                        if (!roots.contains(root) && new File(root).isDirectory()) {
                            roots.add(root);
                        }
                    }
                }
            }
        }
        return roots.isEmpty() ? null : roots;
    }

    public final ArrayList findDirs() {
        return find();
    }
}
