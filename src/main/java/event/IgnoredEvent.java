package event;

/**
 * An event the result page subscribes to and does nothing with.
 */
public final class IgnoredEvent {
}
