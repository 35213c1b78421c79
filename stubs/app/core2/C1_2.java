package app.core2;

/** Stand-in for measurement's logger: the channel (k) DispatchTask kind 7 writes to. */
public final class C1_2 {
    public final S2_2.Line k = new S2_2.Line();
}
