package remote;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.zalravex.solution.phone.clean.R;

/**
 * Helpers of the organizer's notifications: the text colours of its custom RemoteViews, and the
 * row snapshots the clear animation bursts.
 */
public final class ActivityLauncher {
    /** Title and detail text of the summary notification in the app's colours (mTitleDetail only holds the detail). */
    public static void applyTo(RemoteViews remoteViews) {
        remoteViews.setTextColor(R.id.mTitle, 0xFF212121);
        remoteViews.setTextColor(R.id.mDetail, 0xFF616161);
    }

    /** The status notification's title and its action in the app's colours. */
    public static void applyRemoteStyle(RemoteViews remoteViews) {
        remoteViews.setTextColor(R.id.stt_toolbarText, 0xFF212121);
        remoteViews.setTextColor(R.id.clear_button, 0xFF1E63D6);
    }

    /**
     * A bitmap of the given size, or null when it cannot be made; tries up to attempts times,
     * freeing memory in between.
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, int attempts) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        for (int i = 0; i < attempts; i++) {
            try {
                return Bitmap.createBitmap(width, height, config);
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
        return null;
    }
}
