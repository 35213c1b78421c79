package app.dispatch2;

/**
 * Stand-in for ExoPlayer's spherical surface view state (the texture, its Surface and the player
 * it feeds), as TaskDispatcher kind 0 reads and swaps it. No app code builds one.
 */
public final class TextureSurfaceHolder {
    public android.graphics.SurfaceTexture surfaceTexture;
    public android.view.Surface surface;
    public Object player;
}
