// Stand-in for com.google.android.gms.tasks.Tasks (Play services Tasks API), not served here.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<TResult>(null, exception);
    }

    /** Every stand-in task is finished when made, so all of them are complete at once. */
    public static Task<java.util.List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return forResult(java.util.Arrays.asList(tasks));
    }

    /** Runs the callable at once (the executor is not needed for that) and holds its result. */
    public static <TResult> Task<TResult> call(java.util.concurrent.Executor executor,
            java.util.concurrent.Callable<TResult> callable) {
        try {
            return forResult(callable.call());
        } catch (Exception e) {
            return forException(e);
        }
    }
}
