package sdkinit;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * AppLovin MAX has started: counts as one SDK toward WeldeRoAd.tryInit, like PagInitListener.
 */
public final class MaxInitCallback implements AppLovinSdk.SdkInitializationListener {
    public final Context context;
    public final int kind;
    public final WeldeRoAd ad;

    public MaxInitCallback(Context context, int kind, WeldeRoAd ad) {
        this.context = context;
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        ad.retryCount++;
        ad.tryInit(ad.initAdListener);
    }
}
