package scan;

/**
 * Posted on the EventBus when a junk clean starts deleting, before its first PathEvent.
 */
public final class ScanStartedEvent {
}
