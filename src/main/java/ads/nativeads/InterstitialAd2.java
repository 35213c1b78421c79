package ads.nativeads;

import config.ViewFinder;

import settings.Lock;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.B6_2;
import com.google.android.gms.internal.ads.F6_2;
import com.google.android.gms.internal.ads.U4_2;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.pd;

import app.ixdabex.TimedAdSlot;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import app.consent.B_2;

import adevents.AdLoadHandler;

import tasks.AdLoadTask;

import java.util.LinkedHashMap;

/**
 * A full-screen ad slot that reports load results to its [AdLoadHandler].
 */
public final class InterstitialAd2 extends TimedAdSlot {
	/**
	 * Every constructed slot hands itself to register together with this map, which is shared by
	 * all instances of the class.
	 */
	public static final LinkedHashMap registry = new LinkedHashMap<>();
	public U4_2 ad;

	/**
	 * Passes type code 1 to the base slot, then registers this instance.
	 */
	public InterstitialAd2(String id) {
		super(id, 1);
		register(registry);
	}

	@Override
	public final void onComplete(boolean allowLoadNext, AdRequest request) {
		Context context = request.getContext();
		// A held ad with shouldLoad true counts as ready, so nothing is fetched again. With
		// allowLoadNext the ad is also shown at once.
		if (ad != null && this.shouldLoad()) {
			if (allowLoadNext) {
				AdLoaderListener listener = request.getAdLoaderListener();
				if (listener != null) listener.onLoaded();
				this.show(request);
			} else {
				AdLoaderListener listener = request.getAdLoaderListener();
				if (listener != null) listener.onLoaded();
			}
		} else {
			// The test unit id replaces this slot's own id whenever ViewFinder.useTestAds is set.
			String adUnitId = ViewFinder.useTestAds ? "ca-app-pub-3940256099942544/9257395921" : this.adId;
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
			RewardedLoadListener callback = new RewardedLoadListener(this, request.getAdLoaderListener(), allowLoadNext, request);
			// By their messages, these checks require a non-null context, a non-null unit id and a
			// call on the main thread, before any load starts.
			B_2.k(context, "Context cannot be null.");
			B_2.k(adUnitId, "adUnitId cannot be null.");
			B_2.f("#008 Must be called on the main UI thread.");
			F6_2.a(context);
			// when both flags are on, the load runs on a background executor
			if ((Boolean) c7_2.d.m()) {
				B6_2 flag = F6_2.x9;
				if ((Boolean) Lock.shared.flags.read(flag)) {
					// Returning here keeps the direct load below from also starting.
					pd.b.execute(new AdLoadTask(context, adUnitId, adRequest, callback, 3, 0));
					return;
				}
			}
			new d5_2(context, adUnitId, adRequest.a, 3, callback).e();
		}
	}

	@Override
	public final void show(AdRequest request) {
		Context context = request.getContext();
		AdShowedListener listener = request.getAdShowedListener();

		// Showing needs the slot under its cap, not suppressed, and an Activity context, because
		// the ad is shown on an Activity.
		if (this.isUnderCap() && !this.suppressed) {
			if (context instanceof Activity) {
				if (ad != null) {
					RewardedShowCallback callback = new RewardedShowCallback(this, request, listener);
					// The callback is installed before the show call so that it receives the show
					// events.
					ad.b.b = callback;
				}
				if (ad != null) ad.b((Activity) context);
			} else {
				if (listener != null) listener.onError(ErrorCode.SHOW_ERROR);
			}
		} else {
			// When showing is refused, a load without a show is started on a new request built
			// only from the context. The show error is still reported afterwards.
			if (request.isAllowLoadNext()) {
				this.onComplete(false, new AdRequest.Builder(request.getContext()).build());
				AdLoadHandler l = this.listener;
				if (l != null) l.handle(null, true);
			}
			if (listener != null) {
				listener.onError(ErrorCode.SHOW_ERROR);
			}
		}
	}
}
