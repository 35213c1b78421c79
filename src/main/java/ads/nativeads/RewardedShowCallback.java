package ads.nativeads;

import adloading.AdLoadHandler;

import com.google.android.gms.ads.AdError;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Handles callbacks when a rewarded ad is shown, dismissed or fails to show.
 *
 * <p>Responsible for:
 * <ul>
 *   <li>Notifying success or failure to the {@link AdShowedListener}</li>
 *   <li>Clearing the cache and loading the next ad on dismiss if the request allows it</li>
 * </ul>
 */
public final class RewardedShowCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final InterstitialAd2 owner;
    public final AdRequest request;
    public final AdShowedListener listener;

    public RewardedShowCallback(InterstitialAd2 owner, AdRequest request, AdShowedListener listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad was closed: the caller goes on from here.
        if (listener != null) {
            listener.onAdHide(null);
        }
        System.currentTimeMillis();
        // Cleared on every dismiss, whether or not a next ad is requested.
        owner.ad = null;
        if (request.isAllowLoadNext()) {
            // Built from the original request's context only; false means the next ad is
            // preloaded, not shown.
            AdRequest nextRequest = new AdRequest(new AdRequest.Builder(request.getContext()));
            owner.onComplete(false, nextRequest);
            AdLoadHandler handler = owner.loadHandler;
            if (handler != null) {
                handler.onSlotState(null, true);
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A show failure leaves rewardedAd and shown as they were.
        if (listener != null) {
            listener.onError(ErrorCode.SHOW_ERROR);
        }
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState(null, false);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (listener != null) {
            listener.onAdShowed();
        }
        // shown is cleared as soon as the ad appears, while rewardedAd stays set until dismiss.
        owner.recordRequest();
        owner.loaded = false;
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState(null, false);
        }
    }
}
