package runnables;

/** Stand-in for the handler task a HandlerHost posts: runs the host's broadcast work. */
public final class IndexedTask implements Runnable {
    public final events.HandlerHost host;
    public final int kind;

    public IndexedTask(events.HandlerHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.onBroadcast();
    }
}
