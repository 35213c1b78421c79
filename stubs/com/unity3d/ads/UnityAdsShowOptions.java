// Stand-in for Unity Ads' UnityAdsShowOptions: extra show settings, none of which the app sets.
package com.unity3d.ads;

public class UnityAdsShowOptions {
    public UnityAdsShowOptions() {
    }
}
