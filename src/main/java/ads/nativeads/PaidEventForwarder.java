package ads.nativeads;

import app.ads.AdEventTracker;


import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Collects loaded native ads and forwards their paid events.
 *
 * <p>Implements both:
 * <ul>
 *   <li><b>OnNativeAdLoadedListener</b> — stores each loaded native ad and registers a paid event listener on it</li>
 *   <li><b>OnPaidEventListener</b> — reports the ad revenue to {@link AdEventTracker}</li>
 * </ul>
 */
public final class PaidEventForwarder implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final NativeAdLoader owner;

    public PaidEventForwarder(NativeAdLoader owner) {
        this.owner = owner;
    }

    // Fired when a native ad loads.
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is added before its paid listener is set. AdListenerAdapter treats an empty list
        // as a failed load.
        owner.ads.add(nativeAd);
        // The cache clock of a shown ad runs from its load.
        owner.lastLoadTime = System.currentTimeMillis();
        // Each ad gets its own forwarder, all reporting under the same owner's adId.
        PaidEventForwarder forwarder = new PaidEventForwarder(owner);
        nativeAd.setOnPaidEventListener(forwarder);
    }

    // Paid event callback — revenue reporting.
    @Override
    public final void onPaidEvent(AdValue adValue) {
        // c is divided by 1,000,000; for example, 2500 gives 0.0025.
        double value = (double) adValue.getValueMicros() / 1000000.0;
        String message = "adValue native: " + adValue;
        Log.d("TQC-2", message);
        String message2 = "adValue native: " + value;
        Log.d("TQC-2", message2);
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_unit_name", owner.id);
        bundle.putString("ad_format", "native");
        bundle.putString("ad_source", "google");
        bundle.putDouble("value", value);
        bundle.putString("currency", adValue.getCurrencyCode());

        AdEventTracker.logAdImpression(bundle);
    }
}
