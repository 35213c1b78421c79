package V8;

/**
 * Stand-in for OkHttp 3's ConnectionPool as its cleanup runnable sees it: a(now) evicts what is
 * idle and gives the nanoseconds to wait, or -1 when nothing is left.
 */
public class i_2 {
    public int connections;

    public synchronized long a(long now) {
        return connections == 0 ? -1L : 0L;
    }
}
