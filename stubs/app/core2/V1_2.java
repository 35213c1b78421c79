package app.core2;

/** Stand-in for measurement's runtime: trigger store (m), trigger service (q), logger (j). */
public final class V1_2 {
    public final f3_2 m = new f3_2();
    public final m2_2 q = new m2_2();
    public final C1_2 j = new C1_2();

    public static void b(Object component) {
        ComponentChecks.check(component);
    }

    public static void c(Object component) {
        ComponentChecks.check(component);
    }

    public static void d(Object component) {
        ComponentChecks.check(component);
    }
}
