package app.ui2;

/** Stand-in for a library content-change observer that MultiplexBroadcastReceiver kind 0 notifies. */
public interface ChangeWatcher {
    void onChange();
}
