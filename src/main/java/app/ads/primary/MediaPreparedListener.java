/*
 * Starts an ad once its MediaPlayer is prepared and sets up progress tracking, for one of three
 * views: VideoAdPlayerView for type 0, CompactVideoAdPlayer for 1, and FullscreenVideoAdPlayer
 * otherwise. Each branch records the duration, starts playback and registers a MediaInfoListener
 * of the matching type for buffering. If the view has no tracking timer yet, it creates one that
 * runs a ProgressTask every 250 ms. The compact branch also sizes its progress bar to the duration
 * and starts a one-second PostToMainTask timer. The first branch reposts its handler task two
 * seconds out.
 */
package app.ads.primary;

import io.weldero.mobile.ads.R;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ads.ima.sdk.CompactVideoAdPlayer;
import ads.ima.sdk.FullscreenVideoAdPlayer;
import ads.ima.sdk.PostToMainTask;

import databinding.AppListBinding;

import viewbinding.ActivityBinding;

import search.ProgressTask;


import java.util.Timer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    // Selects the kind of player view this listener serves
    public final int type;

    public final FrameLayout owner;

    /**
     * The frame must be the view that matches type, because onPrepared casts it without a check.
     */
    public MediaPreparedListener(FrameLayout frameLayout, int i) {
        this.type = i;
        this.owner = frameLayout;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                VideoAdPlayerView videoAdPlayerView = (VideoAdPlayerView) this.owner;
                x8.h_2.h(videoAdPlayerView, "this$0");
                x8.h_2.h(mediaPlayer, "mediaPlayer");
                // getDuration gives milliseconds, or -1 when the duration is not available.
                videoAdPlayerView.totalDuration = mediaPlayer.getDuration();
                mediaPlayer.start();
                Handler handler = videoAdPlayerView.handler;
                Runnable periodicTask = videoAdPlayerView.progressTask;
                // Removing the task first leaves only one pending copy; without it, each prepare
                // would queue another run two seconds later.
                handler.removeCallbacks(periodicTask);
                AppListBinding appListBinding = videoAdPlayerView.binding;
                if (appListBinding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((ImageView) appListBinding.playButton).setVisibility(0);
                handler.postDelayed(periodicTask, 2000L);
                AppListBinding appListBinding2 = videoAdPlayerView.binding;
                if (appListBinding2 == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((ImageView) appListBinding2.playButton).setImageResource(R.drawable.w_icon_play_1);
                // Type 0 matches this view, so MediaInfoListener casts it correctly; buffering
                // updates begin only after prepare.
                mediaPlayer.setOnInfoListener(new MediaInfoListener(videoAdPlayerView, 0));
                Log.i("IMABasicSample", "startAdTracking");
                // A timer is created only when none exists, so a second prepare on the same view
                // does not stack a second tracking task.
                if (videoAdPlayerView.adTimer == null) {
                    videoAdPlayerView.adTimer = new Timer();
                    ProgressTask progressTask = new ProgressTask(videoAdPlayerView, 1);
                    Timer timer = videoAdPlayerView.adTimer;
                    if (timer != null) {
                        // The first run is 250 ms from now, then every 250 ms, which is four runs
                        // a second.
                        timer.schedule(progressTask, 250L, 250L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CompactVideoAdPlayer compactVideoAdPlayer = (CompactVideoAdPlayer) this.owner;
                int i2 = CompactVideoAdPlayer.defaultValue;
                x8.h_2.h(compactVideoAdPlayer, "this$0");
                x8.h_2.h(mediaPlayer, "mediaPlayer");
                int duration = mediaPlayer.getDuration();
                // The duration becomes the bar's max, so progress values in milliseconds map
                // straight onto it: a 15000 ms ad gives a max of 15000, and a position of 7500
                // fills half the bar.
                compactVideoAdPlayer.duration = duration;
                AppListBinding appListBinding3 = compactVideoAdPlayer.binding;
                if (appListBinding3 == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((ProgressBar) appListBinding3.progressBar).setMax(duration);
                mediaPlayer.start();
                Log.i("IMABasicSample", "startAdTracking");
                if (compactVideoAdPlayer.adTrackingTimer == null) {
                    compactVideoAdPlayer.adTrackingTimer = new Timer();
                    ProgressTask progressTask2 = new ProgressTask(compactVideoAdPlayer, 2);
                    Timer timer2 = compactVideoAdPlayer.adTrackingTimer;
                    if (timer2 != null) {
                        timer2.schedule(progressTask2, 250L, 250L);
                    }
                }
                mediaPlayer.setOnInfoListener(new MediaInfoListener(compactVideoAdPlayer, 1));
                // Also created only when none exists; it runs at once with a delay of 0 and then
                // repeats every 1000 ms.
                if (compactVideoAdPlayer.detachTimer == null) {
                    compactVideoAdPlayer.detachTimer = new Timer();
                    Timer timer3 = compactVideoAdPlayer.detachTimer;
                    if (timer3 != null) {
                        timer3.schedule(new PostToMainTask(compactVideoAdPlayer), 0L, 1000L);
                        return;
                    }
                    return;
                }
                return;
            default:
                FullscreenVideoAdPlayer fullscreenVideoAdPlayer = (FullscreenVideoAdPlayer) this.owner;
                int i3 = FullscreenVideoAdPlayer.defaultValue;
                x8.h_2.h(fullscreenVideoAdPlayer, "this$0");
                x8.h_2.h(mediaPlayer, "mediaPlayer");
                fullscreenVideoAdPlayer.duration = mediaPlayer.getDuration();
                mediaPlayer.start();
                ActivityBinding activityBinding = fullscreenVideoAdPlayer.binding;
                if (activityBinding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((ImageView) activityBinding.playPauseButton).setImageResource(R.drawable.w_icon_play_1);
                // Type 2 reaches the default case of MediaInfoListener, which is the fullscreen
                // branch.
                mediaPlayer.setOnInfoListener(new MediaInfoListener(fullscreenVideoAdPlayer, 2));
                Log.i("IMABasicSample", "startAdTracking");
                // Same guard as the other branches, so repeated prepares reuse the existing
                // tracking timer.
                if (fullscreenVideoAdPlayer.adTrackingTimer == null) {
                    fullscreenVideoAdPlayer.adTrackingTimer = new Timer();
                    ProgressTask progressTask3 = new ProgressTask(fullscreenVideoAdPlayer, 3);
                    Timer timer4 = fullscreenVideoAdPlayer.adTrackingTimer;
                    if (timer4 != null) {
                        timer4.schedule(progressTask3, 250L, 250L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
