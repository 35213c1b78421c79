package status;

/**
 * The lookup state of one queued app-cache entry.
 */
public final class EntryStatus {
    public final int code;

    public EntryStatus(int code) {
        this.code = code;
    }
}
