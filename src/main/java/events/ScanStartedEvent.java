package events;

/**
 * Posted on the event bus when a junk clean starts deleting; the home page then shows its
 * "scanning" status instead of the last result.
 */
public final class ScanStartedEvent {
}
