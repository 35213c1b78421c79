package ads.pangle;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

/**
 * Events of a Pangle native ad put into a screen's container: once it is on screen the caller
 * hears onAdShowed and the next refresh is planned; when the user dismisses it the container is
 * emptied and the caller hears onAdHide. (This role was folded into app.binding.DialogBinding,
 * kind 19.)
 */
public final class NativeShowListener implements PAGNativeAdInteractionListener {
    public final NativeAdLoader slot;
    public final AdShowedListener showListener;
    public final ViewGroup container;
    public final AdRequest request;

    public NativeShowListener(NativeAdLoader slot, AdShowedListener showListener, ViewGroup container, AdRequest request) {
        this.slot = slot;
        this.showListener = showListener;
        this.container = container;
        this.request = request;
    }

    @Override
    public final void onAdShowed() {
        if (showListener != null) {
            showListener.onAdShowed();
        }
        slot.postAdLoad(container, request);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
        container.removeAllViews();
        if (showListener != null) {
            showListener.onAdHide(null);
        }
    }
}
