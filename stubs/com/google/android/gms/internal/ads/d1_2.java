package com.google.android.gms.internal.ads;

/** Stand-in for Firebase measurement's session tracker (filed under a GMA name by the shrinker). */
public final class d1_2 {
    public final m4.n_2 d = new m4.n_2();
    public long lastBackgroundTime;

    public void d(long time, boolean force, boolean fromBackground) {
        lastBackgroundTime = time;
    }
}
