package util;

import java.util.Collection;

/** List checks shared by the vault screens and the background tasks. */
public final class ListUtils {
    /** True for a null list and for an empty one. */
    public static boolean isEmpty(Collection list) {
        return list == null || list.isEmpty();
    }
}
