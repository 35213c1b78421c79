package ads.nativeads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adloading.AdLoadHandler;

import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Show callback with two modes: mode 0 reports a rewarded ad's show events to its [AdShowedListener],
 * mode 1 forwards them to a mediation callback.
 */
public final class RewardedShowCallback2 extends FullScreenContentCallback {
	/**
	 * Mode 0 pairs an AdShowedListener with a RewardedAd. (Mode 1, the AdMob mediation adapter's
	 * use, belongs to the SDK and is not part of this build.)
	 */
	public final int mode;
	public final Object callback;
	public final Object source;

	@Override
	public void onAdDismissedFullScreenContent() {
		switch (mode) {
			case 0:
				System.currentTimeMillis();
				return;
			default:
				return;
		}
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		// In mode 0 a failed show is reported as SHOW_ERROR, and the handler is then told.
		switch (mode) {
			case 0: {
				AdShowedListener listener = (AdShowedListener) this.callback;
				if (listener != null) {
					listener.onError(ErrorCode.SHOW_ERROR);
				}
				AdLoadHandler l = ((RewardedAd) this.source).loadHandler;
				if (l != null) l.onSlotState(null, false);
				return;
			}
			default:
				return;
		}
	}

	@Override
	public void onAdShowedFullScreenContent() {
		switch (mode) {
			// In mode 0 the listener hears first, then the show is counted and the ad is used up,
			// then the handler is told.
			case 0: {
				AdShowedListener listener = (AdShowedListener) this.callback;
				if (listener != null) {
					listener.onAdShowed();
				}
				((RewardedAd) this.source).recordRequest();
				((RewardedAd) this.source).loaded = false;
				AdLoadHandler l = ((RewardedAd) this.source).loadHandler;
				if (l != null) l.onSlotState(null, false);
				return;
			}
			default:
				return;
		}
	}

	/**
	 * Mode 0 constructor, used by RewardedAd.show.
	 */
	public RewardedShowCallback2(AdShowedListener listener, RewardedAd ad) {
		mode = 0;
		this.callback = listener;
		this.source = ad;
	}
}
