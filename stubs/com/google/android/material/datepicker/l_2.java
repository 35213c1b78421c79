package com.google.android.material.datepicker;

/**
 * Stand-in for a MaterialDatePicker internal the app's merged click listener (kind 3) reaches:
 * E() is the header toggle, which this build has no picker for.
 */
public class l_2 {
    public static final int P = 0;

    public void E() {
        throw new UnsupportedOperationException("No date picker in this build");
    }
}
