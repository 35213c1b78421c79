// Stand-in for com.google.android.gms.tasks.Task (Play services Tasks API), not served here. The
// Firebase stand-ins finish their work before they hand a Task back, so a Task here is always
// complete: it holds a result or an exception, and a listener added to it runs on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    /** Runs the continuation on this (already finished) task; the executor is not needed for that. */
    public <TContinuationResult> Task<TContinuationResult> continueWith(java.util.concurrent.Executor executor,
            Continuation<TResult, TContinuationResult> continuation) {
        try {
            return new Task<TContinuationResult>(continuation.then(this), null);
        } catch (Exception e) {
            return new Task<TContinuationResult>(null, e);
        }
    }

    /** Runs the continuation on this (already finished) task and hands back the task it gives. */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(java.util.concurrent.Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return new Task<TContinuationResult>(null, e);
        }
    }

    /** Runs the continuation on a successful result; a failure passes on unchanged. */
    @SuppressWarnings("unchecked")
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(java.util.concurrent.Executor executor,
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        if (!isSuccessful()) {
            return new Task<TContinuationResult>(null, getException());
        }
        try {
            return continuation.then(getResult());
        } catch (Exception e) {
            return new Task<TContinuationResult>(null, e);
        }
    }
}
