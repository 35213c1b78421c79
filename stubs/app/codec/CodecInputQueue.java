package app.codec;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for ExoPlayer's AsynchronousMediaCodecBufferEnqueuer, as MessageHandler kind 2 drives
 * it: queues buffers into the codec and keeps the first error.
 */
public final class CodecInputQueue {
    public static final ArrayDeque<PendingBuffer> POOL = new ArrayDeque<>();
    public static final Object LOCK = new Object();
    public final MediaCodec codec;
    public final AtomicReference<RuntimeException> pendingError = new AtomicReference<>();
    public final ConditionVariable flushSignal = new ConditionVariable();
    public boolean synchronizedQueueing;

    public CodecInputQueue(MediaCodec codec) {
        this.codec = codec;
    }

    public static void recycle(PendingBuffer pending) {
        synchronized (POOL) {
            POOL.add(pending);
        }
    }
}
