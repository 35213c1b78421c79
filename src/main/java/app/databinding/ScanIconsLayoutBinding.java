package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the four category rows of the cache scan (the included layout 2131362053),
 * built by CacheCleanFragment.onCreateView in the layout's order: each row's finished icon, then
 * each row's spinner.
 */
public final class ScanIconsLayoutBinding {
    public final ConstraintLayout root;
    public final ImageView audioIcon;
    public final ImageView fileIcon;
    public final ImageView imageFinishIcon;
    public final ImageView videoIcon;
    public final ProgressBar audioProgress;
    public final ProgressBar fileProgress;
    public final ProgressBar imageProgress;
    public final ProgressBar videoProgress;

    public ScanIconsLayoutBinding(ConstraintLayout root, ImageView audioIcon, ImageView fileIcon, ImageView imageFinishIcon, ImageView videoIcon, ProgressBar audioProgress, ProgressBar fileProgress, ProgressBar imageProgress, ProgressBar videoProgress) {
        this.root = root;
        this.audioIcon = audioIcon;
        this.fileIcon = fileIcon;
        this.imageFinishIcon = imageFinishIcon;
        this.videoIcon = videoIcon;
        this.audioProgress = audioProgress;
        this.fileProgress = fileProgress;
        this.imageProgress = imageProgress;
        this.videoProgress = videoProgress;
    }
}
