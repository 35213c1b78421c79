package com.google.android.gms.internal.ads;

/** Stand-in for a GMA internal broadcast listener (MultiplexBroadcastReceiver kind 7). */
public class X3_2 {
    public int calls;

    public void c() {
        calls++;
    }
}
