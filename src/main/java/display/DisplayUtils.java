package display;

import android.content.res.Resources;

/** Density conversions for views built in code. */
public final class DisplayUtils {
    /** dp to whole pixels at the device's density, rounded. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
