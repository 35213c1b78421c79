// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
// The assets of a stand-in native ad: placeholder texts, no icon, and a blank logo view.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGNativeAdData {
    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    /** A new view each call, so that each layout the ad is shown in gets a logo of its own. */
    public View getAdLogoView() {
        return PAGSdk.getContext() == null ? null : new ImageView(PAGSdk.getContext());
    }
}
