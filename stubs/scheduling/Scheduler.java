package scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for a library scheduler woken by a broadcast; its work runs on this executor. */
public class Scheduler {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public void reschedule() {
    }
}
