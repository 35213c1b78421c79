package display;

import android.content.res.Resources;

/**
 * Converts density-independent pixels with the system's display density.
 */
public final class DisplayUtils {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
