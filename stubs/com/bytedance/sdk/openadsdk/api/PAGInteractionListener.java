// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
package com.bytedance.sdk.openadsdk.api;

public interface PAGInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
