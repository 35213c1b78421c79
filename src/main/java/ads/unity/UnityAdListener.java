package ads.unity;

import adloading.AdLoadHandler;

import ads.mediation.adapters.BannerAdAdapter;

import app.ixdabex.AdSlot;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Unity load results of one slot: kind 5 is a BannerAdAdapter's banner view, kind 6 an
 * InterstitialAd2, any other kind a RewardedAd. When active is true, a successful load also shows
 * the ad with the stored request. (These roles were folded into com.bumptech.glide.m_2.)
 */
public final class UnityAdListener implements BannerView.IListener, IUnityAdsLoadListener {
    public int kind;
    public final Object owner;
    public final Object source;
    public final Object callback;
    public boolean active;

    public UnityAdListener(int kind, AdSlot adSlot, AdRequest adRequest, AdLoaderListener adLoaderListener, boolean active) {
        this.kind = kind;
        this.owner = adSlot;
        this.active = active;
        this.source = adLoaderListener;
        this.callback = adRequest;
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerAdView");
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerAdView");
        Intrinsics.checkNotNullParameter(bannerErrorInfo, "errorInfo");
        // On failure the adapter is marked not shown and gets a null slot, and the caller's
        // listener gets LOADED_ERROR.
        BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.owner;
        bannerAdAdapter.loaded = false;
        AdLoadHandler adLoadHandler = bannerAdAdapter.loadHandler;
        if (adLoadHandler != null) {
            adLoadHandler.onSlotState((AdSlot) null, false);
        }
        AdLoaderListener adLoaderListener = (AdLoaderListener) this.source;
        if (adLoaderListener != null) {
            adLoaderListener.onError(ErrorCode.LOADED_ERROR);
        }
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerAdView");
        BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.owner;
        bannerAdAdapter.loaded = true;
        bannerAdAdapter.loadedAt = System.currentTimeMillis();
        boolean active = this.active;
        Object loaderListener = this.source;
        // In chained mode the caller is told first, then the next load starts. The adapter's own
        // handler is not called in this branch.
        if (active) {
            AdLoaderListener adLoaderListener = (AdLoaderListener) loaderListener;
            if (adLoaderListener != null) {
                adLoaderListener.onLoaded();
            }
            bannerAdAdapter.load((AdRequest) this.callback);
            return;
        }
        AdLoadHandler adLoadHandler = bannerAdAdapter.loadHandler;
        if (adLoadHandler != null) {
            adLoadHandler.onSlotState(bannerAdAdapter, false);
        }
        AdLoaderListener adLoaderListener2 = (AdLoaderListener) loaderListener;
        if (adLoaderListener2 != null) {
            adLoaderListener2.onLoaded();
        }
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Only kind 6 checks its arguments for null.
        switch (kind) {
            case 6:
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) this.owner;
                interstitialAd2.loaded = true;
                interstitialAd2.loadedAt = System.currentTimeMillis();
                boolean active = this.active;
                Object loaderListener = this.source;
                if (active) {
                    AdLoaderListener adLoaderListener = (AdLoaderListener) loaderListener;
                    if (adLoaderListener != null) {
                        adLoaderListener.onLoaded();
                    }
                    interstitialAd2.load((AdRequest) this.callback);
                    return;
                }
                AdLoadHandler adLoadHandler = interstitialAd2.loadHandler;
                if (adLoadHandler != null) {
                    adLoadHandler.onSlotState(interstitialAd2, false);
                }
                AdLoaderListener adLoaderListener2 = (AdLoaderListener) loaderListener;
                if (adLoaderListener2 != null) {
                    adLoaderListener2.onLoaded();
                }
                break;
            // Every kind other than 6 is handled as a rewarded ad.
            default:
                RewardedAd rewardedAd = (RewardedAd) this.owner;
                rewardedAd.loadedAt = System.currentTimeMillis();
                rewardedAd.loaded = true;
                if (this.active) {
                    AdLoaderListener adLoaderListener3 = (AdLoaderListener) this.source;
                    if (adLoaderListener3 != null) {
                        adLoaderListener3.onLoaded();
                    }
                    rewardedAd.load((AdRequest) this.callback);
                    return;
                }
                AdLoadHandler adLoadHandler2 = rewardedAd.loadHandler;
                if (adLoadHandler2 != null) {
                    adLoadHandler2.onSlotState(rewardedAd, false);
                }
                AdLoaderListener adLoaderListener4 = (AdLoaderListener) this.source;
                if (adLoaderListener4 != null) {
                    adLoaderListener4.onLoaded();
                }
                return;
        }
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        switch (kind) {
            case 6:
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                Intrinsics.checkNotNullParameter(unityAdsLoadError, "error");
                Intrinsics.checkNotNullParameter(message, "message");
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) this.owner;
                interstitialAd2.loaded = false;
                AdLoadHandler adLoadHandler = interstitialAd2.loadHandler;
                if (adLoadHandler != null) {
                    adLoadHandler.onSlotState((AdSlot) null, false);
                }
                AdLoaderListener adLoaderListener = (AdLoaderListener) this.source;
                if (adLoaderListener != null) {
                    adLoaderListener.onError(ErrorCode.LOADED_ERROR);
                    return;
                }
                return;
            default:
                RewardedAd rewardedAd = (RewardedAd) this.owner;
                rewardedAd.loaded = false;
                AdLoadHandler adLoadHandler2 = rewardedAd.loadHandler;
                if (adLoadHandler2 != null) {
                    adLoadHandler2.onSlotState((AdSlot) null, false);
                }
                AdLoaderListener adLoaderListener2 = (AdLoaderListener) this.source;
                if (adLoaderListener2 != null) {
                    adLoaderListener2.onError(ErrorCode.LOADED_ERROR);
                    return;
                }
                return;
        }
    }
}
