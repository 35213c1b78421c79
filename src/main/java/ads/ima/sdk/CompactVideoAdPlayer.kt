/*
 * Plays IMA video ads in a compact view. The constructor inflates a layout, checks that its child
 * views exist and wraps them in an AppListBinding that fills this frame. IMA then drives the
 * player through the VideoAdPlayer methods. loadAd stores the ad's media info, and playAd points
 * the VideoView at the ad URL and attaches prepared, error and completion listeners that are
 * handed this player. pauseAd and stopAd halt playback and cancel the tracking timer, and only
 * pauseAd notifies the shared callbacks list. binding must be assigned in init before videoPlayer
 * is read, because the lazy video view depends on it.
 */
package ads.ima.sdk

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.primary.MediaCompletionListener
import app.ads.primary.MediaErrorListener
import app.ads.primary.MediaPreparedListener
import databinding.AppListBinding
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import java.util.Timer

class CompactVideoAdPlayer(context: Context) : FrameLayout(context), VideoAdPlayer {

    lateinit var binding: AppListBinding
	/**
	 * Listeners that IMA registers through addCallback; pauseAd calls onPause on each one. The
	 * ArrayList keeps duplicates, and removeCallback drops only one occurrence at a time.
	 */
	@JvmField val callbacks = ArrayList<VideoAdPlayer.VideoAdPlayerCallback>()

    fun getContainerAd(): FrameLayout {

        return binding.containerOverlay as FrameLayout
    }

	/**
	 * Reads binding.videoPlayer on first use, which comes after init has assigned binding; reading
	 * it earlier would throw because binding is lateinit.
	 */
	private val videoView = lazy { binding.videoPlayer }

    @JvmField var adMediaInfo: AdMediaInfo? = null
	
    @JvmField var activity: Activity? = null

    /**
     * The ad length that getAdProgress reports; it starts at 0 and this class only reads it.
     */
    @JvmField var duration = 0
	@JvmField var adTrackingTimer: Timer? = null
    private var  paused = false

    init {
        val view = LayoutInflater.from(getContext()).inflate(2131558580, null, false)
        // Fails like a generated view binding when a required child view is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val containerOverlay = view.findViewById<android.view.View>(2131362188) as FrameLayout? ?: missingView(2131362188)
        val imageView = view.findViewById<android.view.View>(2131362506) as ImageView? ?: missingView(2131362506)
        val imageView2 = view.findViewById<android.view.View>(2131362536) as ImageView? ?: missingView(2131362536)
        val loadingBar = view.findViewById<android.view.View>(2131362787) as ProgressBar? ?: missingView(2131362787)
        val seekBar = view.findViewById<android.view.View>(2131362790) as ProgressBar? ?: missingView(2131362790)
        val playerView = view.findViewById<android.view.View>(2131362941) as VideoView? ?: missingView(2131362941)
        binding = AppListBinding(
            view as ConstraintLayout, containerOverlay, imageView, imageView2, loadingBar, seekBar, playerView, 21
        )

        // Fills the parent and centres the content, so the inflated layout covers the whole player
        // area.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            .apply { gravity = android.view.Gravity.CENTER }
        addView(binding.root)
        // Tapping this image toggles playback directly on the VideoView; no callback is told of
        // the change.
        imageView2.setOnClickListener {
            if (videoPlayer.isPlaying) {
                videoPlayer.pause()
            } else {
                videoPlayer.start()
            }
        }
    }

    private val videoPlayer: VideoView
        get() = videoView.value

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any timer held in detachTimer when the view leaves the window; while it is null,
        // nothing happens.
        detachTimer?.cancel()
    }

    override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) { callbacks.add(callback)
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // Takes the position from the VideoView in milliseconds and the length from the duration
        // field.
        return VideoProgressUpdate(videoPlayer.currentPosition.toLong(), duration.toLong())
    }

    override fun getVolume(): Int {
       val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
       // IMA takes the volume as a percentage: for example, 7 of 15 gives 46.
       return audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 /
       audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo) {
        // Only remembers the media; playback does not begin until playAd runs.
        this.adMediaInfo = adMediaInfo
    }
    @JvmField var detachTimer: Timer? = null

    override fun pauseAd(adMediaInfo: AdMediaInfo) {
        Log.i("IMABasicSample", "stopAdTracking")
        videoPlayer.pause()
        for (callback in callbacks) callback.onPause(adMediaInfo)

        // Cancels the tracking timer and clears the reference, so a later pause or stop finds
        // nothing to cancel.
        adTrackingTimer?.let {
            it.cancel()
            adTrackingTimer = null
        }
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        // The listeners are attached right after the source is set; VideoView prepares
        // asynchronously, so the prepared event is still caught.
        videoPlayer.setVideoURI(Uri.parse(adMediaInfo.url))
        videoPlayer.setOnPreparedListener(MediaPreparedListener(this, 1))
        videoPlayer.setOnErrorListener(MediaErrorListener(this, 1))
        videoPlayer.setOnCompletionListener(MediaCompletionListener(this, 1))
    }

    override fun release() {
    }

    override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) { callbacks.remove(callback) }

    override fun stopAd(adMediaInfo: AdMediaInfo) {
        Log.i("IMABasicSample", "stopAdTracking")
        // Unlike pauseAd, this tells no callback. stopPlayback releases the VideoView's media
        // player, so playAd must set a source again before the next ad.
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

        /** The player's video view, for the Java tasks that tick its progress. */
        @JvmStatic
        fun videoViewOf(player: CompactVideoAdPlayer): VideoView = player.videoPlayer
    }
}
