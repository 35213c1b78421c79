/*
 * Reacts to IMA ad events for an ImaAdStream by translating each event type through
 * AdEventTypeOrdinals and pausing or resuming the content players around the ad. A STARTED event
 * reports the ad as shown and pauses whichever of the stream's MediaPlayer and ExoPlayer exist.
 * SKIPPED or COMPLETED reports it hidden with onAdHide(null), removes the ad view from the
 * container, restarts both players and sends the load handler onSlotState(null, false). Other
 * event types are ignored.
 */
package app.ads.primary;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayer;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import io.weldero.mobile.ads.interfaces.AdShowedListener;


import adloading.AdLoadHandler;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final AdShowedListener showedListener;
    /**
     * Parent from which the owner's adContainerView is removed when the ad is skipped or
     * completed.
     */
    public final ViewGroup container;
    public final ImaAdStream owner;

    public AdEventHandler(AdShowedListener adShowedListener, ViewGroup viewGroup, ImaAdStream imaAdStream) {
        this.showedListener = adShowedListener;
        this.container = viewGroup;
        this.owner = imaAdStream;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        ImaAdStream owner = this.owner;
        h_2.h(owner, "this$0");

        AdEvent.AdEventType eventType = adEvent.getType();
        int visibleEventKind;
        // A null type maps to -1 and, like unmapped types (0) and LOADED (4), matches no branch
        // below.
        if (eventType == null) {
            visibleEventKind = -1;
        } else {
            visibleEventKind = AdEventTypeOrdinals.$SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[eventType.ordinal()];
        }

        AdShowedListener listener = this.showedListener;
        if (visibleEventKind != 1 && visibleEventKind != 2) {
            if (visibleEventKind == 3) {
                if (listener != null) {
                    listener.onAdShowed();
                }
                // Pause the content while the ad plays.
                try {
                    // Both players sit in one try, so an exception from the MediaPlayer call skips
                    // the ExoPlayer call and is only printed.
                    MediaPlayer player = owner.mediaPlayer;
                    if (player != null) {
                        player.pause();
                    }
                    ExoPlayer exoPlayer = owner.exoPlayer;
                    if (exoPlayer != null) {
                        exoPlayer.setPlayWhenReady(false);
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
            }
        } else {
            if (listener != null) {
                listener.onAdHide(null);
            }

            VideoAdPlayerView videoAdPlayerView = owner.adContainerView;
            ViewGroup parent = this.container;
            parent.removeView(videoAdPlayerView);

            // Resume the content after the ad was skipped or completed.
            try {
                MediaPlayer player = owner.mediaPlayer;
                if (player != null) {
                    player.start();
                }
                ExoPlayer exoPlayer = owner.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(true);
                }
            } catch (Exception e10) {
                e10.printStackTrace();
            }

            // Runs after the resume attempt even if it threw, because that exception is caught
            // above.
            AdLoadHandler adLoadHandler = owner.loadHandler;
            if (adLoadHandler != null) {
                adLoadHandler.onSlotState(null, false);
            }
        }
    }
}
