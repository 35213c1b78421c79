package measurement;

import android.util.Log;
import java.util.EnumSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase measurement's service (no measurement is served here): its logger, flag
 * config and worker, as the app-measurement receiver uses them.
 */
public class MeasurementService {
    public final ServiceLogger logger = new ServiceLogger();
    public final Config config = new Config();
    public final Worker scheduler = new Worker();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class ServiceLogger {
        public final Channel warn = new Channel(Log.WARN);
        public final Channel verbose = new Channel(Log.VERBOSE);
    }

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }

    public static final class Config {
        public final EnumSet<MeasurementFlags> enabled = EnumSet.noneOf(MeasurementFlags.class);

        public boolean isEnabled(String appId, MeasurementFlags flag) {
            return enabled.contains(flag);
        }
    }

    public static final class Worker {
        private final Executor executor = Executors.newSingleThreadExecutor();

        public void post(Runnable runnable) {
            executor.execute(runnable);
        }
    }
}
