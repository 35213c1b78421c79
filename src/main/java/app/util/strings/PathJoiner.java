package app.util.strings;

/**
 * Appends the parts to a builder already holding the start of a path or key, and returns the
 * whole text.
 */
public final class PathJoiner {
    public static String join(StringBuilder builder, String separator, String last) {
        builder.append(separator);
        builder.append(last);
        return builder.toString();
    }

    public static String join(String first, String separator, String last) {
        return first + separator + last;
    }
}
