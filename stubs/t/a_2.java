package t;

/** Stand-in for a library holder of a per-thread flag (DispatchTask kind 10 sets it). */
public final class a_2 {
    public final ThreadLocal<Boolean> f = new ThreadLocal<>();
}
