/*
 * Ad slot whose load and show rules depend on variant; the id-and-variant constructor caps
 * requests at 2 per 300000 ms (five minutes). Variant 1 reloads only while it holds a recent ad,
 * the other variants load when under the cap and not paused, and a loaded ad shows for up to one
 * hour.
 */
package app.ixdabex;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public abstract class TimedAdSlot extends CappedAdSlot {
    // When set, variants other than 1 do not load.
    public static boolean loadingPaused;

    public final int variant;

    public TimedAdSlot(String id, int variant) {
        super(id, 300000L, 2L);
        Intrinsics.checkNotNullParameter(id, "id");
        this.variant = variant;
    }

    public boolean shouldLoad() {
        switch (this.variant) {
            case 0:
                return isUnderCap() && !loadingPaused;
            case 1:
                // loaded less than four hours ago
                return this.loaded && new Date().getTime() - this.loadedAt < 14400000L;
            // Any variant other than 0 and 1 follows the same rule as variant 0.
            default:
                return isUnderCap() && !loadingPaused;
        }
    }

    public boolean shouldShow() {
        // loaded less than one hour ago
        switch (this.variant) {
            case 0:
                // loadedAt is -1 until it is set, so the loaded flag is what keeps a slot that
                // never loaded from passing; both branches give the same result.
                return new Date().getTime() - this.loadedAt < 3600000 && this.loaded;
            default:
                return this.loaded && new Date().getTime() - this.loadedAt < 3600000;
        }
    }

    public TimedAdSlot(String adId, long capWindow, long limit) {
        super(adId, capWindow, limit);
        Intrinsics.checkNotNullParameter(adId, "id");
        // This form fixes variant 0 and uses the caller's cap window and limit.
        this.variant = 0;
    }
}
