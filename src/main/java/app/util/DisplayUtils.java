package app.util;

import android.content.Context;

/**
 * Converts density-independent pixels to whole pixels for the screen's density.
 */
public final class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
