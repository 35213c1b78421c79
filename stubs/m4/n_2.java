package m4;

/** Stand-in for a measurement timer the session tracker stops. */
public final class n_2 {
    public int stops;

    public void a() {
        stops++;
    }
}
