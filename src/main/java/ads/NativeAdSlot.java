package ads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import adloading.AdLoadHandler;

import app.ixdabex.DelayedShimmerAdPlaceholder;

import com.facebook.ads.NativeAd;

import io.weldero.mobile.ads.R;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * The Audience Network native slot. onComplete shows a size-matched shimmer in the request's
 * container and loads one NativeAd; NativeAdCallbacks reports the result. load puts the held ad's
 * title, text and button into the native layout of the request's size, in place of the shimmer.
 * Each ad is shown once, then the slot tells its handler it holds nothing.
 */
public final class NativeAdSlot extends DelayedShimmerAdPlaceholder {
    public NativeAd nativeAd;

    public NativeAdSlot(String id) {
        super(id);
    }

    private static NativeAdRequest.Type sizeOf(AdRequest request) {
        NativeAdRequest.Type type = request instanceof NativeAdRequest ? ((NativeAdRequest) request).getSizeType() : null;
        return type != null ? type : NativeAdRequest.Type.Small;
    }

    @Override
    public final void load(AdRequest request) {
        AdShowedListener listener = request.getAdShowedListener();
        ViewGroup view = request.getView();
        Context ctx = request.getContext();
        if (nativeAd == null || !loaded) {
            if (listener != null) {
                listener.onError(ErrorCode.SHOW_ERROR);
            }
            return;
        }
        if (view == null) {
            if (listener != null) {
                listener.onError(ErrorCode.NO_VIEW_TO_ATTACH);
            }
            return;
        }
        int layout;
        switch (sizeOf(request)) {
            case Big:
                layout = R.layout.item_adsdemo_big;
                break;
            case Medium:
                layout = R.layout.item_adsdemo_medium;
                break;
            default:
                layout = R.layout.item_adsdemo_small;
                break;
        }
        View adView = LayoutInflater.from(ctx).inflate(layout, view, false);
        ((TextView) adView.findViewById(R.id.appdetail_name_apps)).setText(nativeAd.getAdHeadline());
        ((TextView) adView.findViewById(R.id.app_text_view2)).setText(nativeAd.getAdBodyText());
        Button callToAction = adView.findViewById(R.id.uninstallbutton);
        callToAction.setText(nativeAd.getAdCallToAction());
        if (request instanceof NativeAdRequest) {
            NativeAdRequest nativeRequest = (NativeAdRequest) request;
            if (nativeRequest.getColorCTA() != -1) {
                callToAction.setBackgroundTintList(ColorStateList.valueOf(nativeRequest.getColorCTA()));
            }
            if (nativeRequest.getBackgroundResource() != -1) {
                adView.setBackgroundResource(nativeRequest.getBackgroundResource());
            }
        }
        nativeAd.registerViewForInteraction(adView);
        view.removeAllViews();
        view.addView(adView);
        loaded = false;
        nativeAd = null;
        if (listener != null) {
            listener.onAdShowed();
        }
        postAdLoad(view, request);
        AdLoadHandler handler = this.loadHandler;
        if (handler != null) {
            handler.onSlotState(null, false);
        }
    }

    @Override
    public final void onComplete(boolean showOnLoad, AdRequest request) {
        AdLoaderListener loaderListener = request.getAdLoaderListener();
        ViewGroup view = request.getView();
        Context ctx = request.getContext();
        if (nativeAd != null && loaded) {
            if (showOnLoad) {
                load(request);
            } else if (loaderListener != null) {
                loaderListener.onLoaded();
            }
            return;
        }
        if (view != null) {
            int color = request instanceof NativeAdRequest ? ((NativeAdRequest) request).getColorCTA() : -1;
            int background = request instanceof NativeAdRequest ? ((NativeAdRequest) request).getBackgroundResource() : -1;
            switch (sizeOf(request)) {
                case Big:
                    inflateShimmer(ctx, view, R.layout.shimmer_large_ad, color, background);
                    break;
                case Medium:
                    inflateShimmer(ctx, view, R.layout.shimmer_medium_ad, color, background);
                    break;
                default:
                    inflateShimmer(ctx, view, R.layout.shimmer_ad_small, color, background);
                    break;
            }
        }
        NativeAd ad = new NativeAd(ctx, id);
        this.nativeAd = ad;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new NativeAdCallbacks(this, loaderListener, showOnLoad, request)).build());
    }
}
