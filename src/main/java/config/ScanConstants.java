package config;

/**
 * Limits shared by the media and cache producers: the most entries one scan lists, and the walk
 * flags of the per-app folder scan.
 */
public final class ScanConstants {
    public static final int limit = 1000;
    public static final int scanFlags = 0;
}
