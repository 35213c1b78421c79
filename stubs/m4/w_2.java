package m4;

/** Stand-in for measurement's flag table: the flag DispatchTask kind 6 checks. */
public final class w_2 {
    public static final Object C0 = new Object();
}
