package event;

/**
 * Posted once an app's cache folder has been emptied, so the result page drops its cache row.
 */
public final class CacheCleanedEvent {
}
