package io.weldero.mobile.ads.interfaces;

import androidx.annotation.Keep;

import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Told once when enough ad networks have started (WeldeRoAd.tryInit), or with INIT_ERROR when a
 * network fails to start.
 */
@Keep
public interface InitAdListener {
    void onDone();

    void onError(ErrorCode errorCode);
}
