package ads.ima.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Timer tasks run on the timer's background thread. Posting to the main looper makes the
 * dispatched task run on the UI thread.
 */
public final class PostToMainTask extends TimerTask {
	public static final int startDelay = 0;
	public long lastRunTime;
	public final CompactVideoAdPlayer container;

	public PostToMainTask(final CompactVideoAdPlayer container) {
		super();
		this.container = container;
	}

	@Override
	public void run() {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(this::tick);
	}

	/**
	 * One second of the out-stream player, on the main thread. The close button appears on the
	 * fifth run if still hidden (8 is GONE, 0 is VISIBLE). While the video plays the progress bar,
	 * whose maximum is the duration in milliseconds, moves on by one second, and the task stops
	 * once it is full. (This was TaskDispatcher kind 27.)
	 */
	public final void tick() {
		CompactVideoAdPlayer view = this.container;
		this.lastRunTime += 1000L;
		if (((ImageView) view.binding.closeButton).getVisibility() == 8 && this.lastRunTime >= 5000L) {
			((ImageView) view.binding.closeButton).setVisibility(0);
		}
		if (CompactVideoAdPlayer.videoViewOf(view).isPlaying()) {
			ProgressBar progressBar = (ProgressBar) view.binding.progressBar;
			progressBar.setProgress(progressBar.getProgress() + 1000);
			if (progressBar.getMax() == progressBar.getProgress()) {
				cancel();
			}
		}
	}
}
