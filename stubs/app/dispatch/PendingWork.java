package app.dispatch;

/** Stand-in for a library task DispatchTask kind 0 performs (no app code builds one). */
public interface PendingWork {
    void perform();
}
