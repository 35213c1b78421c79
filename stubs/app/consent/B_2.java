package app.consent;

/** Stand-in for GMS Preconditions: checkState (m) and checkNotNull (j). */
public final class B_2 {
    public static void m(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void j(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
