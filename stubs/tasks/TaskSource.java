package tasks;

/** Stand-in for GMS TaskCompletionSource: owns the task that Tasks.call completes. */
public final class TaskSource {
    public final CompletableTask task = new CompletableTask();
}
