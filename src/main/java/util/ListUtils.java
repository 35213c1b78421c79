package util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.util.Collection;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Small checks the list screens share: empty lists and storage access.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** True for a null list as well as an empty one. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Whether the app may read the pictures on shared storage: all-files access from Android 11,
     * the read and write storage permissions before it.
     */
    public static boolean isGranted(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return EasyPermissions.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Whether the big-file scan may walk shared storage: the same access isGranted asks for. */
    public static boolean canScan(Context context) {
        return context != null && isGranted(context);
    }
}
