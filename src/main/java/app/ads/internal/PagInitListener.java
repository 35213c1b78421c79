/*
 * Receives the PAG SDK's init result. On success it increments the ad's retryCount and calls
 * tryInit again with the stored InitAdListener. On failure it ignores the numeric code and message
 * and reports INIT_ERROR to that listener when one is set.
 */
package app.ads.internal;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

public final class PagInitListener implements PAGSdk.PAGInitCallback {

    public final WeldeRoAd ad;

    public PagInitListener(WeldeRoAd ad) {
        this.ad = ad;
    }

    @Override
    public final void success() {
        ad.retryCount++;
        ad.tryInit(ad.initAdListener);
    }

    @Override
    public final void fail(int i, String s) {
        x8.h_2.h(s, "msg");
        InitAdListener initAdListener = ad.initAdListener;
        if (initAdListener != null)
            initAdListener.onError(ErrorCode.INIT_ERROR);
    }
}
