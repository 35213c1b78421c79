/*
 * Receives the result of an app-open ad load started for an InterstitialAd2 holder and records it
 * on that holder's ad, loaded and loadedAt fields. On failure the holder's ad and loaded flag are
 * cleared, and the loader listener and the holder's load handler are told. On success the ad is
 * stored and either shown at once through the holder's load method or passed on to the load
 * handler.
 */
package ads.nativeads;

import adloading.AdLoadHandler;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Handles ad load success/failure for {@link InterstitialAd2}.
 *
 * <p>Caches the loaded {@link U4_2} and shows it right away when requested.
 */
public final class RewardedLoadListener extends AppOpenAd.AppOpenAdLoadCallback {

    public final InterstitialAd2 owner;
    public final AdLoaderListener listener;
    public final boolean showOnLoad;
    public final AdRequest request;

    public RewardedLoadListener(InterstitialAd2 owner, AdLoaderListener listener,
                              boolean showOnLoad, AdRequest request) {
        this.owner = owner;
        this.listener = listener;
        this.showOnLoad = showOnLoad;
        this.request = request;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String message = "loadAdError : " + error.getMessage();
        Log.d("TQC-2", message);
        String message2 = "loadAdError id : " + owner.id;
        Log.d("TQC-2", message2);
        // Clears both so the holder no longer reports a cached ad after a failed load.
        owner.ad = null;
        owner.loaded = false;

        AdLoaderListener listener = this.listener;
        if (listener != null) {
            listener.onError(ErrorCode.LOADED_ERROR);
        }
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState(null, false);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd result) {
        AppOpenAd loadedAd = result;
        String message = "onAdLoaded : " + owner.id;
        Log.d("TQC-2", message);
        // Load time, flag and ad are all set before either branch, so the holder's load call below
        // already sees the new ad.
        owner.loadedAt = System.currentTimeMillis();
        owner.loaded = true;
        owner.ad = loadedAd;

        // When showing at once, the listener hears onLoaded before the ad is shown; otherwise the
        // load handler is told first.
        if (showOnLoad) {
            if (listener != null) {
                listener.onLoaded();
            }
            owner.load(request);
        } else {
            AdLoadHandler handler = owner.loadHandler;
            if (handler != null) {
                // Passes the holder itself, unlike the failure path, which passes null.
                handler.onSlotState(owner, false);
            }
            if (listener != null) {
                listener.onLoaded();
            }
        }
    }
}
