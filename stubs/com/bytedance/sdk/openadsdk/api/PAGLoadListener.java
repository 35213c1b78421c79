// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<Ad> {
    void onAdLoaded(Ad ad);

    void onError(int code, String message);
}
