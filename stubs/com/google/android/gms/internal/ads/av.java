package com.google.android.gms.internal.ads;

/** Stand-in for GMA's copy of ExoPlayer's NetworkTypeObserver: keeps the last network type. */
public class av {
    public int networkType;

    public static void f(int networkType, av observer) {
        observer.networkType = networkType;
    }
}
