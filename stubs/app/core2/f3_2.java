package app.core2;

/** Stand-in for measurement's trigger store: eligibility (F0() == 1 means eligible). */
public final class f3_2 {
    public int eligibility;

    public void A() {
    }

    public int F0() {
        return eligibility;
    }
}
