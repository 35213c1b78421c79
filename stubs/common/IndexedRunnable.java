package common;

/** Stand-in for measurement's trigger-upload task: counts the triggers it was asked to handle. */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public static int runs;

    public IndexedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        runs++;
    }
}
