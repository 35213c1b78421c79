package scan;

/**
 * Posted on the EventBus just before a path is deleted, so the progress screen can show it.
 */
public final class PathEvent {
    public final String path;

    public PathEvent(String path) {
        this.path = path;
    }
}
