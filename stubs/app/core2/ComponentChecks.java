package app.core2;

/** Stand-in for Firebase measurement's component null check. */
public final class ComponentChecks {
    public static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
