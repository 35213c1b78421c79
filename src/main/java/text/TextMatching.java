package text;

/**
 * Compares two SSIDs as WifiManager reports them: one may be quoted ("Home") and the other not.
 */
public final class TextMatching {
    public static boolean matches(String first, String second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.replace("\"", "").equals(second.replace("\"", ""));
    }
}
