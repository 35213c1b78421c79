package app.core2;

/** Stand-in for Firebase measurement's worker-thread check. */
public class MeasurementWorker {
    public void checkOnWorkerThread() {
    }
}
