/*
 * Routes IMA ad events from an AdsManager to the app's AdShowedListener for one of two ad slot
 * kinds, chosen by which constructor built it. Each event type becomes a small case number through
 * a lookup table. Skip or completion closes the ad, and a start reports it shown. For out-stream
 * ads, closing also finishes the player's hosting activity; for in-view ads it reports the slot
 * state to the owner's load handler instead.
 */
package ads.ima.sdk;

import android.app.Activity;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.ixdabex.AdSlot;

import io.weldero.mobile.ads.interfaces.AdShowedListener;

public final class AdEventRouter implements AdEvent.AdEventListener {
	// 0: out-stream ad, 1: in-view ad
	public final int variant;
	public final AdSlot owner;
	public final AdShowedListener listener;

	public AdEventRouter(final OutStreamAd owner, final AdShowedListener listener) {
		this.variant = 0;
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onAdEvent(AdEvent adEvent) {
		// -1 stays when the event has no type. Like 0 (a type missing from the table) or 4
		// (LOADED), it passes both branches and does nothing.
		int index = -1;
		switch (this.variant) {
			case 0: {
				OutStreamAd outStreamAd = (OutStreamAd) this.owner;
				AdEvent.AdEventType type = adEvent.getType();
				if (type != null) {
					index = AdEventTypeOrdinals.$SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[type.ordinal()];
				}
				// Cases 1 and 2 are SKIPPED and COMPLETED. For example, a COMPLETED event gives 2,
				// so the else branch runs, finishes the player's activity and sends
				// onAdHide(null).
				if (index != 1 && index != 2) {
					if (index == 3 && this.listener != null) {
						this.listener.onAdShowed();
					}
				} else {
					CompactVideoAdPlayer container = outStreamAd.container;
					if (container != null) {
						Activity activity = container.activity;
						if (activity != null) {
							activity.finish();
						}
					}

					if (this.listener != null) {
						this.listener.onAdHide(null);
					}
				}
				return;
			}
			default: {
				// Any variant other than 0 lands here; only the second constructor sets 1.
				InViewAd inViewAd = (InViewAd) this.owner;
				AdEvent.AdEventType type = adEvent.getType();
				if (type != null) {
					index = AdEventTypeOrdinalsCopy.$SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[type.ordinal()];
				}
				if (index != 1 && index != 2) {
					if (index == 3 && this.listener != null) {
						this.listener.onAdShowed();
					}
				} else {
					if (this.listener != null) {
						this.listener.onAdHide(null);
					}

					if (inViewAd.loadHandler != null) {
						inViewAd.loadHandler.onSlotState(null, false);
					}
				}
				return;
			}
		}
	}

	/**
	 * The argument order, listener first, is what tells this constructor apart from the out-stream
	 * one.
	 */
	public AdEventRouter(final AdShowedListener listener, final InViewAd owner) {
		this.variant = 1;
		this.listener = listener;
		this.owner = owner;
	}
}
