package ads.nativeads;

import adflow.AdLoadHandler;
import app.ixdabex.ShimmerAdPlaceholder;
import appconfig.ViewFinder;
import listeners.ChangeListener;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.rd;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Holds and manages a single {@link F3.e_2} banner instance.
 *
 * <p>The core flow:
 * <ol>
 *     <li>On {@link #onComplete(boolean, AdRequest)}, a shimmer placeholder is shown and
 *         a new banner is requested with an adaptive size.</li>
 *     <li>Once loaded, the banner is cached.</li>
 *     <li>On {@link #load(AdRequest)}, the cached banner is attached to the target view.</li>
 * </ol>
 */
public final class BannerAdHolder extends ShimmerAdPlaceholder {

    /** The cached banner view. */
    public F3.e_2 bannerView;

    /**
     * Creates a new banner ad holder.
     *
     * @param id The ad unit ID.
     */
    public BannerAdHolder(String id) {
        super(id);
    }

    /**
     * Attaches the cached banner to the view of the request.
     *
     * <ul>
     *   <li>If a banner is cached and loaded, it is attached to the provided {@link ViewGroup}.</li>
     *   <li>Sets a no-op {@link EmptyAdListener} to ignore further callbacks
     *       of the banner.</li>
     *   <li>Calls {@link #postAdLoad(ViewGroup, AdRequest)} afterwards.</li>
     * </ul>
     *
     * <p>If no banner is ready, the show listener gets {@link ErrorCode#SHOW_ERROR}
     * and the view is cleared.
     *
     * @param request {@link AdRequest} containing view target and listeners.
     */
    @Override
    public final void load(AdRequest request) {
        ViewGroup viewGroup = request.getView();
        AdShowedListener showListener = request.getAdShowedListener();
        F3.e_2 bannerAd = this.bannerView;
        // Both a cached banner and shown are needed. The failure callback clears both, so a failed
        // banner is never attached.
        if (bannerAd != null && shown) {
            if (viewGroup != null) {
                // Clearing the container first also removes any shimmer placeholder that
                // onComplete inflated into it.
                viewGroup.removeAllViews();
                viewGroup.addView(this.bannerView);
                View view = this.bannerView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                F3.g_2 adView = this.bannerView;
                if (adView != null) {
                    // Replacing the AdListenerAdapter stops later callbacks of this banner from
                    // changing holder state or attaching it again.
                    adView.setAdListener(new EmptyAdListener());
                }
                if (showListener != null) {
                    showListener.onAdShowed();
                }
                postAdLoad(viewGroup, request);
            }
            // The handler is notified even when there is no view, but the show listener is not.
            AdLoadHandler adLoadHandler = this.listener;
            if (adLoadHandler != null) {
                adLoadHandler.onAdStateChanged(null, false);
                return;
            }
            return;
        }
        if (showListener != null) {
            showListener.onError(ErrorCode.SHOW_ERROR);
        }
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    /**
     * Creates a new banner and starts loading it.
     *
     * <p>This method performs the following steps:
     * <ol>
     *     <li>Displays a shimmer placeholder inside {@link AdRequest#getView()}.</li>
     *     <li>Computes an adaptive banner size from the screen width and height.</li>
     *     <li>Creates and configures a {@link F3.e_2} using the ad ID.</li>
     *     <li>Sets up load and paid event listeners and starts loading.</li>
     * </ol>
     *
     * @param z       whether to automatically show the ad after it loads
     * @param request the original {@link AdRequest} containing UI targets and listeners
     */
    @Override
    public final void onComplete(boolean z, AdRequest request) {
        Context context = request.getContext();
        ViewGroup viewGroup = request.getView();
        // Display metrics are read from the activity's window below. Without an Activity nothing
        // is shown or loaded, and no listener is called.
        if (!(context instanceof Activity)) {
            return;
        }
        if (viewGroup != null) {
            // When the request is not a BannerAdRequest, -1 is passed for both the CTA color and
            // the background.
            ShimmerAdPlaceholder.inflateShimmer(context, viewGroup, request instanceof BannerAdRequest ? ((BannerAdRequest) request).getColorCTA() : -1, request instanceof BannerAdRequest ? ((BannerAdRequest) request).getBackgroundResource() : -1);
        }
        Bundle bundle = new Bundle();
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        if ((request instanceof BannerAdRequest) && ((BannerAdRequest) request).getTag() == BannerAdRequest.AdTag.Collapsible && ((BannerAdRequest) request).getAdPosition() != null) {
            bundle.putString("collapsible", ((BannerAdRequest) request).getAdPosition().getPosition());
        }
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        Activity activity = (Activity) context;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp, truncated. For example, 1080 px at density 2.75 gives 392.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        F3.d_2 bannerSize = F3.d_2.i;
        hx adClient = rd.b;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        Resources resources = applicationContext.getResources();
        // Screen height in dp, rounded. It is -1 when the resources, their metrics or their
        // configuration are missing.
        int heightPixels = (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) ? -1 : Math.round(resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);
        F3.d_2 adSize;
        // Without a known height, the preset F3.d_2.k is used instead of a computed size.
        if (heightPixels == -1) {
            adSize = F3.d_2.k;
        } else {
            // Height is capped at 15% of the screen height (at most 90) and is at least 50.
            int maxHeight = Math.min(90, Math.round(heightPixels * 0.15f));
            // Example: widthDp 392 gives round(392 / 320 * 50) = 61. On a 780 dp tall screen the
            // cap is min(90, 117) = 90, so the height is 61.
            int adHeight;
            // Up to 432 dp the height scales from 320x50. Up to 526 it is 68. Up to 632 it scales
            // from 468x60. Up to 655 it is 81. Above that it scales from 728x90.
            if (widthDp <= 655) {
                if (widthDp <= 632) {
                    if (widthDp <= 526) {
                        if (widthDp <= 432) {
                            adHeight = Math.round((widthDp / 320.0f) * 50.0f);
                        } else {
                            adHeight = 68;
                        }
                    } else {
                        adHeight = Math.round((widthDp / 468.0f) * 60.0f);
                    }
                } else {
                    adHeight = 81;
                }
            } else {
                adHeight = Math.round((widthDp / 728.0f) * 90.0f);
            }
            // The floor of 50 is applied last, so it wins over a lower cap. A 300 dp tall screen
            // caps at 45 but still gets 50.
            int height = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new F3.d_2(widthDp, height);
        }
        adSize.d = true;
        this.bannerView = new F3.e_2(context);
        // In test mode the fixed test unit ID replaces adId.
        this.bannerView.setAdUnitId(ViewFinder.testMode ? "ca-app-pub-3940256099942544/9214589741" : this.adId);
        this.bannerView.setAdSize(adSize);
        // z becomes this banner's showOnLoad, so only this load decides whether it is shown on
        // arrival.
        this.bannerView.setAdListener(new AdListenerAdapter(this, z, adLoaderListener, request));
        this.bannerView.a(adRequest);
        this.bannerView.setOnPaidEventListener(new ChangeListener(this, 2));
    }
}
