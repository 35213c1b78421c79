package cache;

/**
 * The MD5 digest of a package name: its hex text and its first 8 bytes as a number.
 */
public final class HashKey {
    public long prefix;
    public String hex;
}
