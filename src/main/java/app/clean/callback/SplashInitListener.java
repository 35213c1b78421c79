package app.clean.callback;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC;

import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;
import app.context.AppContext;
import kotlin.jvm.internal.Intrinsics;

public final class SplashInitListener implements InitAdListener {
	public final SplashActivityTQC activity;

	public SplashInitListener(SplashActivityTQC splashActivityTQC) {
		this.activity = splashActivityTQC;
	}

	/**
	 * Ads load only after the application reports it is initialized. Otherwise a fresh listener
	 * for the same activity is stored in the Application's dependencies; AppCompleteListener calls it once the app is initialized.
	 */
	@Override
	public void onDone() {
		PhoneCleanApplicationTQC phoneCleanApplicationTQC = PhoneCleanApplicationTQC.instance2;
		boolean initialized = PhoneCleanApplicationTQC.initialized;
		SplashActivityTQC splashActivityTQC = this.activity;
		if (initialized) {
			SplashActivityTQC.loadAds(splashActivityTQC);
		} else {
			AppContext.get().dependencies = new SplashInitListener(splashActivityTQC);
		}
	}

	/**
	 * Init errors are ignored, so no ads load and no navigation starts from this listener.
	 */
	@Override
	public void onError(ErrorCode errorCode) {
		Intrinsics.checkNotNullParameter(errorCode, "code");
	}
}
