package cache;

/**
 * Lower-case hex digits, indexed by nibble.
 */
public final class HexTable {
    public static final char[] digits = "0123456789abcdef".toCharArray();
}
