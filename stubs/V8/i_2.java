package V8;

/**
 * Stand-in for OkHttp 3's ConnectionPool as its cleanup runnable sees it: a(now) evicts the idle
 * connections (all of them here) and gives -1: nothing is left to wait for.
 */
public class i_2 {
    public int connections;

    public synchronized long a(long now) {
        connections = 0;
        return -1L;
    }
}
