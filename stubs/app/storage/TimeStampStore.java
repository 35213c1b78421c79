package app.storage;

/** Stand-in for Firebase measurement's stored time stamp (kept in memory here). */
public final class TimeStampStore {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
