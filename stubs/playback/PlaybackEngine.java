package playback;

/**
 * Stand-in for ExoPlayer's player implementation, reduced to the surface calls TaskDispatcher
 * kind 0 makes. There is no renderer here: a new surface is only remembered.
 */
public class PlaybackEngine {
    public android.view.Surface surface;
    public int surfaceWidth;
    public int surfaceHeight;

    public void checkThread() {
    }

    public void removeSurfaceCallbacks() {
    }

    public void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    public void attachSurface(android.view.Surface surface, boolean ownsSurface) {
        this.surface = surface;
    }

    public void onSurfaceSizeChanged(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }
}
