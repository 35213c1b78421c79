package app.ads.primary;

import ads.ima.sdk.CompactVideoAdPlayer;
import ads.ima.sdk.FullscreenVideoAdPlayer;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * The 250 ms tick of a playing video ad: tells every IMA callback of the player how far the ad
 * has played. Type 1 is a VideoAdPlayerView, 2 a CompactVideoAdPlayer, any other a
 * FullscreenVideoAdPlayer. (These roles were folded into search.ProgressTask.)
 */
public final class ProgressTask extends TimerTask {
    public final Object target;
    public final int type;

    public ProgressTask(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    public final void run() {
        switch (this.type) {
            case 1: {
                VideoAdPlayerView videoPlayer = (VideoAdPlayerView) this.target;
                // Progress is read once per tick and shared by all callbacks. checkNotNull throws
                // if adMediaInfo is null while any callback is registered.
                VideoProgressUpdate adProgress = videoPlayer.getAdProgress();
                for (VideoAdPlayer.VideoAdPlayerCallback callback : (ArrayList<VideoAdPlayer.VideoAdPlayerCallback>) videoPlayer.callbacks) {
                    AdMediaInfo mediaInfo = videoPlayer.adMediaInfo;
                    Intrinsics.checkNotNull(mediaInfo);
                    callback.onAdProgress(mediaInfo, adProgress);
                }
                return;
            }
            case 2: {
                CompactVideoAdPlayer compactVideoPlayer = (CompactVideoAdPlayer) this.target;
                VideoProgressUpdate adProgress = compactVideoPlayer.getAdProgress();
                for (VideoAdPlayer.VideoAdPlayerCallback callback : (ArrayList<VideoAdPlayer.VideoAdPlayerCallback>) compactVideoPlayer.callbacks) {
                    AdMediaInfo mediaInfo = compactVideoPlayer.adMediaInfo;
                    Intrinsics.checkNotNull(mediaInfo);
                    callback.onAdProgress(mediaInfo, adProgress);
                }
                return;
            }
            default: {
                FullscreenVideoAdPlayer videoPlayer = (FullscreenVideoAdPlayer) this.target;
                VideoProgressUpdate adProgress = videoPlayer.getAdProgress();
                for (VideoAdPlayer.VideoAdPlayerCallback callback : (ArrayList<VideoAdPlayer.VideoAdPlayerCallback>) videoPlayer.callbacks) {
                    AdMediaInfo adMediaInfo = videoPlayer.adMediaInfo;
                    Intrinsics.checkNotNull(adMediaInfo);
                    callback.onAdProgress(adMediaInfo, adProgress);
                }
                return;
            }
        }
    }
}
