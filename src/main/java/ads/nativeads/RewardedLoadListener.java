package ads.nativeads;

import adflow.AdLoadHandler;

import android.util.Log;

import com.google.android.gms.internal.ads.U4_2;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Handles ad load success/failure for {@link AdListenerHolder}.
 *
 * <p>Caches the loaded {@link U4_2} and shows it right away when requested.
 */
public final class RewardedLoadListener extends H3.a_2 {

    public final AdListenerHolder owner;
    public final AdLoaderListener listener;
    public final boolean showOnLoad;
    public final AdRequest request;

    public RewardedLoadListener(AdListenerHolder owner, AdLoaderListener listener,
                              boolean showOnLoad, AdRequest request) {
        this.owner = owner;
        this.listener = listener;
        this.showOnLoad = showOnLoad;
        this.request = request;
    }

    @Override
    public final void p(F3.h_2 error) {
        String message = "loadAdError : " + error.c;
        Log.d("TQC-2", message);
        String message2 = "loadAdError id : " + owner.adId;
        Log.d("TQC-2", message2);
        // Both fields are cleared before any listener runs, so the listeners see the holder
        // without an ad.
        owner.rewardedAd = null;
        owner.shown = false;

        AdLoaderListener listener = this.listener;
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
        U4_2 loadedAd = (U4_2) result;
        String message = "onAdLoaded : " + owner.adId;
        Log.d("TQC-2", message);
        // Holder state is set before any callback, so owner.load or the handler sees the new ad
        // and shown as true.
        owner.lastTimestamp = System.currentTimeMillis();
        owner.shown = true;
        owner.rewardedAd = loadedAd;

        // With showOnLoad, onLoaded precedes the show. Otherwise the handler is told before the
        // loader listener.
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
