package app.ads.internal;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Put into the request a launcher loads with, so that the slot's result reaches the listener of
 * the request that asked for it (the one that owns the retries of the waterfall).
 */
public final class ClonedRequestListener implements AdLoaderListener {
    public final AdRequest request;

    public ClonedRequestListener(AdRequest request) {
        this.request = request;
    }

    @Override
    public final void onLoaded() {
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        if (adLoaderListener != null) {
            adLoaderListener.onLoaded();
        }
    }

    @Override
    public final void onError(ErrorCode errorCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorCode, "code");
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        if (adLoaderListener != null) {
            adLoaderListener.onError(errorCode);
        }
    }
}
