package app.cache;

/**
 * How CacheManager lists folders; only the plain listing mode exists.
 */
public final class CacheConfig {
    public static final int mode = 0;
}
