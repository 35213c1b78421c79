package admob;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * Google Mobile Ads has started: counts as one SDK toward WeldeRoAd.tryInit, like PagInitListener.
 */
public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final WeldeRoAd ad;

    public AdMobInitListener(WeldeRoAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        ad.retryCount++;
        ad.tryInit(ad.initAdListener);
    }
}
