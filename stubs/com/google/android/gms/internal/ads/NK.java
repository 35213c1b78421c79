package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for GMA's copy of ExoPlayer's AsynchronousMediaCodecBufferEnqueuer: the codec, the
 * pending error, the flush signal, and the shared message pool and lock.
 */
public final class NK {
    public static final ArrayDeque<MK> g = new ArrayDeque<>();
    public static final Object h = new Object();
    public final MediaCodec a;
    public final AtomicReference<RuntimeException> d = new AtomicReference<>();
    public final Signal e = new Signal();

    public NK(MediaCodec codec) {
        this.a = codec;
    }

    /** The flush condition; m() opens it. */
    public static final class Signal {
        public final ConditionVariable condition = new ConditionVariable();

        public void m() {
            condition.open();
        }
    }
}
