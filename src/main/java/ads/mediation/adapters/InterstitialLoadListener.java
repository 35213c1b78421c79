/*
 * Receives AppLovin MAX callbacks for one interstitial load or show and turns them into state on
 * its InterstitialAdAdapter and into calls to the request's listeners. onAdLoaded sets the slot's
 * loaded flag and either shows at once or reports readiness; onAdDisplayed clears loaded, records
 * the request and drops the ad; onAdHidden may start the next load and then tells the caller the
 * ad closed. The static TimedAdSlot.loadingPaused is set true only in onAdDisplayed and back to
 * false on hide or on either failure.
 */
package ads.mediation.adapters;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.ixdabex.TimedAdSlot;
import adloading.AdLoadHandler;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

public final class InterstitialLoadListener implements MaxAdListener {
    public final InterstitialAdAdapter owner;
    public final boolean autoShow;
    public final AdLoaderListener loaderListener;
    public final AdRequest request;
    public final Context context;

    public InterstitialLoadListener(InterstitialAdAdapter owner, boolean autoShow, AdLoaderListener loaderListener, AdRequest request, Context context) {
        this.owner = owner;
        this.autoShow = autoShow;
        this.loaderListener = loaderListener;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        TimedAdSlot.loadingPaused = false;

        // Dropping the failed ad makes the next load report SHOW_ERROR and the next onComplete
        // create a new MaxInterstitialAd.
        this.owner.interstitialAd = null;

        AdLoaderListener adLoaderListener = this.loaderListener;
        if (adLoaderListener != null) {
            adLoaderListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        TimedAdSlot.loadingPaused = true;
        System.currentTimeMillis();
        InterstitialAdAdapter slot = this.owner;
        slot.loaded = false;
        slot.recordRequest();

        this.owner.interstitialAd = null;
        AdShowedListener showedListener = this.request.getAdShowedListener();
        if (showedListener != null) {
            showedListener.onAdShowed();
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        if (this.request.isAllowLoadNext()) {
            // A fresh request built only from the stored context preloads the next ad with
            // autoShow false while loadingPaused is still true; the handler then gets
            // onSlotState(null, true).
            AdRequest adRequestBuilder = new AdRequest(new AdRequest.Builder(this.context));
            this.owner.onComplete(false, adRequestBuilder);
            AdLoadHandler adLoadHandler = this.owner.loadHandler;
            if (adLoadHandler != null) {
                adLoadHandler.onSlotState(null, true);
            }
        }
        TimedAdSlot.loadingPaused = false;
        System.currentTimeMillis();
        // The ad was closed: the caller goes on from here.
        AdShowedListener showedListener = this.request.getAdShowedListener();
        if (showedListener != null) {
            showedListener.onAdHide(null);
        }
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {

        this.owner.interstitialAd = null;
        TimedAdSlot.loadingPaused = false;
        this.owner.loaded = false;

        AdLoaderListener adLoaderListener = this.loaderListener;
        if (adLoaderListener != null) {
            adLoaderListener.onError(ErrorCode.LOADED_ERROR);
        }
        AdLoadHandler adLoadHandler = this.owner.loadHandler;
        if (adLoadHandler != null) {
            // On failure the handler gets a null slot, whereas onAdLoaded without autoShow passes
            // the owner itself.
            adLoadHandler.onSlotState(null, false);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        this.owner.loaded = true;
        // With autoShow the owner's load runs straight away under the same request, so the
        // shouldLoad gate can still turn the fresh ad into SHOW_ERROR; the ad then stays held as
        // ready.
        if (this.autoShow) {
            AdLoaderListener adLoaderListener = this.loaderListener;
            if (adLoaderListener != null) {
                adLoaderListener.onLoaded();
            }
            this.owner.load(this.request);
            return;
        }
        AdLoadHandler adLoadHandler = this.owner.loadHandler;
        if (adLoadHandler != null) {
            adLoadHandler.onSlotState(this.owner, false);
        }
        AdLoaderListener adLoaderListener2 = this.loaderListener;
        if (adLoaderListener2 != null) {
            adLoaderListener2.onLoaded();
        }
    }
}
