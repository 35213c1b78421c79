package scan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The threads the storage search at app start runs on. */
public final class ScanExecutors {
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
}
