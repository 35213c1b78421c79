package com.google.android.gms.internal.measurement;

/** Stand-in for measurement's phenotype flag supplier (c.k() gives the flag set). */
public final class t5_2 {
    public static final t5_2 c = new t5_2();
    private final s5_2 flags = new s5_2();

    public Object k() {
        return flags;
    }
}
