package batteryevents;

/**
 * Posted when a charge session has ended and its results (start/end level, charge type, counts)
 * are in the shared BatteryInfo.
 */
public final class BatteryLevelEvent {
}
