package ads.nativeads;

import adloading.AdLoadHandler;
import app.ixdabex.ShimmerAdPlaceholder;
import core.ViewFinder;
import listeners.ChangeListener;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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
    public AdView bannerView;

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
        AdView bannerAd = this.bannerView;
        // Both a cached banner and shown are needed. The failure callback clears both, so a failed
        // banner is never attached.
        if (bannerAd != null && loaded) {
            if (viewGroup != null) {
                // Clearing the container first also removes any shimmer placeholder that
                // onComplete inflated into it.
                viewGroup.removeAllViews();
                viewGroup.addView(this.bannerView);
                View view = this.bannerView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                AdView adView = this.bannerView;
                if (adView != null) {
                    // Replacing the AdListenerAdapter stops later callbacks of this banner from
                    // changing holder state or attaching it again.
                    adView.setAdListener(new EmptyAdListener());
                }
                if (showListener != null) {
                    showListener.onAdShowed();
                }
                postAdLoad(viewGroup, request);
            } else if (showListener != null) {
                showListener.onError(ErrorCode.NO_VIEW_TO_ATTACH);
            }
            // The handler is notified even when there is no view.
            AdLoadHandler adLoadHandler = this.loadHandler;
            if (adLoadHandler != null) {
                adLoadHandler.onSlotState(null, false);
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
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        Activity activity = (Activity) context;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp, truncated. For example, 1080 px at density 2.75 gives 392.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // An anchored adaptive banner as wide as the screen.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
        this.bannerView = new AdView(context);
        // In test mode the fixed test unit ID replaces adId.
        this.bannerView.setAdUnitId(ViewFinder.debugEnabled ? "ca-app-pub-3940256099942544/9214589741" : this.id);
        this.bannerView.setAdSize(adSize);
        // z becomes this banner's showOnLoad, so only this load decides whether it is shown on
        // arrival.
        this.bannerView.setAdListener(new AdListenerAdapter(this, z, adLoaderListener, request));
        this.bannerView.loadAd(adRequest);
        this.bannerView.setOnPaidEventListener(new ChangeListener(this, 2));
    }
}
