/*
 * Tells the IMA SDK's registered player callbacks that playback on a FullscreenVideoAdPlayer's
 * MediaPlayer has finished. The variant fixed at construction picks the message. With 0 (the ad
 * ended), each callback gets onEnded with the owner's current ad media info, and the play/pause
 * button image is reset. With any other value (content ended), each callback gets
 * onContentComplete.
 */
package ads.ima.sdk;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCompletionListener implements MediaPlayer.OnCompletionListener {
    // 0: ad playback ended, otherwise content playback ended
    public final int variant;
    public final FullscreenVideoAdPlayer owner;

    public ContentCompletionListener(final FullscreenVideoAdPlayer owner, final int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0: {
                Log.i("IMABasicSample", "notifyImaSdkAboutAdEnded");

                // Only the ad ended, so the SDK hears onEnded and not onContentComplete.
                ArrayList<VideoAdPlayer.VideoAdPlayerCallback> callbacks = owner.callbacks;
                for (final VideoAdPlayer.VideoAdPlayerCallback callback : callbacks) {
                    // adMediaInfo is read and checked per callback, so a null value throws a
                    // NullPointerException at the first callback, while an empty callback list
                    // checks nothing.
                    AdMediaInfo adMediaInfo = owner.adMediaInfo;
                    Intrinsics.checkNotNull(adMediaInfo);
                    callback.onEnded(adMediaInfo);
                }

                ((ImageView) owner.binding.playPauseButton).setImageResource(2131231330);
                return;
            }
            default:
            Log.i("IMABasicSample", "notifyImaOnContentCompleted");
            // With no registered callbacks this only logs.
            for (final VideoAdPlayer.VideoAdPlayerCallback callback : owner.callbacks) {
                callback.onContentComplete();
            }
        }
    }
}
