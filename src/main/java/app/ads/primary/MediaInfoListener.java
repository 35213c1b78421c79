/*
 * Shows and hides the buffering spinner of a video ad player while its MediaPlayer buffers, for
 * one of three views: VideoAdPlayerView for type 0, CompactVideoAdPlayer for 1, and
 * FullscreenVideoAdPlayer otherwise. Each branch takes the loadingProgress bar from the view's
 * binding. It makes the bar visible when buffering starts and gone when it ends; every other info
 * code leaves the bar unchanged.
 */
package app.ads.primary;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ads.ima.sdk.CompactVideoAdPlayer;
import ads.ima.sdk.FullscreenVideoAdPlayer;

import databinding.AppListBinding;

import viewbinding.ActivityBinding;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    // Selects the kind of player view this listener serves
    public final int type;

    public final FrameLayout owner;

    /**
     * The frame must be the view that matches type, because onInfo casts it without a check.
     */
    public MediaInfoListener(FrameLayout frameLayout, int i) {
        this.type = i;
        this.owner = frameLayout;
    }

    // 701 and 702 are the start and end of buffering
    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        // Every branch breaks to the final return false, which tells MediaPlayer that the info
        // event was not consumed.
        switch (this.type) {
            case 0:
                VideoAdPlayerView videoAdPlayerView = (VideoAdPlayerView) this.owner;
                x8.h_2.h(videoAdPlayerView, "this$0");
                // For VideoAdPlayerView and CompactVideoAdPlayer the bar lives in an
                // AppListBinding; the fullscreen view uses an ActivityBinding.
                if (i != 701) {
                    if (i == 702) {
                        // Visibility 8 is View.GONE, so the bar stops taking layout space instead
                        // of only turning invisible.
                        AppListBinding appListBinding = videoAdPlayerView.binding;
                        if (appListBinding != null) {
                            ((ProgressBar) appListBinding.loadingProgress).setVisibility(8);
                            break;
                        } else {
                            // A null binding does not skip the update; this branch ends in throw
                            // null instead.
                            x8.h_2.s("binding");
                            throw null;
                        }
                    }
                } else {
                    // Visibility 0 is View.VISIBLE, shown for as long as buffering lasts.
                    AppListBinding appListBinding2 = videoAdPlayerView.binding;
                    if (appListBinding2 != null) {
                        ((ProgressBar) appListBinding2.loadingProgress).setVisibility(0);
                        break;
                    } else {
                        x8.h_2.s("binding");
                        throw null;
                    }
                }
                break;
            case 1:
                CompactVideoAdPlayer compactVideoAdPlayer = (CompactVideoAdPlayer) this.owner;
                int i4 = CompactVideoAdPlayer.defaultValue;
                x8.h_2.h(compactVideoAdPlayer, "this$0");
                if (i != 701) {
                    if (i == 702) {
                        AppListBinding appListBinding3 = compactVideoAdPlayer.binding;
                        if (appListBinding3 != null) {
                            ((ProgressBar) appListBinding3.loadingProgress).setVisibility(8);
                            break;
                        } else {
                            x8.h_2.s("binding");
                            throw null;
                        }
                    }
                } else {
                    AppListBinding appListBinding4 = compactVideoAdPlayer.binding;
                    if (appListBinding4 != null) {
                        ((ProgressBar) appListBinding4.loadingProgress).setVisibility(0);
                        break;
                    } else {
                        x8.h_2.s("binding");
                        throw null;
                    }
                }
                break;
            default:
                // Same handling as the other branches, but the bar is read from the fullscreen
                // view's ActivityBinding.
                FullscreenVideoAdPlayer fullscreenVideoAdPlayer = (FullscreenVideoAdPlayer) this.owner;
                int i5 = FullscreenVideoAdPlayer.defaultValue;
                x8.h_2.h(fullscreenVideoAdPlayer, "this$0");
                if (i != 701) {
                    if (i == 702) {
                        ActivityBinding activityBinding = fullscreenVideoAdPlayer.binding;
                        if (activityBinding != null) {
                            ((ProgressBar) activityBinding.loadingProgress).setVisibility(8);
                            break;
                        } else {
                            x8.h_2.s("binding");
                            throw null;
                        }
                    }
                } else {
                    ActivityBinding activityBinding2 = fullscreenVideoAdPlayer.binding;
                    if (activityBinding2 != null) {
                        ((ProgressBar) activityBinding2.loadingProgress).setVisibility(0);
                        break;
                    } else {
                        x8.h_2.s("binding");
                        throw null;
                    }
                }
                break;
        }
        return false;
    }
}
