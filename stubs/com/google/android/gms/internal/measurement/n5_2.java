package com.google.android.gms.internal.measurement;

/** Stand-in for measurement's phenotype flag check made before reading a flag; nothing to load here. */
public final class n5_2 {
    public static void a() {
    }
}
