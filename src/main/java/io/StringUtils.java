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
}
