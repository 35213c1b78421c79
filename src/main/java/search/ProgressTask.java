/*
 * TimerTask whose type decides how target is cast: 0 a FileScanner, 1 a VideoAdPlayerView, 2 a
 * CompactVideoAdPlayer, and any other value a FullscreenVideoAdPlayer. For the three player types,
 * each tick reads the progress once and passes it, with the current AdMediaInfo, to every
 * registered VideoAdPlayerCallback. A target that does not match its type throws
 * ClassCastException when the task runs.
 */
package search;

import app.callback.ScanListener;

import app.ads.primary.VideoAdPlayerView;
import app.cache.CacheCleanFragment;

import ads.ima.sdk.CompactVideoAdPlayer;
import ads.ima.sdk.FullscreenVideoAdPlayer;

import android.os.Handler;
import android.os.Message;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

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
            case 0: {
                // Scan timed out: notify the listener once and detach it
                FileScanner scanner = (FileScanner) this.target;
                // A null listener makes this tick do nothing, so a repeated type-0 tick sends
                // message 6 only once.
                ScanListener listener = scanner.listener;
                if (listener != null) {
                    Handler handler = ((CacheCleanFragment) listener).handler;
                    if (handler != null) {
                        // Code 6 lies outside search's codes 0 to 5, so the handler can tell this
                        // case apart.
                        Message message = handler.obtainMessage(6);
                        if (message != null) {
                            message.sendToTarget();
                        }
                    }
                    // Once the listener is null, search skips every later report, including the
                    // finish message 5 and the timer cancel, since both sit behind the same null
                    // check.
                    scanner.listener = null;
                }
                return;
            }
            case 1: {
                VideoAdPlayerView videoPlayer = (VideoAdPlayerView) this.target;
                VideoProgressUpdate adProgress = videoPlayer.getAdProgress();
                // callbacks must be an ArrayList. The same progress object is shared by every
                // callback in one tick.
                for (VideoAdPlayer.VideoAdPlayerCallback callback : (ArrayList<VideoAdPlayer.VideoAdPlayerCallback>) videoPlayer.callbacks) {
                    AdMediaInfo mediaInfo = videoPlayer.adMediaInfo;
                    // Throws if no media is loaded, but only when at least one callback is
                    // registered; with an empty list the tick does nothing.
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
