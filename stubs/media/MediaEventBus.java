package media;

/** Stand-in for ExoPlayer's media event dispatcher: delivers one event to its own handler. */
public final class MediaEventBus {
    public static void dispatch(MediaEvent event) {
        event.dispatch();
    }
}
