// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services Tasks API), not served
// here. It records the first result or exception handed to it; later ones are refused, and setResult
// then throws as the real one does.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;

    public synchronized boolean trySetResult(TResult value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public void setResult(TResult value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public synchronized boolean trySetException(Exception error) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = error;
        return true;
    }
}
