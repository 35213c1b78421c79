/*
 * Adds a request cap per id to an ad slot: capCounters maps the slot id to a pair of window start
 * time and request count. isUnderCap opens or resets the window and answers whether another
 * request fits, and recordRequest raises the count, so callers check first and record afterwards.
 * addGateListener can swap in another map, which lets several slots share counts keyed by id.
 */
package app.ixdabex;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class CappedAdSlot extends AdSlot {
    // Keyed by slot id; each entry holds the window start and the number of requests in it.
    public LinkedHashMap capCounters;

    public CappedAdSlot(String adId, long capWindow, long limit) {
        // Mask 16 has neither bit 4 nor bit 8 set, so the given window and limit are kept.
        super(adId, capWindow, limit, 16);
        Intrinsics.checkNotNullParameter(adId, "id");
        this.capCounters = new LinkedHashMap();
    }

    public final void addGateListener(LinkedHashMap counters) {
        Intrinsics.checkNotNullParameter(counters, "<set-?>");
        this.capCounters = counters;
    }

    public final boolean isUnderCap() {
        // A window or limit of -1 means there is no cap, so every request passes without touching
        // the map.
        long capWindow = this.capWindowMillis;
        if (capWindow == -1) {
            return true;
        }
        long limit = this.capLimit;
        if (limit == -1) {
            return true;
        }
        LinkedHashMap counters = this.capCounters;
        String slotId = this.id;
        Pair pairHolder = (Pair) counters.get(slotId);
        if (pairHolder != null) {
            long currentTimeMillis = System.currentTimeMillis();
            Object windowStart = pairHolder.getFirst();
            // Inside the window the count decides, e.g. limit 2 with count 2 gives false; the <=
            // means a check exactly capWindow ms after the start still falls in the old window.
            if (currentTimeMillis - ((Number) windowStart).longValue() <= capWindow) {
                return ((Number) pairHolder.getSecond()).longValue() < limit;
            }
            // The window has run out: start a new one now.
            this.capCounters.put(slotId, new Pair(currentTimeMillis, 0L));
            return true;
        }
        // The first check for this id starts a window with count 0 and passes.
        this.capCounters.put(slotId, new Pair(System.currentTimeMillis(), 0L));
        return true;
    }

    public final void recordRequest() {
        Pair pairHolder = (Pair) this.capCounters.get(this.id);
        // Keeps the window start and adds one; if no entry exists, a window starting now is
        // created with count 1.
        if (pairHolder != null) {
            this.capCounters.put(this.id, new Pair(pairHolder.getFirst(), Long.valueOf(((Number) pairHolder.getSecond()).longValue() + 1)));
            return;
        }
        this.capCounters.put(this.id, new Pair(Long.valueOf(System.currentTimeMillis()), 1L));
    }
}
