package com.google.android.gms.internal.ads;

/** Stand-in for GMA's copy of ExoPlayer's Util: the SDK level it checks. */
public final class wx {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
