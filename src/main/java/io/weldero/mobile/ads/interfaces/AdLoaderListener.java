package io.weldero.mobile.ads.interfaces;

import androidx.annotation.Keep;

import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Result of a load: onLoaded once an ad is ready in the queue, else onError with the code that
 * ended the waterfall (NO_AD, LOADED_ERROR, NOT_SUPPORT_AD_FORMAT, NO_INIT).
 */
@Keep
public interface AdLoaderListener {
    void onLoaded();

    void onError(ErrorCode errorCode);
}
