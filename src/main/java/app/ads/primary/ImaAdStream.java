/*
 * Loads and shows an IMA video ad inside a VideoAdPlayerView for one ad id. onComplete either
 * reuses an ad that is already ready, or builds a new view, display container and AdsLoader. In
 * that case it registers error and loaded handlers and requests ads by tag URL or by an inline
 * response decoded from the id. load shows a ready ad: it takes the players from an IMARequest,
 * checks readiness, attaches handlers to the AdsManager, adds the view to the request's ViewGroup
 * and starts playback. The loaded flag gates both paths; ImaAdEventListener sets it on LOADED and
 * ImaAdErrorListener clears it.
 */
package app.ads.primary;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ixdabex.DelayedShimmerAdPlaceholder;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.IMARequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import kotlin.Lazy;

import kotlin.text.Charsets;

import adloading.AdLoadHandler;

public final class ImaAdStream extends DelayedShimmerAdPlaceholder {
    public MediaPlayer mediaPlayer;

    public ExoPlayer exoPlayer;

    public VideoAdPlayerView adContainerView;

    public AdsManager adsManager;

    /**
     * Kotlin's lazy creates the factory on the first getValue and returns the same instance
     * afterwards, so the settings, loader and request in onComplete all come from one factory.
     */
    public final Lazy imaSdkFactory = kotlin.LazyKt.lazy(ImaSdkProvider.instance);

    public ImaAdStream(String id) {
        super(id);
    }

    /**
     * All three conditions must hold; for example, loaded true with a null adsManager still gives
     * false.
     */
    public final boolean isReady() {
        return this.loaded && this.adsManager != null && this.adContainerView != null;
    }

    @Override
    public final void load(AdRequest adRequest) {
        ViewGroup viewGroup = adRequest.getView();
        adRequest.getContext();
        AdShowedListener adShowedListener = adRequest.getAdShowedListener();
        // Only an IMARequest carries players; for other request types these fields keep whatever
        // an earlier request set.
        if (adRequest instanceof IMARequest) {
            IMARequest iMARequest = (IMARequest) adRequest;
            this.mediaPlayer = iMARequest.getMediaPlayer();
            this.exoPlayer = iMARequest.getExoPlayer();
        }
        // Fails with LOADED_ERROR unless the slot is ready; with no AdShowedListener the failure
        // is silent.
        if (!isReady() || !this.loaded || !isReady()) {
            if (adShowedListener != null) {
                adShowedListener.onError(ErrorCode.LOADED_ERROR);
                return;
            }
            return;
        }
        if (viewGroup != null) {
            AdsManager adsManager = this.adsManager;
            if (adsManager != null) {
                // The handlers are added before start so the first playback events reach them.
                adsManager.addAdEventListener(new AdEventHandler(adShowedListener, viewGroup, this));
            }
            AdsManager adsManager2 = this.adsManager;
            if (adsManager2 != null) {
                adsManager2.addAdErrorListener(new AdErrorHandler(adRequest, 0, this));
            }
            VideoAdPlayerView videoAdPlayerView = this.adContainerView;
            if (videoAdPlayerView != null) {
                // adContainerView is assigned in onComplete before ads are requested, so a ready
                // slot always has a view to attach here.
                viewGroup.addView(videoAdPlayerView);
            }
            AdsManager adsManager3 = this.adsManager;
            if (adsManager3 != null) {
                adsManager3.start();
                return;
            }
            return;
        }
        // Reached only when the slot is ready but the request has no ViewGroup.
        if (adShowedListener != null) {
            adShowedListener.onError(ErrorCode.NO_VIEW_TO_ATTACH);
        }
    }

    @Override
    public final void onComplete(boolean z, AdRequest adRequest) {
        Context context = adRequest.getContext();
        AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
        if (isReady()) {
            if (z) {
                if (adLoaderListener != null) {
                    adLoaderListener.onLoaded();
                }
                load(adRequest);
            } else {
                AdLoadHandler adLoadHandler = this.loadHandler;
                if (adLoadHandler != null) {
                    adLoadHandler.onSlotState(this, false);
                }
                if (adLoaderListener != null) {
                    adLoaderListener.onLoaded();
                    return;
                }
                return;
            }
            return;
        }
        // A slot that is not ready always gets a new player view, which replaces any earlier one
        // held in adContainerView.
        VideoAdPlayerView videoAdPlayerView = new VideoAdPlayerView(context);
        this.adContainerView = videoAdPlayerView;
        ConstraintLayout containerAd = videoAdPlayerView.getContainerAd();
        VideoAdPlayerView videoAdPlayerView2 = this.adContainerView;
        x8.h_2.e(videoAdPlayerView2);
        AdDisplayContainer createAdDisplayContainer = ImaSdkFactory.createAdDisplayContainer(containerAd, videoAdPlayerView2);
        Lazy adRequestPair = this.imaSdkFactory;
        ImaSdkSettings createImaSdkSettings = ((ImaSdkFactory) adRequestPair.getValue()).createImaSdkSettings();
        AdsLoader createAdsLoader = ((ImaSdkFactory) adRequestPair.getValue()).createAdsLoader(context, createImaSdkSettings, createAdDisplayContainer);
        // Both listeners are registered before requestAds, so a result that arrives straight away
        // is not lost.
        createAdsLoader.addAdErrorListener(new AdErrorHandler(this, adLoaderListener));
        createAdsLoader.addAdsLoadedListener(new AdsLoadedHandler(0, this, adRequest, adLoaderListener, z));
        AdsRequest createAdsRequest = ((ImaSdkFactory) adRequestPair.getValue()).createAdsRequest();
        // The ad id is either an ad tag URL or a Base64-encoded ads response
        String str = this.id;
        if (URLUtil.isValidUrl(str)) {
            createAdsRequest.setAdTagUrl(str);
        } else {
            // Base64.decode throws IllegalArgumentException on malformed input, so an id that is
            // neither a valid URL nor valid Base64 fails here before any ads request is sent.
            byte[] decode = Base64.decode(str, 4);
            x8.h_2.g(decode, "decode(...)");
            createAdsRequest.setAdsResponse(new String(decode, kotlin.text.Charsets.UTF_8));
        }
        createAdsLoader.requestAds(createAdsRequest);
    }
}
