/*
 * Receives the outcome of an app-open load started by AppOpenAdSlot.onComplete and writes it back
 * into the slot. On success it stores the ad and its load time, then either shows the ad right
 * away or reports the ready slot to the load handler. The loadNext flag captured when the request
 * was made picks between the two. On failure it empties the slot and reports LOADED_ERROR.
 */
package ads.pangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import adloading.AdLoadHandler;

public final class AppOpenLoadListener implements PAGAppOpenAdLoadListener {

    public final AppOpenAdSlot slot;
    @Nullable public final AdLoaderListener loadListener;
    public final boolean loadNext;
    public final AdRequest request;

    public AppOpenLoadListener(AppOpenAdSlot slot, @Nullable AdLoaderListener loadListener, boolean loadNext, AdRequest request) {
        this.slot = slot;
        this.loadListener = loadListener;
        this.loadNext = loadNext;
        this.request = request;
    }

    @Override
    public final void onAdLoaded(@NonNull PAGAppOpenAd appOpenAd) {
        // Slot state is updated before any callback, so the immediate show in load and the handler
        // both see the new ad.
        slot.ad = appOpenAd;
        slot.loaded = true;
        slot.loadedAt = System.currentTimeMillis();
        if (loadNext) {
            if (loadListener != null) loadListener.onLoaded();
            // The loader listener hears onLoaded before the show attempt, and the load handler is
            // not notified on this path.
            slot.load(request);
        } else {
            AdLoadHandler l = slot.loadHandler;
            if (l != null) l.onSlotState(slot, false);
            if (loadListener != null) loadListener.onLoaded();
        }
    }

    @Override
    public final void onError(int i, @NonNull String message) {
          slot.ad = null;
          slot.loaded = false;
          AdLoadHandler l = slot.loadHandler;
          if (l != null) {
              // On failure a null slot is passed, where the success path passes this slot.
              l.onSlotState(null, false);
          }
          if (loadListener != null) { loadListener.onError(ErrorCode.LOADED_ERROR); }
    }
}
