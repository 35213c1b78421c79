package app.ads.internal;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * The waterfall step of loadAndShow. A load or NO_AD goes to the target request's listener; any
 * other error asks the unit server for the next level with a request cloned around a counter one
 * level up.
 */
public final class RequestCounterListener implements AdLoaderListener {
    public final int level;
    public final AdRequest target;
    public final WeldeRoAd ad;
    public final String key;

    public RequestCounterListener(int level, AdRequest target, WeldeRoAd ad, String key) {
        this.level = level;
        this.target = target;
        this.ad = ad;
        this.key = key;
    }

    @Override
    public final void onLoaded() {
        AdLoaderListener adLoaderListener = target.getAdLoaderListener();
        if (adLoaderListener != null) {
            adLoaderListener.onLoaded();
        }
    }

    @Override
    public final void onError(ErrorCode errorCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorCode, "code");
        if (errorCode == ErrorCode.NO_AD) {
            AdLoaderListener adLoaderListener = target.getAdLoaderListener();
            if (adLoaderListener != null) {
                adLoaderListener.onError(errorCode);
            }
            return;
        }
        int next = level + 1;
        AdRequest nextRequest = target.clone(new RequestCounterListener(next, target, ad, key));
        kotlinx.coroutines.BuildersKt.launch(ad.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchAdTask(ad, key, next, nextRequest, null));
    }
}
