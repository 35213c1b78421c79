/*
 * Receives the result of a RewardedAd load started by RewardedAd.onComplete and writes it back
 * into the owning slot: the held ad, the loaded flag and the load time. It then reports to the
 * load listener and either shows the ad at once or tells the slot's handler.
 */
package ads.nativeads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import listeners.ChangeListener;

import com.google.android.gms.ads.LoadAdError;
import adloading.AdLoadHandler;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
	public final RewardedAd owner;
	public final AdLoaderListener listener;
	public final boolean loadNext;
	public final AdRequest request;

	public RewardedLoadCallback(RewardedAd owner, AdLoaderListener listener, boolean allowLoadNext, AdRequest adRequest) {
		this.owner = owner;
		this.listener = listener;
		this.loadNext = allowLoadNext;
		this.request = adRequest;
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		// Failure clears both the flag and the held ad, so the slot keeps no stale ad.
		this.owner.loaded = false;
		this.owner.rewardedAd = null;
		if (this.listener != null) {
			this.listener.onError(ErrorCode.LOADED_ERROR);
		}
	}

	@Override
	public final void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd loaded) {
		com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = loaded;
		RewardedAd owner = this.owner;
		// Load time in milliseconds since the epoch, stamped before the ad is stored.
		owner.loadedAt = System.currentTimeMillis();
		owner.rewardedAd = rewardedAd;
		rewardedAd.setOnPaidEventListener(new ChangeListener(owner, 4));
		owner.loaded = true;
		// With loadNext the listener hears first and owner.load shows the ad with the same
		// request; without it the handler is told first, passing the slot itself, unlike the null
		// passed elsewhere.
		if (this.loadNext) {
			if (this.listener != null) {
				this.listener.onLoaded();
			}
			owner.load(this.request);
		} else {
			AdLoadHandler handler = owner.loadHandler;
			if (handler != null) {
				handler.onSlotState(owner, false);
			}
			if (this.listener != null) {
				this.listener.onLoaded();
			}
		}
	}
}
