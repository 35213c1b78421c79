package applock.apps;

public interface CountdownListener {

    void onStart();

    /**
     * Receives whole seconds left, truncated, from CameraCountdownTimer.
     */
    void onTick(long seconds);
    /**
     * 计时器结束时调用。
     *
     * [Called when timer ends.]
     */
    void onDone();
}
