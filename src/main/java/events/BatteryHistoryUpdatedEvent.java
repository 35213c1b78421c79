package events;

/**
 * Posted after a battery history row has been saved, so an open history screen can reload.
 */
public final class BatteryHistoryUpdatedEvent {
}
