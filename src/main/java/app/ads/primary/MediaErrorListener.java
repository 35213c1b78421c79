/*
 * Reports MediaPlayer playback errors to the IMA SDK for one of three player views:
 * VideoAdPlayerView for type 0, CompactVideoAdPlayer for 1, and FullscreenVideoAdPlayer otherwise.
 * Each branch logs the error and adds a named log line for the unsupported and timed-out codes. It
 * then calls onError with the view's current AdMediaInfo on every registered
 * VideoAdPlayerCallback.
 */
package app.ads.primary;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.FrameLayout;

import ads.ima.sdk.CompactVideoAdPlayer;
import ads.ima.sdk.FullscreenVideoAdPlayer;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.Iterator;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    // Selects the kind of player view this listener serves
    public final int type;

    public final FrameLayout owner;

    /**
     * The frame must be the view that matches type, because onError casts it without a check.
     */
    public MediaErrorListener(FrameLayout frameLayout, int i) {
        this.type = i;
        this.owner = frameLayout;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.type) {
            case 0:
                VideoAdPlayerView videoAdPlayerView = (VideoAdPlayerView) this.owner;
                x8.h_2.h(videoAdPlayerView, "this$0");
                Log.i("IMABasicSample", "notifyImaSdkAboutAdError");
                // Only these two codes get an extra log line; any other code gets none but still
                // reaches the callbacks below.
                if (i == -1010) {
                    Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_UNSUPPORTED");
                } else if (i == -110) {
                    Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_TIMED_OUT");
                }
                // Each callback receives the same AdMediaInfo, which must be non-null when an
                // error arrives.
                Iterator it = videoAdPlayerView.callbacks.iterator();
                while (it.hasNext()) {
                    VideoAdPlayer.VideoAdPlayerCallback callback = (VideoAdPlayer.VideoAdPlayerCallback) it.next();
                    AdMediaInfo adMediaInfo = videoAdPlayerView.adMediaInfo;
                    x8.h_2.e(adMediaInfo);
                    callback.onError(adMediaInfo);
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // its OnCompletionListener; that listener would otherwise also send onEnded for
                // the same ad.
                return true;
            case 1:
                CompactVideoAdPlayer compactVideoAdPlayer = (CompactVideoAdPlayer) this.owner;
                int i4 = CompactVideoAdPlayer.defaultValue;
                x8.h_2.h(compactVideoAdPlayer, "this$0");
                Log.i("IMABasicSample", "notifyImaSdkAboutAdError");
                if (i == -1010) {
                    Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_UNSUPPORTED");
                } else if (i == -110) {
                    Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_TIMED_OUT");
                }
                Iterator it2 = compactVideoAdPlayer.callbacks.iterator();
                while (it2.hasNext()) {
                    VideoAdPlayer.VideoAdPlayerCallback callback2 = (VideoAdPlayer.VideoAdPlayerCallback) it2.next();
                    AdMediaInfo adMediaInfo2 = compactVideoAdPlayer.adMediaInfo;
                    x8.h_2.e(adMediaInfo2);
                    callback2.onError(adMediaInfo2);
                }
                return true;
            default:
                // Any type other than 0 or 1 lands here, so the owner must then be a
                // FullscreenVideoAdPlayer.
                FullscreenVideoAdPlayer fullscreenVideoAdPlayer = (FullscreenVideoAdPlayer) this.owner;
                int i5 = FullscreenVideoAdPlayer.defaultValue;
                x8.h_2.h(fullscreenVideoAdPlayer, "this$0");
                Log.i("IMABasicSample", "notifyImaSdkAboutAdError");
                if (i == -1010) {
                    Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_UNSUPPORTED");
                } else if (i == -110) {
                    Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_TIMED_OUT");
                }
                Iterator it3 = fullscreenVideoAdPlayer.callbacks.iterator();
                while (it3.hasNext()) {
                    VideoAdPlayer.VideoAdPlayerCallback callback3 = (VideoAdPlayer.VideoAdPlayerCallback) it3.next();
                    AdMediaInfo adMediaInfo3 = fullscreenVideoAdPlayer.adMediaInfo;
                    x8.h_2.e(adMediaInfo3);
                    callback3.onError(adMediaInfo3);
                }
                return true;
        }
    }
}
