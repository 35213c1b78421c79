package io.weldero.mobile.ads.interfaces;

import androidx.annotation.Keep;

import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.model.RewardModel;

/**
 * Result of a show: onAdShowed when the ad is on screen, onAdHide when it is closed (with the
 * reward of a rewarded ad, else null), onError with SHOW_ERROR or NO_INIT.
 */
@Keep
public interface AdShowedListener {
    void onAdShowed();

    void onAdHide(RewardModel rewardModel);

    void onError(ErrorCode errorCode);
}
