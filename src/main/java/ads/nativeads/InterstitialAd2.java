/*
 * Manages one full-screen AppOpenAd slot on top of TimedAdSlot. onComplete either reports an ad it
 * already holds as loaded or starts an AppOpenAd load whose result goes to a RewardedLoadListener;
 * load shows the held ad. The held ad and the parent's cap and pause checks are shared between the
 * two entry points. onComplete with allowLoadNext set chains straight into load, and load can call
 * back into onComplete when showing is blocked.
 */
package ads.nativeads;

import core.ViewFinder;


import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ixdabex.TimedAdSlot;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;


import adloading.AdLoadHandler;


import java.util.LinkedHashMap;

/**
 * A full-screen ad slot that reports load results to its [AdLoadHandler].
 */
public final class InterstitialAd2 extends TimedAdSlot {
	/**
	 * One map shared by every instance, handed to the parent's gate listener in each constructor.
	 */
	public static final LinkedHashMap registry = new LinkedHashMap<>();
	/**
	 * Null until an ad is held; both onComplete and load branch on it.
	 */
	public AppOpenAd ad;

	public InterstitialAd2(String id) {
		super(id, 1);
		addGateListener(registry);
	}

	@Override
	public final void onComplete(boolean allowLoadNext, AdRequest request) {
		Context context = request.getContext();
		// A held ad that passes shouldLoad is reused without a new request; otherwise a fresh load
		// starts.
		if (ad != null && this.shouldLoad()) {
			if (allowLoadNext) {
				AdLoaderListener listener = request.getAdLoaderListener();
				if (listener != null) listener.onLoaded();
				// The listener hears onLoaded before load tries to show, so it sees the load
				// before any show event.
				this.load(request);
			} else {
				AdLoaderListener listener = request.getAdLoaderListener();
				if (listener != null) listener.onLoaded();
			}
		} else {
			// The test unit id replaces this slot's own id whenever ViewFinder.debugEnabled is set.
			String adUnitId = ViewFinder.debugEnabled ? "ca-app-pub-3940256099942544/9257395921" : this.id;
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
			// The callback keeps allowLoadNext and the request, so the load result can continue
			// the same flow.
			RewardedLoadListener callback = new RewardedLoadListener(this, request.getAdLoaderListener(), allowLoadNext, request);
			AppOpenAd.load(context, adUnitId, adRequest, callback);
		}
	}

	@Override
	public final void load(AdRequest request) {
		Context context = request.getContext();
		AdShowedListener listener = request.getAdShowedListener();

		// Showing needs the slot under its cap, not paused, and an Activity context because show
		// takes an Activity; each failed branch reaches the show listener as SHOW_ERROR.
		if (this.isUnderCap() && !this.loadingPaused) {
			if (context instanceof Activity) {
				if (ad != null) {
					RewardedShowCallback callback = new RewardedShowCallback(this, request, listener);
					ad.setFullScreenContentCallback(callback);
				}
				if (ad != null) ad.show((Activity) context);
				else if (listener != null) listener.onError(ErrorCode.SHOW_ERROR);
			} else {
				if (listener != null) listener.onError(ErrorCode.SHOW_ERROR);
			}
		} else {
			// When showing is blocked but the request allowed chaining, onComplete runs with
			// allowLoadNext false and a request built only from the context, so a load can start
			// without a show; then the handler is told.
			if (request.isAllowLoadNext()) {
				this.onComplete(false, new AdRequest.Builder(request.getContext()).build());
				AdLoadHandler l = this.loadHandler;
				if (l != null) l.onSlotState(null, true);
			}
			if (listener != null) {
				listener.onError(ErrorCode.SHOW_ERROR);
			}
		}
	}
}
