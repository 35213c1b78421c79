/*
 * Plays IMA video ads in a full-screen view with play/pause and click-through buttons. The
 * constructor inflates and checks the layout, wraps the views in an ActivityBinding and wires the
 * buttons. When it is built from an Activity, it also follows the app's activity lifecycle so it
 * can cancel the tracking timer. IMA then calls loadAd to store the media, playAd to load its URL
 * and attach listeners, and pauseAd or stopAd to halt playback. The callbacks list is shared by
 * the register and remove methods, pauseAd and the completion listener.
 */
package ads.ima.sdk

import io.weldero.mobile.ads.R
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.primary.MediaErrorListener
import app.ads.primary.MediaPreparedListener
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import viewbinding.ActivityBinding
import java.util.Timer

class FullscreenVideoAdPlayer(
    context: Context
) : FrameLayout(context), VideoAdPlayer {

	lateinit var binding: ActivityBinding
	private val videoView = lazy { binding.videoView }

	fun getContainerAd(): FrameLayout {
        return binding.containerOverlay
    }

    @JvmField val callbacks = ArrayList<VideoAdPlayer.VideoAdPlayerCallback>()

    @JvmField var adMediaInfo: AdMediaInfo? = null

    @JvmField var duration = 0

    @JvmField var adTrackingTimer: Timer? = null

    private var  paused = false

    init {
        val view = LayoutInflater.from(getContext()).inflate(2131558575, null, false)
        // Fails like a generated view binding when a required child view is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val playerView = view.findViewById<android.view.View>(2131361891) as VideoView? ?: missingView(2131361891)
        val root = view as FrameLayout
        // These three views, together with the TextView below, are only checked for presence; the
        // binding keeps none of them.
        view.findViewById<android.view.View>(2131362177) as ConstraintLayout? ?: missingView(2131362177)
        view.findViewById<android.view.View>(2131362186) as RelativeLayout? ?: missingView(2131362186)
        val containerOverlay = view.findViewById<android.view.View>(2131362188) as FrameLayout? ?: missingView(2131362188)
        val playPauseButton = view.findViewById<android.view.View>(2131362521) as ImageView? ?: missingView(2131362521)
        val actionButton = view.findViewById<android.view.View>(2131362536) as ImageView? ?: missingView(2131362536)
        val seekBar = view.findViewById<android.view.View>(2131362790) as ProgressBar? ?: missingView(2131362790)
        view.findViewById<android.view.View>(2131363046) as TextView? ?: missingView(2131363046)
        binding = ActivityBinding(root, playerView, containerOverlay, playPauseButton, actionButton, seekBar, 11)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            .apply { gravity = android.view.Gravity.CENTER }
        addView(binding.root)
        // Until playAd replaces it, completion sends onEnded to every callback with the stored
        // media, which is null if loadAd has not run yet.
        videoPlayer.setOnCompletionListener {
            callbacks.iterator().forEach { it.onEnded(adMediaInfo) }
        }
        // Only an Activity context can be matched against lifecycle events; with any other context
        // this block is skipped, and the timer is cancelled only by pauseAd and stopAd.
        if (context is Activity) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityDestroyed(activity: Activity) {
                    // Unregisters once the activity that built this view is destroyed, compared by
                    // identity, so the Application stops holding this listener and the view it
                    // refers to.
                    if (activity === context) {
                        (activity.applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
                    }
                }
                // Runs whenever any activity in the app pauses, not only the owner, and cancels
                // the tracking timer.
                override fun onActivityPaused(activity: Activity) {
                    adTrackingTimer?.let {
                        it.cancel()
                        adTrackingTimer = null
                    }
                }
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        }
        binding.actionButton.setOnClickListener {
            // Opens the ad URL with ACTION_VIEW; with no media loaded, the tap does nothing.
            adMediaInfo?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it.url)) }
                ?.let { intent -> context.startActivity(intent) }
        }
        // Toggles playback and swaps the icon to show the next action: the play icon while paused,
        // the pause icon while playing.
        binding.playPauseButton.setOnClickListener {
            if (videoPlayer.isPlaying) {
                videoPlayer.pause()
                binding.playPauseButton.setImageResource(R.drawable.icon_video_play)
            } else {
                videoPlayer.start()
                binding.playPauseButton.setImageResource(R.drawable.icon_video_pause)
            }
        }
    }

    private val videoPlayer: VideoView
        get() = videoView.value

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) { callbacks.add(callback)
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // Takes the position from the VideoView; duration starts at 0 and this class only reads
        // it.
        return VideoProgressUpdate(videoPlayer.currentPosition.toLong(), duration.toLong())
    }

    override fun getVolume(): Int {
       val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
       // IMA takes the volume as a percentage: for example, 7 of 15 gives 46.
       return audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 /
       audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo) {
        this.adMediaInfo = adMediaInfo
    }

    override fun pauseAd(adMediaInfo: AdMediaInfo) {
        Log.i("IMABasicSample", "stopAdTracking")
        videoPlayer.pause()
        // Iterates over a copy, so a callback that adds or removes callbacks during onPause does
        // not disturb the loop.
        callbacks.toList().forEach { it.onPause(adMediaInfo) }

        // Cancels the tracking timer and clears it, so a repeated pause or stop finds nothing to
        // cancel.
        adTrackingTimer?.let {
            it.cancel()
            adTrackingTimer = null
        }
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        videoPlayer.setVideoURI(Uri.parse(adMediaInfo.url))
        // The listeners are set after the source; because the VideoView prepares asynchronously,
        // the prepared event still reaches them.
        videoPlayer.setOnPreparedListener(MediaPreparedListener(this, 2))
        videoPlayer.setOnErrorListener(MediaErrorListener(this, 2))
        // Replaces the completion listener set in init, so after playAd the end of playback goes
        // through ContentCompletionListener instead of the direct onEnded loop.
        videoPlayer.setOnCompletionListener(ContentCompletionListener(this, 0))
    }

    override fun release() {
    }

    override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) { callbacks.remove(callback) }

    override fun stopAd(adMediaInfo: AdMediaInfo) {
        Log.i("IMABasicSample", "stopAdTracking")
        // Stops without notifying any callback; stopPlayback releases the media player, so playAd
        // must set the source again.
        videoPlayer.stopPlayback()

        adTrackingTimer?.let {
            it.cancel()
            adTrackingTimer = null
        }
    }

    companion object {
        /** The R8 default-argument marker Java callers read; it carries no value. */
        @JvmField
        val defaultValue = 0

        /** Pauses a playing ad or resumes a paused one, as the play/pause button does. */
        @JvmStatic
        fun togglePlayback(player: FullscreenVideoAdPlayer) {
            // Going through performClick runs the button's own listener, so the icon changes along
            // with playback, and the usual click sound and accessibility event are sent too.
            player.binding.playPauseButton.performClick()
        }
    }
}
