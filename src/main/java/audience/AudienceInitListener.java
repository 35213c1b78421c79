package audience;

import com.facebook.ads.AudienceNetworkAds;

import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * Result of the Audience Network start: a success counts toward WeldeRoAd.tryInit, a failure
 * reaches the init listener as INIT_ERROR, like PagInitListener.
 */
public final class AudienceInitListener implements AudienceNetworkAds.InitListener {
    public final WeldeRoAd ad;

    public AudienceInitListener(WeldeRoAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        if (result.isSuccess()) {
            ad.retryCount++;
            ad.tryInit(ad.initAdListener);
            return;
        }
        InitAdListener initAdListener = ad.initAdListener;
        if (initAdListener != null) {
            initAdListener.onError(ErrorCode.INIT_ERROR);
        }
    }
}
