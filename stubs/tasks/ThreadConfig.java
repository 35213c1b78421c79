package tasks;

/** Stand-in for a GMS thread factory's settings: the priority and StrictMode policy it applies. */
public final class ThreadConfig {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
