/*
 * Listens to one interstitial ad from the Audience Network SDK for an InterstitialAdSlot and keeps
 * the slot's loaded flag, load time, held ad and load handler in step with it. onAdLoaded marks
 * the slot loaded, then either shows through owner.load or reports the slot ready.
 * onInterstitialDisplayed records the request, sets the shared TimedAdSlot.loadingPaused flag and
 * marks the slot unloaded. onInterstitialDismissed clears that flag, destroys the ad and, if the
 * request allows it, starts the next load before the show listener hears onAdHide. The show
 * listener is the only field the slot rewrites after construction.
 */
package ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import adloading.AdLoadHandler;
import app.ixdabex.TimedAdSlot;
import kotlin.jvm.internal.Intrinsics;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

public final class InterstitialAdCallbacks implements InterstitialAdListener {

    public final InterstitialAdSlot owner;
    public final AdRequest request;
    public final Context context;
    /** Set again by InterstitialAdSlot.load, so a show reports to the request that shows. */
    public AdShowedListener showedListener;
    public final AdLoaderListener loaderListener;
    public final boolean showOnLoad;

    public InterstitialAdCallbacks(InterstitialAdSlot owner, AdRequest request, Context context,
                      AdShowedListener showedListener,
                      AdLoaderListener loaderListener, boolean showOnLoad) {
        this.owner = owner;
        this.request = request;
        this.context = context;
        this.showedListener = showedListener;
        this.loaderListener = loaderListener;
        this.showOnLoad = showOnLoad;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.owner.loaded = true;
        this.owner.loadedAt = System.currentTimeMillis();
        if (this.showOnLoad) {
            if (this.loaderListener != null) {
                this.loaderListener.onLoaded();
            }
            // interstitialAd was set before loadAd was called and loaded is now true, so
            // owner.load can show that held ad if the slot's shouldLoad gate passes. The loader
            // listener's onLoaded comes before any show callbacks.
            this.owner.load(this.request);
        } else {
            AdLoadHandler loadHandler = this.owner.loadHandler;
            if (loadHandler != null) {
                loadHandler.onSlotState(this.owner, false);
            }
            if (this.loaderListener != null) {
                this.loaderListener.onLoaded();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        // On failure the slot keeps its InterstitialAd object, and no load handler call is made
        // here.
        this.owner.loaded = false;
        if (this.loaderListener != null) {
            this.loaderListener.onError(ErrorCode.LOADED_ERROR);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // loadingPaused is static on TimedAdSlot, so every slot shares it. It is set in
        // onInterstitialDisplayed and cleared here.
        TimedAdSlot.loadingPaused = false;
        ad.destroy();
        // With interstitialAd null, the next onComplete always takes its fresh-load branch and
        // builds a new InterstitialAd.
        this.owner.interstitialAd = null;
        this.owner.loaded = false;
        if (this.request.isAllowLoadNext()) {
            // The next request is built only from the stored context, not copied from the finished
            // request. Passing showOnLoad false means the new ad is loaded but not shown.
            AdRequest nextRequest = new AdRequest(new AdRequest.Builder(this.context));
            this.owner.onComplete(false, nextRequest);
            AdLoadHandler loadHandler = this.owner.loadHandler;
            if (loadHandler != null) {
                // This is the only onSlotState call in these listeners and slots that passes true.
                loadHandler.onSlotState(null, true);
            }
        }
        // The ad was closed: the caller goes on from here, after any reload has started.
        if (this.showedListener != null) {
            this.showedListener.onAdHide(null);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The display is recorded and the loaded flag cleared before the handler gets a null slot,
        // so the shown ad is no longer offered as ready.
        this.owner.recordRequest();
        TimedAdSlot.loadingPaused = true;
        this.owner.loaded = false;
        AdLoadHandler loadHandler = this.owner.loadHandler;
        if (loadHandler != null) {
            loadHandler.onSlotState(null, false);
        }
        if (this.showedListener != null) {
            this.showedListener.onAdShowed();
        }
    }
}
