package p;

/**
 * Runs a scan on its own thread so that an exception thrown by it ends only that thread; it is
 * printed instead of taking the process down.
 */
public final class ExceptionCatchingRunnable implements Runnable {
    public final Runnable task;

    public ExceptionCatchingRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }
}
