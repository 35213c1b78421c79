package batteryevents;

/**
 * Asks the battery history screen to load its rows again.
 */
public final class BatteryStatusEvent {
}
