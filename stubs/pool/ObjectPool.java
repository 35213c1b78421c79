// Stands in for ExoPlayer's TimedValueQueue, the queue of timed rotations that
// com.bumptech.glide.m_2 kind 3 (ExoPlayer's FrameRotationQueue, folded in by R8) creates beside its
// two matrices. m_2 only creates it; no member of it is called in the tree.
package pool;

public final class ObjectPool {
    public ObjectPool() {
    }
}
