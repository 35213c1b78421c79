package M5;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for Remote Config's realtime client (no Firebase backend here): whether it may connect,
 * its backoff store (o), clock (n), installations (i) and executor (f).
 */
public class m_2 {
    public final Backoff o = new Backoff();
    public final Object n = new Object();
    public Object i;
    public ScheduledExecutorService f;
    public int retries;

    public boolean a() {
        return i != null && f != null;
    }

    public void h() {
        retries++;
    }

    public static final class Backoff {
        public j_2 b() {
            return new j_2(new Date(0L));
        }
    }
}
