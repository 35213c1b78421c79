/*
 * Loads one AppLovin native ad per slot id and renders it into the request's ViewGroup. onComplete
 * creates a MaxNativeAdLoader with a NativeAdLoadListener and, when a view is given, fills that
 * view with a shimmer placeholder sized by the request while the ad loads. load later builds a
 * MaxNativeAdView with the matching layout, applies the request's CTA color and background,
 * renders maxAd into it and swaps it in for the placeholder. load needs maxAd set and loaded true,
 * and this class assigns neither. After a show, the handler is told whether the slot may be reused
 * from cache.
 */
package ads.mediation.adapters;

import io.weldero.mobile.ads.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ixdabex.DelayedShimmerAdPlaceholder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import adloading.AdLoadHandler;

/**
 * AppLovin native-ad slot.
 */
public final class MaxNativeAdWrapper extends DelayedShimmerAdPlaceholder {

    /**
     * Created fresh by each onComplete that finds no ad held, and kept so load can call render
     * with it.
     */
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * Read in load and onComplete; this class never assigns it.
     */
    public MaxAd maxAd;

    public MaxNativeAdWrapper(String id) {
        super(id);
    }

    /**
     * Builds a {@link MaxNativeAdView} for {@code layout} with the native asset
     * views bound to their ids.
     */
    public static MaxNativeAdView createNativeAdView(Context context, int layout) {
        // Every size goes through this one binder, so the ids bound here apply to all three
        // layouts used in load.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layout)
                .setTitleTextViewId(R.id.appdetail_name_apps)
                .setBodyTextViewId(R.id.app_text_view2)
                .setAdvertiserTextViewId(R.id.app_text_view4)
                .setIconImageViewId(R.id.app_detail_imageview2)
                .setMediaContentViewGroupId(R.id.mainretive)
                .setCallToActionButtonId(R.id.uninstallbutton)
                .build();
        return new MaxNativeAdView(binder, context);
    }

    @Override
    public final void load(AdRequest request) {
        AdShowedListener listener = request.getAdShowedListener();
        ViewGroup view = request.getView();
        Context ctx = request.getContext();

        // A missing ad or a cleared loaded flag fails with LOADED_ERROR before the view is
        // checked, so a request with neither ad nor view reports LOADED_ERROR, not
        // NO_VIEW_TO_ATTACH.
        if (maxAd == null || !loaded) {
            if (listener != null) {
                listener.onError(ErrorCode.LOADED_ERROR);
            }
            return;
        }
        if (view == null) {
            if (listener != null) {
                listener.onError(ErrorCode.NO_VIEW_TO_ATTACH);
            }
            return;
        }

        // Plain AdRequests and a null size type both fall back to the small layout; only a
        // NativeAdRequest carries size, color and background.
        NativeAdRequest nativeRequest = request instanceof NativeAdRequest
                ? (NativeAdRequest) request : null;
        NativeAdRequest.Type sizeType = nativeRequest != null ? nativeRequest.getSizeType() : null;
        if (sizeType == null) {
            sizeType = NativeAdRequest.Type.Small;
        }

        MaxNativeAdView nativeAdView;
        switch (sizeType) {
            case Big:
                nativeAdView = createNativeAdView(ctx, R.layout.item_adsdemo_big);
                break;
            case Medium:
                nativeAdView = createNativeAdView(ctx, R.layout.item_adsdemo_medium);
                break;
            default:
                nativeAdView = createNativeAdView(ctx, R.layout.item_adsdemo_small);
                break;
        }

        // A value of -1 means no CTA color; otherwise the button and the ad_icon_cta text view are
        // each tinted with it when present.
        if (nativeRequest != null && nativeRequest.getColorCTA() != -1) {
            Button callToActionButton = nativeAdView.findViewById(R.id.uninstallbutton);
            if (callToActionButton != null) {
                callToActionButton.setBackgroundTintList(
                        ColorStateList.valueOf(nativeRequest.getColorCTA()));
            }
            TextView callToActionText = nativeAdView.findViewById(R.id.ad_icon_cta);
            if (callToActionText != null) {
                callToActionText.setBackgroundTintList(
                        ColorStateList.valueOf(nativeRequest.getColorCTA()));
            }
        }
        // A value of -1 likewise keeps the layout's own background.
        if (nativeRequest != null && nativeRequest.getBackgroundResource() != -1) {
            nativeAdView.setBackgroundResource(nativeRequest.getBackgroundResource());
        }
        if (nativeAdLoader != null) {
            // render fills the views bound in createNativeAdView from maxAd.
            nativeAdLoader.render(nativeAdView, maxAd);
        }
        // The ad takes the place of the shimmer placeholder.
        view.removeAllViews();
        view.addView(nativeAdView);
        if (listener != null) {
            listener.onAdShowed();
        }
        // postAdLoad runs after onAdShowed, with the filled view and the request.
        postAdLoad(view, request);

        // With caching, the slot stays in the handler only while fewer than getTimeCache() seconds
        // have passed since delayMs. For example, a timeCache of 30 with delayMs 40 000 ms ago
        // clears it, because 40 000 > 30 000. Each load starts the clock (NativeAdLoadListener); a
        // show starts it only if no load did.
        boolean consumed;
        if (nativeRequest != null && nativeRequest.isAllowCache()) {
            if (System.currentTimeMillis() - lastLoadTime > nativeRequest.getTimeCache() * 1000) {
                AdLoadHandler adLoadHandler = this.loadHandler;
                if (adLoadHandler != null) {
                    adLoadHandler.onSlotState(null, false);
                }
            } else {
                AdLoadHandler adLoadHandler2 = this.loadHandler;
                if (adLoadHandler2 != null) {
                    adLoadHandler2.onSlotState(this, false);
                }
            }
            if (lastLoadTime == -1L) {
                lastLoadTime = System.currentTimeMillis();
            }
            consumed = true;
        } else {
            // Without caching, the handler gets a null slot after every show.
            AdLoadHandler adLoadHandler3 = this.loadHandler;
            consumed = true;
            if (adLoadHandler3 != null) {
                adLoadHandler3.onSlotState(null, false);
                consumed = true;
            }
        }
        if (!consumed && listener != null) {
            listener.onError(ErrorCode.LOADED_ERROR);
        }
    }

    @Override
    public final void onComplete(boolean showOnLoad, AdRequest request) {
        AdLoaderListener loaderListener = request.getAdLoaderListener();
        ViewGroup view = request.getView();
        Context ctx = request.getContext();
        // A held ad skips loading: with showOnLoad it goes straight to load, and unlike the
        // app-open and rewarded slots the loader listener hears no onLoaded first; without it only
        // onLoaded is reported.
        if (maxAd != null) {
            if (showOnLoad) {
                load(request);
                return;
            } else {
                if (loaderListener != null) {
                    loaderListener.onLoaded();
                    return;
                }
                return;
            }
        }
        // Each fresh load gets its own loader, bound to the slot id and the request's context.
        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(id, ctx);
        nativeAdLoader = maxNativeAdLoader;

        maxNativeAdLoader.setAdReviewListener((creativeId, ad) -> { });
        MaxNativeAdLoader maxNativeAdLoader2 = nativeAdLoader;
        if (maxNativeAdLoader2 != null) {
            // NativeAdLoadListener is given this slot, showOnLoad, the loader listener and the
            // request.
            maxNativeAdLoader2.setNativeAdListener(new NativeAdLoadListener(this, showOnLoad, loaderListener, request));
        }
        // The shimmer is drawn only when a view is given. Its layout follows the same size choice
        // as load (Big, Medium, else small), and it takes the request's CTA color and background,
        // or -1 for each when the request is not a NativeAdRequest.
        if (view != null) {
            NativeAdRequest nativeRequest = request instanceof NativeAdRequest ? (NativeAdRequest) request : null;
            NativeAdRequest.Type sizeType = nativeRequest != null ? nativeRequest.getSizeType() : null;
            if (sizeType == null) {
                sizeType = NativeAdRequest.Type.Small;
            }
            switch (sizeType) {
                case Big:
                    NativeAdRequest nativeRequest2 = request instanceof NativeAdRequest ? (NativeAdRequest) request : null;
                    int color = nativeRequest2 != null ? nativeRequest2.getColorCTA() : -1;
                    NativeAdRequest nativeRequest3 = request instanceof NativeAdRequest ? (NativeAdRequest) request : null;
                    inflateShimmer(ctx, view, R.layout.shimmer_large_ad, color, nativeRequest3 != null ? nativeRequest3.getBackgroundResource() : -1);
                    break;
                case Medium:
                    NativeAdRequest nativeRequest4 = request instanceof NativeAdRequest ? (NativeAdRequest) request : null;
                    int color2 = nativeRequest4 != null ? nativeRequest4.getColorCTA() : -1;
                    NativeAdRequest nativeRequest5 = request instanceof NativeAdRequest ? (NativeAdRequest) request : null;
                    inflateShimmer(ctx, view, R.layout.shimmer_medium_ad, color2, nativeRequest5 != null ? nativeRequest5.getBackgroundResource() : -1);
                    break;
                default:
                    NativeAdRequest nativeRequest6 = request instanceof NativeAdRequest ? (NativeAdRequest) request : null;
                    int color3 = nativeRequest6 != null ? nativeRequest6.getColorCTA() : -1;
                    NativeAdRequest nativeRequest7 = request instanceof NativeAdRequest ? (NativeAdRequest) request : null;
                    inflateShimmer(ctx, view, R.layout.shimmer_ad_small, color3, nativeRequest7 != null ? nativeRequest7.getBackgroundResource() : -1);
                    break;
            }
        }
        MaxNativeAdLoader maxNativeAdLoader3 = nativeAdLoader;
        if (maxNativeAdLoader3 != null) {
            // loadAd runs after the placeholder is in place, so the shimmer is visible while the
            // ad loads.
            maxNativeAdLoader3.loadAd();
        }
    }
}
