package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.weldero.mobile.ads.R;

/**
 * The views of the two inline IMA players, found once when the player inflates its layout:
 * kind 20 is app.ads.primary.VideoAdPlayerView (layout 0x7f0d00ae), kind 21 is
 * ads.ima.sdk.CompactVideoAdPlayer (layout 0x7f0d00b4). A field the player's layout lacks stays
 * null.
 */
public final class AppListBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final ViewGroup containerOverlay;
    public final View touchSurface;
    public final ImageView playButton;
    public final ImageView actionButton;
    public final ImageView closeButton;
    public final ProgressBar loadingProgress;
    public final ProgressBar seekBar;
    public final ProgressBar progressBar;
    public final VideoView videoPlayer;

    /**
     * The compact player: close button, play toggle, buffering spinner and progress bar.
     */
    public AppListBinding(ConstraintLayout root, FrameLayout containerOverlay, ImageView closeButton, ImageView toggleButton,
                          ProgressBar loadingProgress, ProgressBar progressBar, VideoView videoPlayer, int kind) {
        this.kind = kind;
        this.root = root;
        this.containerOverlay = containerOverlay;
        this.touchSurface = null;
        this.playButton = toggleButton;
        this.actionButton = toggleButton;
        this.closeButton = closeButton;
        this.loadingProgress = loadingProgress;
        this.seekBar = progressBar;
        this.progressBar = progressBar;
        this.videoPlayer = videoPlayer;
    }

    /**
     * The in-stream player: overlay, touch surface, play/pause and action buttons, seek bar. Its
     * buffering spinner is looked up here.
     */
    public AppListBinding(ConstraintLayout root, ConstraintLayout containerOverlay, ConstraintLayout touchSurface, ImageView playButton,
                          ImageView actionButton, ProgressBar seekBar, VideoView videoPlayer, int kind) {
        this.kind = kind;
        this.root = root;
        this.containerOverlay = containerOverlay;
        this.touchSurface = touchSurface;
        this.playButton = playButton;
        this.actionButton = actionButton;
        this.closeButton = null;
        this.loadingProgress = root.findViewById(R.id.view_03e3);
        this.seekBar = seekBar;
        this.progressBar = seekBar;
        this.videoPlayer = videoPlayer;
    }
}
