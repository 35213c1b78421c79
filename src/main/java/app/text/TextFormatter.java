package app.text;

/**
 * Text helpers shared by the screens.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /**
     * Kotlin's String.format(text) with no arguments: applies the format escapes ("%%" to "%"),
     * so a label resource written as a format string shows as the user should read it.
     */
    public static String format(String text) {
        return String.format(text);
    }
}
