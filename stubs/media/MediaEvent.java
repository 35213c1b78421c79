package media;

/** Stand-in for an ExoPlayer media-session event, as TaskDispatcher kind 1 passes it on. */
public class MediaEvent {
    public void dispatch() {
    }
}
