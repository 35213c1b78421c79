/*
 * Shows one banner slot's ad from AppLovin MAX, Meta Audience Network, Pangle or Unity, picked by
 * adType, on top of the ShimmerAdPlaceholder base that supplies id, loaded, loadHandler and
 * postAdLoad. onComplete starts a load: when loaded is already set it reports onLoaded and, if z
 * is true, calls load at once; otherwise it fills the request's view with a shimmer placeholder,
 * builds the network's ad object and hands a listener the slot, request, loader listener and z.
 * load later moves the held ad into the request's ViewGroup, replacing whatever it held, and
 * reports onAdShowed or an ErrorCode.
 */
package ads.mediation.adapters;

import core.ViewFinder;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ixdabex.ShimmerAdPlaceholder;

import ads.BannerAdListener;
import adloading.AdLoadHandler;
import ads.pangle.BannerLoadListener;
import review.AdReviewCallback;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.m_2;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

public final class BannerAdAdapter extends ShimmerAdPlaceholder {

    // 0 = AppLovin MAX, 1 = Meta Audience Network, 2 = Pangle, anything else = Unity
    public final int adType;
    /**
     * Holds the network's ad object for adType: a MaxAdView, an AdView, a PAGBannerAd or a
     * BannerView. Both load and onComplete cast it to the type of their branch, so it must match
     * adType or the cast throws ClassCastException.
     */
    public Object ad;

    /**
     * adType never changes after construction, so every call to load and onComplete takes the same
     * branch; placementId goes to the base class, and the branches read the placement from
     * this.id.
     */
    public BannerAdAdapter(String placementId, int adType) {
        super(placementId);
        this.adType = adType;
    }

    @Override
    public final void load(AdRequest request) {
        // Each branch reads the target ViewGroup and AdShowedListener from the request; a null
        // listener drops the outcome without a trace, while a null view turns a ready ad into
        // NO_VIEW_TO_ATTACH.
        switch (this.adType) {
            case 0:
                ViewGroup viewGroup = request.getView();
                AdShowedListener adShowedListener = request.getAdShowedListener();
                MaxAdView maxAdView = (MaxAdView) this.ad;
                // A MAX banner is shown only when the loaded flag is set and the view object
                // exists; if either is missing the result is SHOW_ERROR.
                if (this.loaded && maxAdView != null) {
                    if (viewGroup != null) {
                        // Clearing the container first removes whatever it held, so the banner
                        // becomes its only child.
                        viewGroup.removeAllViews();
                    }
                    if (viewGroup != null) {
                        viewGroup.addView(maxAdView);
                        // loaded is cleared as soon as the view is attached and before any
                        // listener runs, so a load call made from onAdShowed reports SHOW_ERROR
                        // instead of attaching the same view again.
                        this.loaded = false;
                        if (adShowedListener != null) {
                            adShowedListener.onAdShowed();
                        }
                        postAdLoad(viewGroup, request);
                        AdLoadHandler adLoadHandler = this.loadHandler;
                        if (adLoadHandler != null) {
                            // After a successful attach the handler gets onSlotState with a null
                            // slot and false.
                            adLoadHandler.onSlotState(null, false);
                        }
                    } else if (adShowedListener != null) {
                        adShowedListener.onError(ErrorCode.NO_VIEW_TO_ATTACH);
                    }
                } else if (adShowedListener != null) {
                    adShowedListener.onError(ErrorCode.SHOW_ERROR);
                }
                // Whatever happened above, the MAX view's listener is detached and both ad and
                // loaded are reset, so a MAX banner is shown at most once per load; the next load
                // reports SHOW_ERROR until onComplete builds a new MaxAdView.
                MaxAdView maxAdView2 = (MaxAdView) this.ad;
                if (maxAdView2 != null) {
                    maxAdView2.setListener(null);
                }
                this.ad = null;
                this.loaded = false;
                return;
            // Unlike the MAX branch, the Meta branch leaves ad and loaded as they are after
            // showing.
            case 1:
                ViewGroup viewGroup3 = request.getView();
                AdShowedListener adShowedListener3 = request.getAdShowedListener();
                if (this.loaded && this.ad != null) {
                    if (viewGroup3 != null) {
                        viewGroup3.removeAllViews();
                    }
                    if (viewGroup3 != null) {
                        if (this.ad != null) {
                            AdView adView = (AdView) this.ad;
                            if (adView != null) {
                                viewGroup3.addView(adView);
                                if (adShowedListener3 != null) {
                                    adShowedListener3.onAdShowed();
                                }
                                postAdLoad(viewGroup3, request);
                            }
                        } else if (adShowedListener3 != null) {
                            adShowedListener3.onError(ErrorCode.SHOW_ERROR);
                        }
                    } else if (adShowedListener3 != null) {
                        adShowedListener3.onError(ErrorCode.NO_VIEW_TO_ATTACH);
                    }
                    // The handler is notified whenever a loaded ad existed, including when the
                    // view was missing and NO_VIEW_TO_ATTACH was reported.
                    AdLoadHandler adLoadHandler2 = this.loadHandler;
                    if (adLoadHandler2 != null) {
                        adLoadHandler2.onSlotState(null, false);
                    }
                } else if (adShowedListener3 != null) {
                    adShowedListener3.onError(ErrorCode.SHOW_ERROR);
                }
                return;
            // The Pangle branch needs the banner's own view from PAGBannerAd; if loaded is unset,
            // ad is null or getBannerView returns null, control falls through to SHOW_ERROR at the
            // end.
            case 2:
                ViewGroup viewGroup2 = request.getView();
                Context context = request.getContext();
                AdShowedListener adShowedListener2 = request.getAdShowedListener();
                if (this.loaded) {
                    PAGBannerAd pAGBannerAd = (PAGBannerAd) this.ad;
                    if (pAGBannerAd != null) {
                        View bannerView = pAGBannerAd.getBannerView();
                        if (bannerView != null) {
                            // The banner is wrapped in a LinearLayout that matches the parent's
                            // width (-1), wraps its height (-2) and centres its child (gravity
                            // 17), so a 320-wide banner sits in the middle of a wider container.
                            LinearLayout linearLayout = new LinearLayout(context);
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                            linearLayout.setGravity(17);
                            // Android throws IllegalStateException when a view that already has a
                            // parent is added, so the banner is first detached from any earlier
                            // wrapper, such as one built by a previous show of the same ad.
                            if (bannerView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            }
                            linearLayout.addView(bannerView);
                            // Each following step checks viewGroup2 on its own; with a null
                            // container the wrapper is built but never attached, NO_VIEW_TO_ATTACH
                            // is reported and the handler is still notified.
                            if (viewGroup2 != null) {
                                viewGroup2.removeAllViews();
                            }
                            if (viewGroup2 != null) {
                                viewGroup2.addView(linearLayout);
                            }
                            if (viewGroup2 != null) {
                                postAdLoad(viewGroup2, request);
                            }
                            if (viewGroup2 != null) {
                                // Visibility 0 is View.VISIBLE; the container is made visible
                                // explicitly once the banner is in it.
                                viewGroup2.setVisibility(0);
                            }
                            if (viewGroup2 != null && adShowedListener2 != null) {
                                adShowedListener2.onAdShowed();
                            }
                            if (viewGroup2 == null && adShowedListener2 != null) {
                                adShowedListener2.onError(ErrorCode.NO_VIEW_TO_ATTACH);
                            }
                            AdLoadHandler adLoadHandler3 = this.loadHandler;
                            if (adLoadHandler3 != null) {
                                adLoadHandler3.onSlotState(null, false);
                            }
                            return;
                        }
                    }
                }
                if (adShowedListener2 != null) {
                    adShowedListener2.onError(ErrorCode.SHOW_ERROR);
                    return;
                }
                return;
            // The Unity branch attaches the BannerView directly, does not call postAdLoad, and
            // notifies the handler only after a successful attach.
            default:
                ViewGroup viewGroup4 = request.getView();
                AdShowedListener adShowedListener4 = request.getAdShowedListener();
                if (this.loaded && this.ad != null) {
                    if (viewGroup4 != null) {
                        viewGroup4.removeAllViews();
                    }
                    if (viewGroup4 != null) {
                        BannerView bannerView2 = (BannerView) this.ad;
                        if (bannerView2 != null) {
                            viewGroup4.addView(bannerView2);
                            if (adShowedListener4 != null) {
                                adShowedListener4.onAdShowed();
                            }
                            AdLoadHandler adLoadHandler4 = this.loadHandler;
                            if (adLoadHandler4 != null) {
                                adLoadHandler4.onSlotState(null, false);
                            }
                            return;
                        }
                        if (adShowedListener4 != null) {
                            adShowedListener4.onError(ErrorCode.SHOW_ERROR);
                        }
                        return;
                    }
                    if (adShowedListener4 != null) {
                        adShowedListener4.onError(ErrorCode.NO_VIEW_TO_ATTACH);
                        return;
                    }
                    return;
                }
                if (adShowedListener4 != null) {
                    adShowedListener4.onError(ErrorCode.SHOW_ERROR);
                    return;
                }
                return;
        }
    }

    /**
     * z asks for the ad to be shown as soon as it is available: when an ad is already loaded it is
     * shown here through load, otherwise z travels into the network listener. Every branch checks
     * loaded first, so onComplete on a loaded slot starts no new network request.
     */
    @Override
    public final void onComplete(boolean z, AdRequest adRequest) {
        switch (this.adType) {
            case 0:
                ViewGroup viewGroup2 = adRequest.getView();
                Context context2 = adRequest.getContext();
                AdLoaderListener adLoaderListener2 = adRequest.getAdLoaderListener();
                if (this.loaded) {
                    // With z, onLoaded is reported before load runs, so the loader listener hears
                    // success even if the show then fails with SHOW_ERROR or NO_VIEW_TO_ATTACH.
                    if (z) {
                        if (adLoaderListener2 != null) {
                            adLoaderListener2.onLoaded();
                        }
                        load(adRequest);
                        return;
                    } else {
                        if (adLoaderListener2 != null) {
                            adLoaderListener2.onLoaded();
                            return;
                        }
                        return;
                    }
                }
                // A shimmer placeholder fills the container while the request runs; the CTA colour
                // and background resource come from a BannerAdRequest, and -1 is passed for each
                // when the request is of another type.
                if (viewGroup2 != null) {
                    int colorCTA = adRequest instanceof BannerAdRequest ? ((BannerAdRequest) adRequest).getColorCTA() : -1;
                    ShimmerAdPlaceholder.inflateShimmer(context2, viewGroup2, colorCTA, adRequest instanceof BannerAdRequest ? ((BannerAdRequest) adRequest).getBackgroundResource() : -1);
                }
                // A fresh MaxAdView is created on each unloaded call and replaces the reference in
                // ad.
                this.ad = new MaxAdView(this.id, context2);
                // 60 dp converted to pixels for the view height, e.g. 180 px at density 3.0; the
                // width of -1 matches the parent.
                int dpToPx = AppLovinSdkUtils.dpToPx(context2, 60);
                MaxAdView maxAdView = (MaxAdView) this.ad;
                if (maxAdView != null) {
                    maxAdView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, dpToPx));
                }
                MaxAdView maxAdView2 = (MaxAdView) this.ad;
                if (maxAdView2 != null) {
                    maxAdView2.setAdReviewListener(new AdReviewCallback(16));
                }
                MaxAdView maxAdView3 = (MaxAdView) this.ad;
                if (maxAdView3 != null) {
                    // The listener receives the slot, the request, the loader listener and z; the
                    // outcome of loadAd arrives through it, not through a return value.
                    maxAdView3.setListener(new AdViewListener(this, adRequest, adLoaderListener2, z));
                }
                MaxAdView maxAdView4 = (MaxAdView) this.ad;
                if (maxAdView4 != null) {
                    maxAdView4.loadAd();
                    return;
                }
                return;
            case 1:
                ViewGroup viewGroup3 = adRequest.getView();
                Context context3 = adRequest.getContext();
                AdLoaderListener adLoaderListener3 = adRequest.getAdLoaderListener();
                if (this.loaded) {
                    if (z) {
                        if (adLoaderListener3 != null) {
                            adLoaderListener3.onLoaded();
                        }
                        load(adRequest);
                        return;
                    } else {
                        if (adLoaderListener3 != null) {
                            adLoaderListener3.onLoaded();
                            return;
                        }
                        return;
                    }
                }
                if (viewGroup3 != null) {
                    int colorCTA2 = adRequest instanceof BannerAdRequest ? ((BannerAdRequest) adRequest).getColorCTA() : -1;
                    ShimmerAdPlaceholder.inflateShimmer(context3, viewGroup3, colorCTA2, adRequest instanceof BannerAdRequest ? ((BannerAdRequest) adRequest).getBackgroundResource() : -1);
                }
                // Meta's fixed banner size with a height of 50; the AdView is stored in ad before
                // the load begins.
                AdSize bannerAdSize = AdSize.BANNER_HEIGHT_50;
                AdView adView = new AdView(context3, this.id, bannerAdSize);
                this.ad = adView;
                // The listener is built with the AdView, loader listener, slot, z and request, and
                // is passed through the load config rather than set on the view.
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerAdListener(adView, adLoaderListener3, this, z, adRequest)).build());
                return;
            case 2:
                ViewGroup viewGroup4 = adRequest.getView();
                Context context4 = adRequest.getContext();
                AdLoaderListener adLoaderListener4 = adRequest.getAdLoaderListener();
                if (this.loaded) {
                    if (z) {
                        if (adLoaderListener4 != null) {
                            adLoaderListener4.onLoaded();
                        }
                        load(adRequest);
                        return;
                    } else {
                        if (adLoaderListener4 != null) {
                            adLoaderListener4.onLoaded();
                            return;
                        }
                        return;
                    }
                }
                if (viewGroup4 != null) {
                    int colorCTA3 = adRequest instanceof BannerAdRequest ? ((BannerAdRequest) adRequest).getColorCTA() : -1;
                    ShimmerAdPlaceholder.inflateShimmer(context4, viewGroup4, colorCTA3, adRequest instanceof BannerAdRequest ? ((BannerAdRequest) adRequest).getBackgroundResource() : -1);
                }
                // Pangle's 320x50 banner size; no view exists until the load callback delivers a
                // PAGBannerAd, so ad is not set here.
                PAGBannerRequest pAGBannerRequest = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
                // With ViewFinder.debugEnabled a fixed slot id string replaces this.id; the
                // listener is the same either way.
                if (ViewFinder.debugEnabled) {
                    PAGBannerAd.loadAd("PANGLE_BANNER_SLOT_ID", pAGBannerRequest, new BannerLoadListener(this, adRequest, adLoaderListener4, z));
                    return;
                } else {
                    PAGBannerAd.loadAd(this.id, pAGBannerRequest, new BannerLoadListener(this, adRequest, adLoaderListener4, z));
                    return;
                }
            default:
                ViewGroup viewGroup5 = adRequest.getView();
                Context context5 = adRequest.getContext();
                AdLoaderListener adLoaderListener5 = adRequest.getAdLoaderListener();
                if (this.loaded) {
                    if (z) {
                        if (adLoaderListener5 != null) {
                            adLoaderListener5.onLoaded();
                        }
                        load(adRequest);
                        return;
                    } else {
                        // Only the Unity branch notifies the handler with this slot on the loaded,
                        // no-show path; the other branches just report onLoaded.
                        AdLoadHandler adLoadHandler = this.loadHandler;
                        if (adLoadHandler != null) {
                            adLoadHandler.onSlotState(this, false);
                        }
                        if (adLoaderListener5 != null) {
                            adLoaderListener5.onLoaded();
                            return;
                        }
                        return;
                    }
                }
                // BannerView and the window metrics both need an Activity; with any other context
                // no banner is created or loaded, and the loader listener still receives onLoaded.
                if (context5 instanceof Activity) {
                    if (viewGroup5 != null) {
                        int colorCTA4 = adRequest instanceof BannerAdRequest ? ((BannerAdRequest) adRequest).getColorCTA() : -1;
                        ShimmerAdPlaceholder.inflateShimmer(context5, viewGroup5, colorCTA4, adRequest instanceof BannerAdRequest ? ((BannerAdRequest) adRequest).getBackgroundResource() : -1);
                    }
                    Activity activity2 = (Activity) context5;
                    String str = this.id;
                    if (ViewFinder.debugEnabled) {
                        str = "Banner_Android";
                    }
                    // The default display's metrics give the banner width in dp: e.g. 1080 px wide
                    // at density 2.75 gives 392.7, which the int cast truncates to 392, with a
                    // height of 50.
                    Display defaultDisplay = activity2.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    // Banner spans the full screen width, measured in dp
                    UnityBannerSize unityBannerSize = new UnityBannerSize((int) (displayMetrics.widthPixels / displayMetrics.density), 50);
                    BannerView bannerView3 = new BannerView(activity2, str, unityBannerSize);
                    // The view is stored in ad before its listener is set and the load starts;
                    // load later casts it back to BannerView.
                    this.ad = bannerView3;
                    bannerView3.setListener(new m_2(5, this, adRequest, adLoaderListener5, z));
                    BannerView bannerView4 = (BannerView) this.ad;
                    if (bannerView4 != null) {
                        bannerView4.load();
                        return;
                    }
                    return;
                }
                if (adLoaderListener5 != null) {
                    adLoaderListener5.onLoaded();
                }
                return;
        }
    }
}
