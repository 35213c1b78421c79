package app.events;

/**
 * Posted when a per-app scan ends: finished is true when every step reported, false when the
 * scan timed out. The per-app screen then shows the result page.
 */
public final class CacheCleanEvent {
    public boolean finished;
}
