package batteryevents;

/**
 * Posted on the event bus after each battery broadcast has been folded into the shared
 * BatteryInfo. value is a calibration factor for the remaining time; 0 means "keep the current
 * one".
 */
public final class BatteryChangedEvent {
    public float value;
}
