package event;

/**
 * Posted after files of one kind were deleted from the per-app list (type 0 images, 1 videos,
 * 2 audio, 3 documents), so the result page re-reads that kind.
 */
public final class ScanUpdateEvent {
    public final int type;

    public ScanUpdateEvent(int type) {
        this.type = type;
    }
}
