package app.consent;

/** Stand-in for a UMP form task DispatchTask kind 3 runs. */
public class o_2 {
    public int runs;

    public void b() {
        runs++;
    }
}
