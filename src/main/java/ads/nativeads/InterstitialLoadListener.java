package ads.nativeads;

import adflow.AdLoadHandler;
import listeners.ChangeListener;

import K3.I_2;
import K3.W0_2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.ud;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Handles the result of an <b>interstitial ad load operation</b>.
 *
 * <p>When the load fails, the cached ad is cleared and listeners are notified.
 *
 * <p>When the ad loads successfully, it caches the ad, sets a paid event listener
 * for revenue tracking, and either shows the ad or notifies listeners.
 *
 * @see InterstitialAdHolder
 * @see InterstitialShowCallback
 */
public final class InterstitialLoadListener extends H3.a_2 {
    public final InterstitialAdHolder owner;
    public final boolean showOnLoad;
    public final AdLoaderListener listener;
    public final AdRequest request;

    public InterstitialLoadListener(InterstitialAdHolder owner, boolean showOnLoad,
                              AdLoaderListener listener, AdRequest request) {
        this.owner = owner;
        this.showOnLoad = showOnLoad;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void p(F3.h_2 error) {
        String message = "onAdFailedToLoad inter: " + owner.adId;
        Log.d("TQC-2", message);
        // With nativeAd null, the next onComplete requests a new ad instead of reusing one.
        owner.shown = false;
        owner.nativeAd = null;
        if (listener != null) {
            listener.onError(ErrorCode.LOADED_ERROR);
        }
        AdLoadHandler handler = owner.listener;
        if (handler != null) {
            handler.onAdStateChanged(null, false);
        }
    }

    @Override
    public final void q(Object result) {
        N3.a_2 interstitialAd = (N3.a_2) result;
        owner.lastTimestamp = System.currentTimeMillis();
        owner.nativeAd = interstitialAd;
        String message = "onAdLoaded inter: " + owner.adId;
        Log.d("TQC-2", message);

        ChangeListener paidListener = new ChangeListener(owner, 3);
        o9_2 adImpl = (o9_2) interstitialAd;
        // A RemoteException only loses paid-event forwarding for this ad; the ad is still cached
        // and reported as loaded.
        try {
            I_2 client = adImpl.c;
            if (client != null) {
                client.g2(new W0_2(paidListener));
            }
        } catch (RemoteException e) {
            ud.i("#007 Could not call remote method.", e);
        }
        owner.shown = true;
        // onLoaded is sent before owner.load, which can still report SHOW_ERROR when shouldLoad()
        // refuses.
        if (showOnLoad) {
            if (listener != null) {
                listener.onLoaded();
            }
            owner.load(request);
        } else {
            AdLoadHandler handler = owner.listener;
            if (handler != null) {
                handler.onAdStateChanged(owner, false);
            }
            if (listener != null) {
                listener.onLoaded();
            }
        }
    }
}
