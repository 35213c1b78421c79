/*
 * Handles the display and dismissal of an interstitial shown by InterstitialAdSlot.load. On
 * display the slot is emptied before the show listener is told, and the request is recorded. If
 * the original request allows a next load, the slot then preloads with a new AdRequest built from
 * the stored context. Dismissal is forwarded as onAdHide.
 */
package ads.pangle;

import androidx.annotation.Nullable;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

import adloading.AdLoadHandler;

public final class InterstitialShowListener implements PAGInterstitialAdInteractionListener {
    public final InterstitialAdSlot slot;
    @Nullable public final AdShowedListener showListener;
    public final AdRequest request;
    public final Context context;

    public InterstitialShowListener(InterstitialAdSlot slot, @Nullable AdShowedListener showListener, AdRequest request, Context context) {
        this.slot = slot;
        this.showListener = showListener;
        this.request = request;
        this.context = context;
    }

    @Override
    public void onAdShowed() {
        // Emptying the slot first means the showed callback and onComplete below see no cached ad,
        // and load cannot show this one twice.
        slot.loaded = false;
        slot.ad = null;
        if (showListener != null) showListener.onAdShowed();
        slot.recordRequest();
        if (request.isAllowLoadNext()) {
            // The new request is built only from the context, and onComplete gets loadNext false,
            // so the preloaded ad is stored, not shown.
            AdRequest newRequest = new AdRequest(new AdRequest.Builder(context));
            slot.onComplete(false, newRequest);
            AdLoadHandler handler = slot.loadHandler;
            if (handler != null) {
                // true marks that a preload was started; without one the handler receives false.
                handler.onSlotState(null, true);
            }
        } else {
            AdLoadHandler handler = slot.loadHandler;
            if (handler != null) {
                handler.onSlotState(null, false);
            }
        }
        // The current time is read here but not stored
        System.currentTimeMillis();
    }

    @Override public void onAdClicked() { }
    @Override public void onAdDismissed() {
        // The ad was closed: the caller goes on from here.
        if (showListener != null) showListener.onAdHide(null);
    }
}
