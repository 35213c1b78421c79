package tasks;

/** Stand-in for the GMS Tasks task that a TaskCompletionSource completes: result or error. */
public final class CompletableTask {
    public Object result;
    public Exception error;
    public boolean complete;

    public synchronized void setResult(Object value) {
        this.result = value;
        this.complete = true;
    }

    public synchronized void setError(Exception ex) {
        this.error = ex;
        this.complete = true;
    }
}
