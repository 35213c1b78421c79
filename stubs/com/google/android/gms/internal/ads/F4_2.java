package com.google.android.gms.internal.ads;

/** Stand-in for a GMA internal state holder told of a broadcast (MultiplexBroadcastReceiver kind 8). */
public class F4_2 {
    public int state;

    public void c(int state) {
        this.state = state;
    }
}
