/*
 * Ad display callbacks that update the static adSkipped flag and lastAdShownTime on BaseAdActivity
 * as an ad shows, hides or fails, and finish the wrapped activity. finishOnShow is always set to
 * true, so both onAdShowed and onError close the activity.
 */
package app.clean.callback;

import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.model.RewardModel;
import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowListener implements AdShowedListener {
	public final boolean finishOnShow;
	public final BaseAdActivity activity;

	public AdShowListener(BaseAdActivity baseAdActivity) {
		this.finishOnShow = true;
		this.activity = baseAdActivity;
	}

	@Override
	public final void onAdHide(RewardModel rewardModel) {
		boolean skipped = BaseAdActivity.adSkipped;
		BaseAdActivity.adSkipped = false;
	}

	@Override
	public final void onAdShowed() {
		boolean skipped = BaseAdActivity.adSkipped;
		// The show time is recorded before finishing the activity. adSkipped is set to true only
		// after finish returns.
		BaseAdActivity.lastAdShownTime = System.currentTimeMillis();
		if (this.finishOnShow) {
			this.activity.finish();
		}
		boolean skippedAfterFinish = BaseAdActivity.adSkipped;
		BaseAdActivity.adSkipped = true;
	}

	@Override
	public final void onError(ErrorCode errorCode) {
		Intrinsics.checkNotNullParameter(errorCode, "errorCode");
		// A failed ad still closes the activity, then resets adSkipped to false the same way
		// onAdHide does.
		if (this.finishOnShow) {
			this.activity.finish();
		}
		boolean skipped = BaseAdActivity.adSkipped;
		BaseAdActivity.adSkipped = false;
	}
}
