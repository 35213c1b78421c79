// Stand-in for Unity Ads banners (com.unity3d.ads:unity-ads), which no registry here serves.
package com.unity3d.services.banners;

public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
