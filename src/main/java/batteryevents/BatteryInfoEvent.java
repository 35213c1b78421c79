package batteryevents;

/**
 * Tells the battery information screen that the shared BatteryInfo has new values.
 */
public final class BatteryInfoEvent {
}
