package app.codec;

import android.media.MediaCodec;

/** Stand-in for ExoPlayer's MessageParams of the buffer enqueuer: one queued input buffer. */
public final class PendingBuffer {
    public int index;
    public int offset;
    public int size;
    public MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;
}
