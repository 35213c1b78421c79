package app.tasks;

import java.util.Timer;

import app.callback.ScanListener;

import data.SearchHolder;

import search.FileScanner;
import search.ProgressTask;

/**
 * Background step chosen by kind. Kind 23 runs the cache scan of one package for the cache-clean
 * screen: a new FileScanner reporting to the screen is kept in the shared holder (the result page
 * reads its groups from there), a timeout timer is armed that sends the screen its give-up message,
 * and the folders of the package are searched.
 */
public final class DispatchRunnable implements Runnable {
    /** Image files the scan counts: the picture endings the app's folders hold. */
    public static final String IMAGE_REGEX = ".*\\.(jpg|jpeg|png|gif|webp)$";
    /** How long a scan may run before the screen is told to stop waiting. */
    public static final long TIMEOUT_MS = 30000L;

    public final Object target;
    public final Object payload;
    public final Object listener;
    public final int kind;

    public DispatchRunnable(Object target, Object payload, Object listener, int kind) {
        this.target = target;
        this.payload = payload;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23:
            default: {
                SearchHolder holder = (SearchHolder) this.target;
                FileScanner scanner = new FileScanner((String) this.payload, (ScanListener) this.listener);
                holder.scanner = scanner;
                Timer timer = new Timer();
                scanner.timer = timer;
                timer.schedule(new ProgressTask(scanner, 0), TIMEOUT_MS);
                scanner.search(IMAGE_REGEX);
            }
        }
    }
}
