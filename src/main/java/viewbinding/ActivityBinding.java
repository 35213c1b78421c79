package viewbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import io.weldero.mobile.ads.R;

/**
 * The views of ads.ima.sdk.FullscreenVideoAdPlayer (layout 0x7f0d00af), found once when it
 * inflates: the video, its overlay, the play/pause and action buttons, the seek bar and the
 * buffering spinner.
 */
public final class ActivityBinding {
    public final int kind;
    public final FrameLayout root;
    public final VideoView videoView;
    public final FrameLayout containerOverlay;
    public final ImageView playPauseButton;
    public final ImageView actionButton;
    public final ProgressBar seekBar;
    public final ProgressBar loadingProgress;

    public ActivityBinding(FrameLayout root, VideoView videoView, FrameLayout containerOverlay, ImageView playPauseButton,
                           ImageView actionButton, ProgressBar seekBar, int kind) {
        this.kind = kind;
        this.root = root;
        this.videoView = videoView;
        this.containerOverlay = containerOverlay;
        this.playPauseButton = playPauseButton;
        this.actionButton = actionButton;
        this.seekBar = seekBar;
        this.loadingProgress = root.findViewById(R.id.view_03e3);
    }
}
