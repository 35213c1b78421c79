package screen;

/**
 * Marks the object that the Application's screen on/off receiver (MultiplexBroadcastReceiver kind
 * 12) is built with; the receiver checks its target is one when the screen turns off.
 */
public interface ScreenObserver {
}
