// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves.
// A native ad's assets; no ad is ever loaded here, so a click only counts.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    public int clicks;

    public void performClick() {
        clicks++;
    }
}
