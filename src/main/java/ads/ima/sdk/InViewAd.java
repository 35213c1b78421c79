/*
 * Loads and shows an in-view IMA video ad inside a view group the caller supplies. If the slot is
 * not ready, onComplete starts a fresh request: it builds a FullscreenVideoAdPlayer, an ads loader
 * with error and loaded handlers, and a request from the slot id. Once the slot is ready,
 * onComplete reports the result and calls load. load wires event and error listeners onto the
 * stored AdsManager, adds the player to the request's view and starts playback.
 */
package ads.ima.sdk;

import com.google.android.gms.internal.ads.Gu;
import android.content.Context;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import app.ixdabex.DelayedShimmerAdPlaceholder;
import app.ads.primary.AdErrorHandler;
import app.ads.primary.AdsLoadedHandler;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import kotlin.Lazy;
import kotlin.text.Charsets;

public final class InViewAd extends DelayedShimmerAdPlaceholder {
    /**
     * Created anew on each unready onComplete call and added to the caller's view in load.
     */
    public FullscreenVideoAdPlayer container;
    public final Lazy imaSdkFactoryLazy;
    /**
     * Never assigned in this class; isReady() stays false while it is null.
     */
    public AdsManager adsManager;

    public InViewAd(String id) {
        super(id);
        this.imaSdkFactoryLazy = Gu.k0(ImaSdkFactoryHolder.instance);
    }

    @Override
    public void load(final AdRequest adRequest) {
        // When the slot is ready, a null view gives NO_VIEW_TO_ATTACH.
        ViewGroup view = adRequest.getView();
        adRequest.getContext();
        final AdShowedListener listener = adRequest.getAdShowedListener();
        // A slot that is not ready reports LOADED_ERROR. With a null listener, both failures pass
        // silently.
        if (isReady() && loaded && isReady()) {
            if (view != null) {
                if (this.adsManager != null) {
                    // Listeners are added before start() so the first STARTED event already
                    // reaches the router.
                    this.adsManager.addAdEventListener(new AdEventRouter(listener, this));
                }
                if (this.adsManager != null) {
                    this.adsManager.addAdErrorListener(new AdErrorHandler(adRequest, 5, this));
                }

                // The player joins the view before start(), so its ad container is on screen when
                // playback begins.
                if (container != null) {
                    view.addView(container);
                }

                if (this.adsManager != null) {
                    this.adsManager.start();
                }
            } else if (listener != null) {
                listener.onError(ErrorCode.NO_VIEW_TO_ATTACH);
            }
        } else if (listener != null) {
            listener.onError(ErrorCode.LOADED_ERROR);
        }
    }

    @Override
    public void onComplete(boolean isBizLoaded, final AdRequest adRequest) {
        Context mContext = adRequest.getContext();
        final AdLoaderListener loaderListener = adRequest.getAdLoaderListener();
        // A ready slot skips a new request. With isBizLoaded the listener hears onLoaded and the
        // ad is shown at once. Without it, the load handler gets this slot with false and the
        // listener still hears onLoaded.
        if (this.isReady()) {
            if (isBizLoaded) {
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
            container = new FullscreenVideoAdPlayer(mContext);

            // The display container pairs the player's ad view group with the player itself, which
            // serves as the VideoAdPlayer.
            AdDisplayContainer adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(container.getContainerAd(), container);

            ImaSdkSettings imaSdkSettings = ((ImaSdkFactory) imaSdkFactoryLazy.getValue()).createImaSdkSettings();
            AdsLoader adsLoader = ((ImaSdkFactory) imaSdkFactoryLazy.getValue()).createAdsLoader(mContext, imaSdkSettings, adDisplayContainer);
            adsLoader.addAdErrorListener(new AdErrorHandler(this, 4, loaderListener));
            // isBizLoaded is handed on, so the loaded handler sees the same flag this call
            // received.
            adsLoader.addAdsLoadedListener(new AdsLoadedHandler(2, this, adRequest, loaderListener, isBizLoaded));

            AdsRequest adsRequest = ((ImaSdkFactory) imaSdkFactoryLazy.getValue()).createAdsRequest();

            String adTag = id;
            String vastPayload;

            // The ad id is either a tag URL or a Base64-encoded ads response.
            if (URLUtil.isValidUrl(adTag)) {
                adsRequest.setAdTagUrl(adTag);
            } else {
                // A string that is neither a valid URL nor valid Base64 makes decode throw
                // IllegalArgumentException before any request is sent.
                byte[] b = Base64.decode(adTag, Base64.CRLF);
                vastPayload = new String(b, Charsets.UTF_8);
                adsRequest.setAdsResponse(vastPayload);
            }

            // Results arrive later through the listeners added above, so onComplete returns before
            // any ad is loaded.
            adsLoader.requestAds(adsRequest);
        }
    }

    /**
     * For example, after onComplete builds the container but before a manager is set, this is
     * false.
     */
    public boolean isReady() {
        return this.loaded && this.adsManager != null && this.container != null;
    }
}
