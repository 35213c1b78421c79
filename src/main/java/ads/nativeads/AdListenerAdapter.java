package ads.nativeads;

import adloading.AdLoadHandler;
import app.ixdabex.AdSlot;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Adapts {@link AdListener} callbacks of banner and native ads to {@link AdLoaderListener}
 * callbacks with logging and error mapping.
 *
 * <p>It centralizes:
 * <ul>
 *   <li>Logging for successful load and failure events</li>
 *   <li>Mapping SDK errors to {@link ErrorCode}</li>
 *   <li>Conditional display on load</li>
 *   <li>Coordination between {@link AdLoaderListener} and {@link AdLoadHandler}</li>
 * </ul>
 */
public final class AdListenerAdapter extends AdListener {

    /** 0 when the owner is a {@link BannerAdHolder}, 1 when it is a {@link NativeAdLoader}. */
    public final int type;

    /** Concrete ad holder owning this listener. */
    public final AdSlot owner;

    /** High-level loader listener used by the app layer. */
    public final AdLoaderListener listener;

    /** Whether the ad should be shown immediately when load completes. */
    public final boolean showOnLoad;

    /** The original ad request. */
    public final AdRequest request;

    /**
     * Creates an adapter for a banner holder.
     *
     * @param owner       The banner holder receiving callbacks.
     * @param showOnLoad  Whether the ad should be displayed automatically on load.
     * @param listener    Optional high-level listener for load events.
     * @param request     The original ad request.
     */
    public AdListenerAdapter(BannerAdHolder owner, boolean showOnLoad, AdLoaderListener listener, AdRequest request) {
        type = 0;
        this.owner = owner;
        this.showOnLoad = showOnLoad;
        this.listener = listener;
        this.request = request;
    }

    /**
     * Creates an adapter for a native ad holder.
     *
     * @param owner       The native holder receiving callbacks.
     * @param listener    Optional high-level listener for load events.
     * @param showOnLoad  Whether the ad should be displayed automatically on load.
     * @param request     The original ad request.
     */
    public AdListenerAdapter(NativeAdLoader owner, AdLoaderListener listener, boolean showOnLoad, AdRequest request) {
        type = 1;
        this.owner = owner;
        this.listener = listener;
        this.showOnLoad = showOnLoad;
        this.request = request;
    }

    /**
     * Called when an ad fails to load.
     *
     * <p>Logs the error and notifies {@link AdLoaderListener#onError(ErrorCode)}; for banners the
     * cached view is dropped and the {@link AdLoadHandler} is notified as well.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // type is fixed by the constructor that was used, so each case casts owner to the class it
        // was built with.
        switch (type) {
            case 0: {
                String message = "loadAdError : " + error.getMessage();
                Log.d("TQC-2", message);
                BannerAdHolder holder = (BannerAdHolder) owner;
                String message2 = "loadAdError id : " + holder.id;
                Log.d("TQC-2", message2);
                // Clearing both the view and shown makes a later BannerAdHolder.load report
                // SHOW_ERROR instead of attaching a banner that failed.
                holder.bannerView = null;
                holder.loaded = false;
                if (listener != null) {
                    listener.onError(ErrorCode.LOADED_ERROR);
                }
                AdLoadHandler handler = holder.loadHandler;
                if (handler != null) {
                    // Failures pass a null holder to the handler, while the success path passes
                    // the holder itself.
                    handler.onSlotState(null, false);
                }
                return;
            }
            // Native failures leave the holder's fields untouched; only the loader listener is
            // told.
            default: {
                String message = "onAdFailedToLoad native: " + owner.id;
                Log.d("TQC-2", message);
                if (listener != null) {
                    listener.onError(ErrorCode.LOADED_ERROR);
                }
                return;
            }
        }
    }

    @Override
    public final void onAdClosed() {
    }

    /**
     * Called when an ad finishes loading successfully.
     *
     * <p>If {@code showOnLoad} is {@code true}, the loader listener is notified and the holder
     * immediately displays the ad. Otherwise, the load handler is notified first.
     * A native load without any collected ad is reported as an error.
     */
    @Override
    public final void onAdLoaded() {
        switch (type) {
            case 0: {
                BannerAdHolder holder = (BannerAdHolder) owner;
                String message = "onAdLoaded : " + holder.id;
                Log.d("TQC-2", message);
                holder.loadedAt = System.currentTimeMillis();
                holder.loaded = true;
                // shown is already true here, which BannerAdHolder.load requires; otherwise it
                // would report SHOW_ERROR. The loader listener hears onLoaded before the banner is
                // attached.
                if (showOnLoad) {
                    if (listener != null) {
                        listener.onLoaded();
                    }
                    holder.load(request);
                } else {
                    // Without auto-show, the handler gets the holder first and the loader listener
                    // is notified afterwards.
                    AdLoadHandler handler = holder.loadHandler;
                    if (handler != null) {
                        handler.onSlotState(holder, false);
                    }
                    if (listener != null) {
                        listener.onLoaded();
                    }
                }
                return;
            }
            default: {
                NativeAdLoader holder = (NativeAdLoader) owner;
                String message = "onAdLoaded native: " + holder.id;
                Log.d("TQC-2", message);
                // loadedAds is filled by PaidEventForwarder.r. A load callback with no collected
                // ad counts as an error, and shown is left as it was.
                if (holder.ads.isEmpty()) {
                    if (listener != null) {
                        listener.onError(ErrorCode.LOADED_ERROR);
                    }
                } else {
                    holder.loaded = true;
                    if (showOnLoad) {
                        if (listener != null) {
                            listener.onLoaded();
                        }
                        holder.load(request);
                    } else {
                        AdLoadHandler handler = holder.loadHandler;
                        if (handler != null) {
                            handler.onSlotState(holder, false);
                        }
                        if (listener != null) {
                            listener.onLoaded();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }
}
