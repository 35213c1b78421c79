package ads.nativeads;

import adloading.AdLoadHandler;
import listeners.ChangeListener;


import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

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
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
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
    public final void onAdFailedToLoad(LoadAdError error) {
        String message = "onAdFailedToLoad inter: " + owner.id;
        Log.d("TQC-2", message);
        // With nativeAd null, the next onComplete requests a new ad instead of reusing one.
        owner.loaded = false;
        owner.nativeAd = null;
        if (listener != null) {
            listener.onError(ErrorCode.LOADED_ERROR);
        }
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState(null, false);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd result) {
        InterstitialAd interstitialAd = result;
        owner.loadedAt = System.currentTimeMillis();
        owner.nativeAd = interstitialAd;
        String message = "onAdLoaded inter: " + owner.id;
        Log.d("TQC-2", message);

        ChangeListener paidListener = new ChangeListener(owner, 3);
        interstitialAd.setOnPaidEventListener(paidListener);
        owner.loaded = true;
        // onLoaded is sent before owner.load, which can still report SHOW_ERROR when shouldLoad()
        // refuses.
        if (showOnLoad) {
            if (listener != null) {
                listener.onLoaded();
            }
            owner.load(request);
        } else {
            AdLoadHandler handler = owner.loadHandler;
            if (handler != null) {
                handler.onSlotState(owner, false);
            }
            if (listener != null) {
                listener.onLoaded();
            }
        }
    }
}
