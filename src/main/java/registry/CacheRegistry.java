package registry;

import android.content.Context;
import android.content.UriPermission;

import java.util.ArrayList;
import java.util.HashMap;

import storage.StorageVolume;

/**
 * The folder trees the user granted (Android/data on newer systems), the app data folders found in
 * them by package name, and the files collected from one such folder.
 */
public final class CacheRegistry {
    public final ArrayList roots = new ArrayList();
    public final HashMap dataDirs = new HashMap();
    public final ArrayList files = new ArrayList();

    public CacheRegistry(Context context) {
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission()) {
                this.roots.add(StorageVolume.fromTree(context, permission.getUri()));
            }
        }
    }

    /** Adds every file under folder, at any depth, to files. */
    public final void collectFiles(StorageVolume folder) {
        for (StorageVolume child : folder.listFiles()) {
            if (child.isDirectory()) {
                collectFiles(child);
            } else {
                this.files.add(child);
            }
        }
    }
}
