package io;

/**
 * Small StringBuilder helpers the toString methods and rule-database keys are built with.
 */
public final class StringUtils {
    /** Appends value, closing quote and the label of the next field. */
    public static void appendField(StringBuilder builder, String value, char quote, String nextLabel) {
        builder.append(value);
        builder.append(quote);
        builder.append(nextLabel);
    }

    /** The same append under the name SimplifiedPkgInfo.toString calls. */
    public static void appendValue(StringBuilder builder, String value, char quote, String nextLabel) {
        appendField(builder, value, quote, nextLabel);
    }

    /** Appends a label, a number and the label of the next field. */
    public static void appendAll(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    /** A storage root followed by a path relative to it that starts with its own separator. */
    public static String joinPath(String root, String relative) {
        return root + relative;
    }

    /** Joins two path parts with exactly one separator between them. */
    public static String joinPathSep(String first, String second, String separator) {
        if (first.endsWith(separator) && second.startsWith(separator)) {
            return first + second.substring(separator.length());
        }
        if (first.endsWith(separator) || second.startsWith(separator)) {
            return first + second;
        }
        return first + separator + second;
    }
}
