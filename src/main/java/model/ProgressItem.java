package model;

import media.MediaSource;

/**
 * A sized result of one scan source, reported while the scan runs: its own size, the running
 * total of its source and whether it may be cleaned.
 */
public class ProgressItem implements Comparable {
    public final MediaSource source;
    public long size;
    public long totalSize;
    public boolean cleanable;

    public ProgressItem(MediaSource source) {
        this.source = source;
    }

    @Override
    public int compareTo(Object other) {
        return Long.compare(((ProgressItem) other).size, this.size);
    }
}
