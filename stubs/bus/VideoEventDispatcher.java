package bus;

/** Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher: the listener it calls. */
public final class VideoEventDispatcher {
    public Object listener;
}
