package ads.nativeads;

import showing.ShowError;

import mediation.MediationCallback;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.kf;

import adevents.AdLoadHandler;

import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Show callback with two modes: mode 0 reports a rewarded ad's show events to its [AdShowedListener],
 * mode 1 forwards them to a mediation callback.
 */
public final class RewardedShowCallback2 extends com.bumptech.glide.d_2 {
	/**
	 * Mode 0 pairs an AdShowedListener with a RewardedAd. Mode 1 pairs an adapter with a
	 * MediationCallback. The casts below depend on this pairing.
	 */
	public final int mode;
	public final Object callback;
	public final Object source;

	public RewardedShowCallback2(AbstractAdViewAdapter owner, MediationCallback callback) {
		mode = 1;
		this.callback = owner;
		this.source = callback;
	}

	@Override
	public void r() {
		// Only mode 1 forwards this event to the mediation callback.
		switch (mode) {
			case 0:
				System.currentTimeMillis();
				return;
			default:
				((kf) ((MediationCallback) source)).c();
				return;
		}
	}

	@Override
	public void s(ShowError adError) {
		// In mode 0 a failed show is reported as LOADED_ERROR, and the handler is then told. Mode
		// 1 ignores show failures.
		switch (mode) {
			case 0: {
				AdShowedListener listener = (AdShowedListener) this.callback;
				if (listener != null) {
					listener.onError(ErrorCode.LOADED_ERROR);
				}
				AdLoadHandler l = ((RewardedAd) this.source).listener;
				if (l != null) l.handle(null, false);
				return;
			}
			default:
				return;
		}
	}

	@Override
	public void u() {
		switch (mode) {
			// In mode 0 the listener hears first, then the ad is marked shown through onShown,
			// then the handler is told.
			case 0: {
				AdShowedListener listener = (AdShowedListener) this.callback;
				if (listener != null) {
					listener.onAdShowed();
				}
				((RewardedAd) this.source).onShown();
				AdLoadHandler l = ((RewardedAd) this.source).listener;
				if (l != null) l.handle(null, false);
				return;
			}
			default:
				((kf) ((MediationCallback) source)).l();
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
