package ads.nativeads;

import adflow.AdLoadHandler;

import a3.F_2;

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
public final class RewardedShowCallback extends com.bumptech.glide.d_2 {

    public final AdListenerHolder owner;
    public final AdRequest request;
    public final AdShowedListener listener;

    public RewardedShowCallback(AdListenerHolder owner, AdRequest request, AdShowedListener listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void r() {
        System.currentTimeMillis();
        // Cleared on every dismiss, whether or not a next ad is requested.
        owner.rewardedAd = null;
        if (request.isAllowLoadNext()) {
            // Built from the original request's context only; false means the next ad is
            // preloaded, not shown.
            AdRequest nextRequest = new AdRequest(new AdRequest.Builder(request.getContext()));
            owner.onComplete(false, nextRequest);
            AdLoadHandler handler = owner.listener;
            if (handler != null) {
                handler.onAdStateChanged(null, true);
            }
        }
    }

    @Override
    public final void s(F_2 error) {
        // A show failure leaves rewardedAd and shown as they were.
        if (listener != null) {
            listener.onError(ErrorCode.SHOW_ERROR);
        }
        AdLoadHandler handler = owner.listener;
        if (handler != null) {
            handler.onAdStateChanged(null, false);
        }
    }

    @Override
    public final void u() {
        if (listener != null) {
            listener.onAdShowed();
        }
        // shown is cleared as soon as the ad appears, while rewardedAd stays set until dismiss.
        owner.recordRequest();
        owner.shown = false;
        AdLoadHandler handler = owner.listener;
        if (handler != null) {
            handler.onAdStateChanged(null, false);
        }
    }
}
