package app.ixdabex;

import adloading.AdLoadHandler;
import io.weldero.mobile.ads.base.AdRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for an ad slot that tracks whether it has loaded and when. A cap window or cap limit of -1
 * means no cap.
 */
public abstract class AdSlot {
    public final long intervalMillis = 60000L;
    public final String id;

    public AdLoadHandler loadHandler = null;

    public boolean loaded;
    public final long capWindowMillis;

    public final long capLimit;

    public long loadedAt;

    // Bits 4 and 8 of defaultsMask replace the cap window and the cap limit with -1 (no cap).
    public AdSlot(String adId, long capWindow, long limit, int defaultsMask) {
        Intrinsics.checkNotNullParameter(adId, "id");
        long window = (defaultsMask & 4) != 0 ? -1L : capWindow;
        long maxCount = (defaultsMask & 8) != 0 ? -1L : limit;
        this.id = adId;
        this.capWindowMillis = window;
        this.capLimit = maxCount;
        this.loadHandler = null;
        // Stays -1 until a load time is recorded.
        this.loadedAt = -1L;
    }

    /**
     * The form the shimmer slots use: a cap window, and no cap on the count.
     */
    public AdSlot(String adId, long capWindow) {
        this(adId, capWindow, 0L, 8);
    }

    public abstract void load(AdRequest adRequest);

    public abstract void onComplete(boolean success, AdRequest adRequest);
}
