package compat;

/**
 * Flags for PackageManager.queryIntentActivities in the antivirus package list.
 */
public final class QueryFlags {
    private QueryFlags() {
    }

    /**
     * No filter flag: every launcher activity is resolved, matching the plain 0 the scan passes
     * below Android 13.
     */
    public static int resolveFlags() {
        return 0;
    }
}
