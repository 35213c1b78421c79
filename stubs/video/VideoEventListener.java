package video;

/** Stand-in for ExoPlayer's VideoRendererEventListener, the two calls TaskDispatcher makes. */
public interface VideoEventListener {
    void onDecoderReleased(String decoderName);

    void onFirstFrameRendered(android.view.Surface surface);
}
