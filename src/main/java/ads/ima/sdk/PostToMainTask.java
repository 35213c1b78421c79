package ads.ima.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import app.dispatch2.TaskDispatcher;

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
		handler.post(new TaskDispatcher(this, 27, this.container));
	}
}
