package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement phenotype flag set. */
public final class s5_2 {
}
