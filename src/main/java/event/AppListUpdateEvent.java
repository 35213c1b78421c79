package event;

/**
 * Posted when the per-app screen closes, so app lists reload their sizes.
 */
public final class AppListUpdateEvent {
}
