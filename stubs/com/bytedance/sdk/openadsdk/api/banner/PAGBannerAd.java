// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
// A banner: its view is blank.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.StandInLoad;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private View bannerView;

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        StandInLoad.load(slotId, new PAGBannerAd(), listener);
    }

    /** A blank view, made on first use with the context the SDK was started with. */
    public View getBannerView() {
        if (bannerView == null && PAGSdk.getContext() != null) {
            bannerView = new FrameLayout(PAGSdk.getContext());
        }
        return bannerView;
    }
}
