/*
 * Loads an out-stream IMA video ad and shows it in a separate full-screen activity. If the slot is
 * not yet showable, onComplete starts a request: it builds a CompactVideoAdPlayer, an ads loader
 * with error and loaded handlers, and a request from the slot id. Otherwise it reports the result
 * and calls load. load hands the player and AdsManager to IMAOutStreamActivity through its static
 * fields, starts that activity and tells the load handler. shouldShow needs the inherited loaded
 * flag plus both adsManager and container to be set.
 */
package ads.ima.sdk;

import com.google.android.gms.internal.ads.Gu;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.webkit.URLUtil;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import app.ixdabex.TimedAdSlot;
import app.ads.primary.AdErrorHandler;
import app.ads.primary.AdsLoadedHandler;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.ima.outstream.IMAOutStreamActivity;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.text.Charsets;

public final class OutStreamAd extends TimedAdSlot {
    public CompactVideoAdPlayer container;
    public final Lazy imaSdkFactoryLazy$delegate = Gu.k0(ImaSdkFactoryProvider.instance);
    /**
     * Never assigned in this class; shouldShow() stays false while it is null.
     */
    public AdsManager adsManager;

    public OutStreamAd(String id) {
        super(id, -1L, -1L);
    }

    @Override
    public void load(final AdRequest adRequest) {
        Context mContext = adRequest.getContext();
        final AdShowedListener listener = adRequest.getAdShowedListener();
        // shouldLoad already includes shouldShow, so this test is true exactly when shouldShow is.
        if (this.shouldLoad() && this.shouldShow()) {
            if (this.adsManager != null) {
                // Registered before the activity starts, so playback events reach AdEventRouter,
                // which finishes the player's activity on skip or completion.
                this.adsManager.addAdEventListener(new AdEventRouter(this, listener));
            }
            if (this.adsManager != null) {
                this.adsManager.addAdErrorListener(new AdErrorHandler(adRequest, 3, this)); // ADS ERROR
            }

            if (container != null) {
                // The activity is started with a plain Intent, so the player and manager travel
                // through static fields, which must be set before startActivity.
                IMAOutStreamActivity.adView = container;
                IMAOutStreamActivity.adsManager = adsManager;
                mContext.startActivity(new Intent(mContext, IMAOutStreamActivity.class));

                // Without a load handler this falls through to the error callback below.
                Unit result = null;
                if (this.loadHandler != null) {
                    // This passes a null slot, unlike the non-ready path in onComplete, which
                    // passes this.
                    this.loadHandler.onSlotState(null, false);
                    result = Unit.INSTANCE;
                }
                if (result != null) {
                    return;
                }
            }

            // Also reached when container is null, even though a manager exists.
            if (listener != null) {
                listener.onError(ErrorCode.LOADED_ERROR);
            }
        } else if (listener != null) {
            listener.onError(ErrorCode.LOADED_ERROR);
        }
    }

    @Override
    public void onComplete(boolean hasSlot, final AdRequest adRequest) {
        Context mContext = adRequest.getContext();

        final AdLoaderListener loaderListener = adRequest.getAdLoaderListener();

        // A showable slot skips a new request. With hasSlot the listener hears onLoaded and the ad
        // is shown at once. Without it, the load handler gets this slot with false and the
        // listener still hears onLoaded.
        if (this.shouldShow()) {
            if (hasSlot) {
                if (loaderListener != null) {
                    loaderListener.onLoaded();
                }

                this.load(adRequest);
            } else {
                if (this.loadHandler != null) {
                    this.loadHandler.onSlotState(this, false);
                }

                if (loaderListener != null) {
                    loaderListener.onLoaded();
                }
            }
        } else {

            // Each unready call replaces the player, dropping any earlier container.
            container = new CompactVideoAdPlayer(mContext);

            AdDisplayContainer adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(container.getContainerAd(), container);

            ImaSdkSettings imaSdkSettings = ((ImaSdkFactory) imaSdkFactoryLazy$delegate.getValue()).createImaSdkSettings();
            final AdsLoader _adsLoader = ((ImaSdkFactory) imaSdkFactoryLazy$delegate.getValue()).createAdsLoader(mContext, imaSdkSettings, adDisplayContainer);
            // This handler covers loader errors. load registers a second one on the AdsManager,
            // built with adRequest first, for playback errors.
            _adsLoader.addAdErrorListener(new AdErrorHandler(this, 2, loaderListener)); //LOADER ERROR
            // hasSlot is handed on, so the loaded handler sees the same flag this call received.
            _adsLoader.addAdsLoadedListener(new AdsLoadedHandler(1, this, adRequest, loaderListener, hasSlot));

            AdsRequest adsRequest = ((ImaSdkFactory) imaSdkFactoryLazy$delegate.getValue()).createAdsRequest();

            String adTag = id;

            // The ad id is either a tag URL or a Base64-encoded ads response.
            if (URLUtil.isValidUrl(adTag)) {
                adsRequest.setAdTagUrl(adTag);
            } else {
                // A string that is neither a valid URL nor valid Base64 makes decode throw
                // IllegalArgumentException before any request is sent.
                byte[] b = Base64.decode(adTag, Base64.CRLF);
                String vastPayload = new String(b, Charsets.UTF_8);
                adsRequest.setAdsResponse(vastPayload);
            }

            // Results arrive later through the listeners added above, so onComplete returns before
            // any ad is loaded.
            _adsLoader.requestAds(adsRequest);
        }

    }

    @Override
    public boolean shouldLoad() {
        // shouldShow already requires loaded, so the extra check never changes the result. For
        // example, loaded with manager and container set gives true for both methods, and a
        // missing container gives false for both.
        return this.shouldShow() && this.loaded;
    }

    @Override
    public boolean shouldShow() {
        return this.loaded && this.adsManager != null && this.container != null;
    }
}
