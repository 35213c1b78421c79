/*
 * Receives AppLovin app-open callbacks for one MaxAppOpenWrapper and turns them into the library's
 * loader and show listener calls. Along the way it updates the wrapper's appOpenAd, loaded and
 * loadedAt fields and reports slot state to its loadHandler. MaxAppOpenWrapper.onComplete creates
 * one instance for each load, and MaxAppOpenWrapper.load sets a separate show-time instance before
 * calling showAd. As a result, load callbacks and show callbacks reach different instances with
 * different fields. After a load with showOnLoad set, it calls owner.load to show the ad at once;
 * when the ad is hidden, it may start the next load through owner.onComplete.
 */
package ads.mediation.adapters;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import adloading.AdLoadHandler;

/**
 * AppLovin {@link MaxAdListener} for {@link com.applovin.mediation.ads.MaxAppOpenAd}.
 */
public final class AppOpenAdListener implements MaxAdListener {

    public final MaxAppOpenWrapper owner;
    /**
     * When true, onAdLoaded goes straight on to owner.load to show the ad; the show-time instance
     * built by MaxAppOpenWrapper.load passes false.
     */
    public final boolean showOnLoad;
    /**
     * The show-time instance passes null here, so load callbacks on that instance reach no loader
     * listener.
     */
    public final AdLoaderListener loaderListener;
    /**
     * The request this listener was built for: onAdLoaded hands it to owner.load, and onAdHidden
     * reads isAllowLoadNext from it.
     */
    public final AdRequest request;
    public final AdShowedListener showedListener;
    /**
     * The only use is building the follow-up AdRequest in onAdHidden.
     */
    public final Context context;

    public AppOpenAdListener(MaxAppOpenWrapper owner, boolean showOnLoad,
                             AdLoaderListener loaderListener, AdRequest request,
                             AdShowedListener showedListener, Context context) {
        this.owner = owner;
        this.showOnLoad = showOnLoad;
        this.loaderListener = loaderListener;
        this.request = request;
        this.showedListener = showedListener;
        this.context = context;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Dropping the ad makes the next onComplete build and load a fresh MaxAppOpenAd instead of
        // reusing the one that failed to display.
        owner.appOpenAd = null;
        AdShowedListener adShowedListener = showedListener;
        if (adShowedListener != null) {
            adShowedListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        long t = System.currentTimeMillis();
        MaxAppOpenWrapper owner = this.owner;
        // Clearing the loaded flag marks the ad as used; the show listener is told before
        // recordRequest runs and the handler gets a null slot.
        owner.loaded = false;
        AdShowedListener listener = this.showedListener;
        if (listener != null) {
            listener.onAdShowed();
        }
        owner.recordRequest();
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState(null, false);
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        MaxAppOpenWrapper owner = this.owner;
        owner.appOpenAd = null;
        // When the shown request allows it, a new request built only from the context starts the
        // next load with showOnLoad false, so the preloaded ad waits for a later load call.
        if (this.request.isAllowLoadNext()) {
            AdRequest next = new AdRequest(new AdRequest.Builder(context));
            owner.onComplete(false, next);
            AdLoadHandler handler = owner.loadHandler;
            if (handler != null) {
                handler.onSlotState(null, true);
            }
        }
        // The ad was closed: the caller goes on from here.
        if (this.showedListener != null) {
            this.showedListener.onAdHide(null);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        MaxAppOpenWrapper owner = this.owner;
        // Clearing the ad makes a later onComplete retry with a new instance; LOADED_ERROR goes
        // only to the loader listener, not the show listener.
        owner.appOpenAd = null;
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState(null, false);
        }
        AdLoaderListener loader = this.loaderListener;
        if (loader != null) {
            loader.onError(ErrorCode.LOADED_ERROR);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        long t = System.currentTimeMillis();
        MaxAppOpenWrapper owner = this.owner;
        // loadedAt is stamped and loaded set before any listener runs, so both are in place when
        // onLoaded or owner.load reads the wrapper.
        owner.loadedAt = t;
        owner.loaded = true;
        boolean showOnLoad = this.showOnLoad;
        AdLoaderListener loader = this.loaderListener;
        // With showOnLoad, onLoaded is followed by owner.load, which shows the ad if the cap,
        // pause and context checks pass; otherwise the handler is given the owner as the ready
        // slot before onLoaded.
        if (showOnLoad) {
            if (loader != null) {
                loader.onLoaded();
            }
            owner.load(this.request);
        } else {
            AdLoadHandler handler = owner.loadHandler;
            if (handler != null) {
                handler.onSlotState(owner, false);
            }
            if (loader != null) {
                loader.onLoaded();
            }
        }
    }
}
