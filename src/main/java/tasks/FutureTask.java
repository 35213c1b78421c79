package tasks;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * Result of the Unity Ads start (kind 5): a success counts toward WeldeRoAd.tryInit, a failure
 * reaches the init listener as INIT_ERROR, like PagInitListener.
 */
public final class FutureTask implements IUnityAdsInitializationListener {
    public final WeldeRoAd ad;
    public final int kind;

    public FutureTask(WeldeRoAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete() {
        ad.retryCount++;
        ad.tryInit(ad.initAdListener);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        InitAdListener initAdListener = ad.initAdListener;
        if (initAdListener != null) {
            initAdListener.onError(ErrorCode.INIT_ERROR);
        }
    }
}
