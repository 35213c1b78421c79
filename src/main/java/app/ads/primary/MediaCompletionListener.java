/*
 * Handles the end of ad playback on a MediaPlayer for one of two player views: VideoAdPlayerView
 * for type 0 and CompactVideoAdPlayer otherwise. Both branches call onEnded on each registered IMA
 * VideoAdPlayerCallback with the view's current AdMediaInfo. The VideoAdPlayerView branch first
 * switches its play button to the replay icon.
 */
package app.ads.primary;

import io.weldero.mobile.ads.R;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.ima.sdk.CompactVideoAdPlayer;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.Iterator;

import databinding.AppListBinding;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    // Selects the kind of player view this listener serves
    public final int type;

    public final FrameLayout owner;

    /**
     * The frame must be the view that matches type, because onCompletion casts it without a check.
     */
    public MediaCompletionListener(FrameLayout frameLayout, int i) {
        this.type = i;
        this.owner = frameLayout;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                VideoAdPlayerView videoAdPlayerView = (VideoAdPlayerView) this.owner;
                x8.h_2.h(videoAdPlayerView, "this$0");
                AppListBinding appListBinding = videoAdPlayerView.binding;
                if (appListBinding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((ImageView) appListBinding.playButton).setImageResource(R.drawable.w_icon_replay);
                // The replay icon is set before the callbacks run, so it is already showing even
                // if a callback throws.
                Log.i("IMABasicSample", "notifyImaSdkAboutAdEnded");
                // Only the ad ended, so the SDK hears onEnded and not onContentComplete.
                Iterator it = videoAdPlayerView.callbacks.iterator();
                while (it.hasNext()) {
                    VideoAdPlayer.VideoAdPlayerCallback callback = (VideoAdPlayer.VideoAdPlayerCallback) it.next();
                    // adMediaInfo is read again for every callback and must be non-null once
                    // playback has ended; an empty callback list never reads it.
                    AdMediaInfo adMediaInfo = videoAdPlayerView.adMediaInfo;
                    x8.h_2.e(adMediaInfo);
                    callback.onEnded(adMediaInfo);
                }
                return;
            default:
                CompactVideoAdPlayer compactVideoAdPlayer = (CompactVideoAdPlayer) this.owner;
                int i2 = CompactVideoAdPlayer.defaultValue;
                x8.h_2.h(compactVideoAdPlayer, "this$0");
                Log.i("IMABasicSample", "notifyImaSdkAboutAdEnded");
                // The compact view gets no icon change here, only the onEnded notifications.
                Iterator it3 = compactVideoAdPlayer.callbacks.iterator();
                while (it3.hasNext()) {
                    VideoAdPlayer.VideoAdPlayerCallback callback2 = (VideoAdPlayer.VideoAdPlayerCallback) it3.next();
                    AdMediaInfo adMediaInfo2 = compactVideoAdPlayer.adMediaInfo;
                    x8.h_2.e(adMediaInfo2);
                    callback2.onEnded(adMediaInfo2);
                }
                return;
        }
    }
}
