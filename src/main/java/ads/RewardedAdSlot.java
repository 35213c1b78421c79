/*
 * Holds one rewarded video ad for an ad id. onComplete loads it and load shows it. onComplete
 * starts a fresh load, wired to a new RewardedAdCallbacks, whenever shouldShow fails; otherwise it
 * reports loaded and, with showOnLoad, shows at once through load. load needs the shouldLoad and
 * shouldShow gates and an Activity context. It then points the callbacks at the showing request's
 * listener, calls show, records the request and gives the handler a null slot. Each instance
 * registers with the shared slots map.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.RewardedVideoAd;

import adloading.AdLoadHandler;
import app.ixdabex.TimedAdSlot;
import kotlin.jvm.internal.Intrinsics;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.LinkedHashMap;

public final class RewardedAdSlot extends TimedAdSlot {

    public static final LinkedHashMap slots = new LinkedHashMap();

    public RewardedVideoAd rewardedAd;

    /** The load's callbacks; a show points them at its own request's listener. */
    public RewardedAdCallbacks callbacks;

    public RewardedAdSlot(String id) {
        super(id, 2);
        Intrinsics.checkNotNullParameter(id, "id");
        this.addGateListener(slots);
    }

    @Override
    public void load(AdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Context context = request.getContext();
        AdShowedListener adShowedListener = request.getAdShowedListener();
        // Any failed check ends the call with SHOW_ERROR to the show listener and leaves the slot
        // unchanged.
        if (!shouldLoad() || !shouldShow() || !(context instanceof Activity)) {
            if (adShowedListener != null) {
                adShowedListener.onError(ErrorCode.SHOW_ERROR);
            }
            return;
        }
        RewardedVideoAd ad = this.rewardedAd;
        // The show's own request is told about this show, not the one the ad was loaded with.
        if (this.callbacks != null) {
            this.callbacks.showedListener = adShowedListener;
        }
        // result is null only when no ad is held.
        Boolean result = ad != null ? Boolean.valueOf(ad.show()) : null;
        // Without a held ad nothing was shown: the caller gets only SHOW_ERROR.
        if (result == null) {
            if (adShowedListener != null) {
                adShowedListener.onError(ErrorCode.SHOW_ERROR);
            }
            return;
        }
        // Here onAdShowed fires as soon as show returns. The interstitial slot instead waits for
        // the SDK's display callback.
        if (adShowedListener != null) {
            adShowedListener.onAdShowed();
        }
        this.recordRequest();
        AdLoadHandler loadHandler = this.loadHandler;
        if (loadHandler != null) {
            loadHandler.onSlotState(null, false);
        }
        if (result == null && adShowedListener != null) {
            adShowedListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    @Override
    public void onComplete(boolean showOnLoad, AdRequest request) {
        Context context = request.getContext();
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        AdShowedListener adShowedListener = request.getAdShowedListener();
        // shouldShow alone decides whether to load. Load starts with any context; the Activity
        // requirement applies only in load, at show time.
        if (!shouldShow()) {
            RewardedVideoAd ad = new RewardedVideoAd(context, id);
            this.rewardedAd = ad;
            RewardedAdCallbacks listener = new RewardedAdCallbacks(this, adShowedListener, showOnLoad, adLoaderListener, request);
            this.callbacks = listener;
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        } else if (showOnLoad) {
            if (adLoaderListener != null) {
                adLoaderListener.onLoaded();
            }
            load(request);
        } else {
            // Without showOnLoad the handler is offered this slot before the loader listener hears
            // onLoaded, the same order the callbacks use after a fresh load.
            AdLoadHandler loadHandler = this.loadHandler;
            if (loadHandler != null) {
                loadHandler.onSlotState(this, false);
            }
            if (adLoaderListener != null) {
                adLoaderListener.onLoaded();
            }
        }
    }
}
