// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
// The assets of a stand-in native ad: placeholder texts, no icon, and a blank logo view.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGNativeAdData {
    private View adLogoView;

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

    public View getAdLogoView() {
        if (adLogoView == null && PAGSdk.getContext() != null) {
            adLogoView = new ImageView(PAGSdk.getContext());
        }
        return adLogoView;
    }
}
