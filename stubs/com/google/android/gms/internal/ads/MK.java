package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

/** Stand-in for GMA's copy of ExoPlayer's queued input-buffer message (index, size, crypto, time, flags). */
public final class MK {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
    public long d;
    public int e;
}
