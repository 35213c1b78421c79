/*
 * Plays IMA video ads in a view with a touch surface, play/pause and click-through buttons, and a
 * seek bar that shows the percentage played. The constructor inflates and checks the layout,
 * builds an AppListBinding, and wires the touch surface to post a progress refresh on a
 * main-thread handler. IMA drives playback through loadAd, playAd, pauseAd and stopAd, which share
 * the media info, the callbacks list and adTimer. When the view is built from an Activity, a
 * lifecycle listener cancels adTimer on any activity pause and unregisters itself once the owning
 * activity is destroyed.
 */
package app.ads.primary

import io.weldero.mobile.ads.R
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.AppListBinding
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import java.util.Timer

class VideoAdPlayerView(
    context: Context
) : FrameLayout(context), VideoAdPlayer {

    lateinit var binding: AppListBinding
    /**
     * Reads binding.videoPlayer on first use, after init has assigned the lateinit binding; an
     * earlier read would throw.
     */
    private val videoView = lazy { binding.videoPlayer }
    @JvmField val callbacks = ArrayList<VideoAdPlayer.VideoAdPlayerCallback>()

    fun getContainerAd(): ConstraintLayout = binding.containerOverlay as ConstraintLayout

    /**
     * Bound to the main looper, so progressTask runs on the UI thread, where the seek bar may be
     * changed.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Sets the seek bar to the percentage played. For example, 15000 ms of 60000 ms gives
     * 15000*100/60000 = 25. Multiplying before dividing keeps the integer result from collapsing
     * to 0, and a duration of 0 or less leaves the bar unchanged, which avoids dividing by zero.
     */
    @JvmField val progressTask = Runnable {
        val duration = videoPlayer.duration
        if (duration > 0) {
            binding.seekBar.progress = (videoPlayer.currentPosition * 100) / duration
        }
    }
    /**
     * The ad length that getAdProgress reports; it starts at 0 and this class only reads it.
     */
    @JvmField var totalDuration: Int = 0
    @JvmField var paused: Boolean = false
    @JvmField var adMediaInfo: AdMediaInfo? = null
    @JvmField var adTimer: Timer? = null

    init {
        val view = LayoutInflater.from(getContext()).inflate(2131558574, null, false)
        // Fails like a generated view binding when a required child view is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // This view and the ProgressBar below are only checked for presence; the binding keeps
        // neither of them.
        view.findViewById<android.view.View>(2131362186) as RelativeLayout? ?: missingView(2131362186)
        val containerOverlay = view.findViewById<android.view.View>(2131362188) as ConstraintLayout? ?: missingView(2131362188)
        val touchSurface = view.findViewById<android.view.View>(2131362194) as ConstraintLayout? ?: missingView(2131362194)
        val playPauseButton = view.findViewById<android.view.View>(2131362521) as ImageView? ?: missingView(2131362521)
        val actionButton = view.findViewById<android.view.View>(2131362536) as ImageView? ?: missingView(2131362536)
        view.findViewById<android.view.View>(2131362787) as ProgressBar? ?: missingView(2131362787)
        val seekBar = view.findViewById<android.view.View>(2131362790) as ProgressBar? ?: missingView(2131362790)
        val playerView = view.findViewById<android.view.View>(2131362941) as VideoView? ?: missingView(2131362941)
        binding = AppListBinding(
            view as ConstraintLayout, containerOverlay, touchSurface, playPauseButton, actionButton, seekBar,
            playerView, 20
        )

        // Fills the parent and centres the content, so the inflated layout covers the whole
        // player.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { gravity = android.view.Gravity.CENTER }
        addView(binding.root)

        if (context is Activity) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityDestroyed(activity: Activity) {
                    if (activity === context) activity.application.unregisterActivityLifecycleCallbacks(this)
                }
                // Fires for any activity in the app that pauses, not only the owner, and cancels
                // adTimer.
                override fun onActivityPaused(activity: Activity) {
                    adTimer?.let {
                        it.cancel()
                        adTimer = null
                    }
                }
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        }

        // Each touch posts one seek-bar refresh to the main handler and clicks the touched view,
        // then returns false, so the touch is not consumed here and the view's own handling still
        // runs.
        touchSurface.setOnTouchListener { view, motionEvent ->
            handler.post(progressTask)
            view?.performClick()
            false
        }
        actionButton.setOnClickListener {
            // Nothing opens until loadAd has stored media info.
            adMediaInfo?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                context.startActivity(intent)
            }
        }
        // Toggles playback and swaps the icon to show the next action.
        playPauseButton.setOnClickListener {
            if (videoPlayer.isPlaying) {
                videoPlayer.pause()
                playPauseButton.setImageResource(R.drawable.icon_video_play)
            } else {
                videoPlayer.start()
                playPauseButton.setImageResource(R.drawable.icon_video_pause)
            }
        }
    }

    private val videoPlayer: VideoView
        get() = videoView.value

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) { callbacks.add(callback) }

    override fun getAdProgress(): VideoProgressUpdate {
        // Takes the position from the VideoView in milliseconds and the length from totalDuration.
        return VideoProgressUpdate(videoPlayer.currentPosition.toLong(), totalDuration.toLong())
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
        // Notifies a copy of the list, so callbacks that add or remove callbacks during onPause do
        // not disturb the loop.
        callbacks.toList().forEach { it.onPause(adMediaInfo) }

        // Cancels adTimer and clears it, so a repeated pause or stop finds nothing to cancel.
        adTimer?.let {
            it.cancel()
            adTimer = null
        }
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        videoPlayer.setVideoURI(Uri.parse(adMediaInfo.url))
        // The listeners are attached after the source; VideoView prepares asynchronously, so the
        // prepared event is not missed.
        videoPlayer.setOnPreparedListener(MediaPreparedListener(this, 0))
        videoPlayer.setOnErrorListener(MediaErrorListener(this, 0))
        videoPlayer.setOnCompletionListener(MediaCompletionListener(this, 0))
    }

    override fun release() {
    }

    override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) { callbacks.remove(callback) }

    override fun stopAd(adMediaInfo: AdMediaInfo) {
        Log.i("IMABasicSample", "stopAdTracking")
        // Unlike pauseAd, this tells no callback; stopPlayback releases the media player, so the
        // next ad needs playAd to set a source again.
        videoPlayer.stopPlayback()

        adTimer?.let {
            it.cancel()
            adTimer = null
        }
    }

    companion object {
        /** MultiClickListener kind 7 toggles playback as a tap on the play/pause button does. */
        @JvmStatic
        fun togglePlayback(view: VideoAdPlayerView) {
            (view.binding.playButton as android.view.View).performClick()
        }
    }
}
