package ads.nativeads;

import app.ads.AdEventTracker;

import K3.W0_2;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.ud;

/**
 * Collects loaded native ads and forwards their paid events.
 *
 * <p>Implements both:
 * <ul>
 *   <li><b>R3.b_2</b> — stores each loaded native ad and registers a paid event listener on it</li>
 *   <li><b>F3.k_2</b> — reports the ad revenue to {@link AdEventTracker}</li>
 * </ul>
 */
public final class PaidEventForwarder implements R3.b_2, F3.k_2 {
    public final ChildItemViewHolder owner;

    public PaidEventForwarder(ChildItemViewHolder owner) {
        this.owner = owner;
    }

    // Fired when a native ad loads.
    @Override
    public final void r(Ta nativeAd) {
        // The ad is added before its paid listener is set. AdListenerAdapter treats an empty list
        // as a failed load.
        owner.loadedAds.add(nativeAd);
        // Each ad gets its own forwarder, all reporting under the same owner's adId.
        PaidEventForwarder forwarder = new PaidEventForwarder(owner);
        try {
            nativeAd.a.l1(new W0_2(forwarder));
        } catch (RemoteException e) {
            ud.e("Failed to setOnPaidEventListener", e);
        }
    }

    // Paid event callback — revenue reporting.
    @Override
    public final void d(s0_2 adValue) {
        // c is divided by 1,000,000; for example, 2500 gives 0.0025.
        double value = (double) adValue.c / 1000000.0;
        String message = "adValue native: " + adValue;
        Log.d("TQC-2", message);
        String message2 = "adValue native: " + value;
        Log.d("TQC-2", message2);
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_unit_name", owner.adId);
        bundle.putString("ad_format", "native");
        bundle.putString("ad_source", "google");
        bundle.putDouble("value", value);
        bundle.putString("currency", (String) adValue.d);

        AdEventTracker.logAdImpression(bundle);
    }
}
