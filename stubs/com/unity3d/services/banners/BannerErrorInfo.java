// Stand-in for Unity Ads banners (com.unity3d.ads:unity-ads), which no registry here serves.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
