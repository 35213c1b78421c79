/*
 * Runs a rewarded ad slot on top of TimedAdSlot. onComplete either reports an already usable ad or
 * starts a RewardedAd load whose result goes to RewardedLoadCallback. load shows the held ad with
 * RewardedShowCallback2 attached. The held rewardedAd field is shared with both callbacks, which
 * set or clear it and report back through the slot's loadHandler.
 */
package ads.nativeads;

import core.ViewFinder;

import android.app.Activity;
import android.content.Context;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import app.ixdabex.TimedAdSlot;


import adloading.AdLoadHandler;

import listeners.ChangeListener;

import java.util.LinkedHashMap;

/**
 * A rewarded ad slot that notifies ad lifecycle events via [AdLoadHandler].
 */
public final class RewardedAd extends TimedAdSlot {
	/**
	 * Shared by every instance and registered with the parent's gate listener in each constructor.
	 */
	public static final LinkedHashMap registry = new LinkedHashMap<>();
	public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;

	public RewardedAd(String id) {
		super(id, 2);
		addGateListener(registry);
	}

	@Override
	public final void load(AdRequest request) {
		Context context = request.getContext();
		AdShowedListener listener = request.getAdShowedListener();

		// All three checks must pass; otherwise only the show listener hears SHOW_ERROR and the
		// handler is not told.
		if (this.shouldLoad() && this.shouldShow() && context instanceof Activity) {
			// The content callback is set before show so that show and failure events reach the
			// listener and the slot.
			if (rewardedAd != null) rewardedAd.setFullScreenContentCallback(new RewardedShowCallback2(listener, this));
			if (rewardedAd != null) {
				// The second argument receives the reward; here it is a ChangeListener built
				// around the show listener.
				rewardedAd.show((Activity) context, new ChangeListener(listener, 5));
			} else {
				if (listener != null) listener.onError(ErrorCode.SHOW_ERROR);
			}
			// The handler is told after every attempt on this path, whether or not an ad was held.
			AdLoadHandler l = this.loadHandler;
			if (l != null) l.onSlotState(null, false);
		} else {
			if (listener != null) {
				listener.onError(ErrorCode.SHOW_ERROR);
			}
		}
	}

	@Override
	public final void onComplete(boolean allowLoadNext, AdRequest request) {
		Context context = request.getContext();
		// Captured before the branch but used only by the load path below.
		AdLoaderListener adLoaderListener = request.getAdLoaderListener();

		// If shouldShow already holds, no new load is made; the listener hears onLoaded, and with
		// allowLoadNext the ad is shown at once.
		if (this.shouldShow()) {
			if (allowLoadNext) {
				AdLoaderListener listener = request.getAdLoaderListener();
				if (listener != null) listener.onLoaded();
				this.load(request);
			} else {
				AdLoaderListener listener = request.getAdLoaderListener();
				if (listener != null) listener.onLoaded();
			}
		} else {
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
			// The test unit id replaces this slot's own id whenever ViewFinder.debugEnabled is set.
			String id = ViewFinder.debugEnabled ? "ca-app-pub-3940256099942544/5224354917" : this.id;
			com.google.android.gms.ads.rewarded.RewardedAd.load(context, id, adRequest, new RewardedLoadCallback(this, adLoaderListener, allowLoadNext, request));
		}
	}
}
