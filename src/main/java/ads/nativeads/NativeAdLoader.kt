/*
 * Loads Google Mobile Ads native ads for one slot id and shows the newest one inside a request's
 * container view. onComplete first fills the container with a shimmer placeholder sized by the
 * request, then builds an AdLoader and asks only for the ads the list still lacks up to maxAd,
 * handing this loader to the two listener objects it wires in. load takes the last entry of ads,
 * inflates the matching layout through populateAdView, applies the request's tint and background,
 * then drops the ad or keeps it for caching. It reports results through the request's listeners
 * and the inherited loadHandler, passing itself while ads remain and null once the list is empty.
 */
package ads.nativeads

import io.weldero.mobile.ads.R
import core.ViewFinder
import app.ixdabex.DelayedShimmerAdPlaceholder
import android.content.Context
import android.content.res.ColorStateList
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.util.Log
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.base.NativeAdRequest
import io.weldero.mobile.ads.model.ErrorCode

class NativeAdLoader(id: String) : DelayedShimmerAdPlaceholder(id) {

    /**
     * Ads waiting to be shown. Nothing in this class appends to it; onComplete only counts it
     * against maxAd, and load reads and removes from its end.
     */
    @JvmField
    val ads = ArrayList<NativeAd>()

    /**
     * Starts a load for the request; isBlocked is passed to the listener adapter and decides
     * whether an already full list is shown at once or only reported.
     */
    override fun onComplete(isBlocked: Boolean, request: AdRequest) {
        val viewContainer = request.view
        val ctx = request.context
        val nativeAdRequest = (request as? NativeAdRequest)
        // Small is used when the request is not a NativeAdRequest or its sizeType is null,
        // matching the else branch in load.
        val sizeType = nativeAdRequest?.sizeType ?: NativeAdRequest.Type.Small

        // -1 is the "none" value for both styling fields; it is passed to inflateShimmer
        // unchanged, and load checks the same value before tinting or setting a background.
        val colorCta = nativeAdRequest?.colorCTA ?: -1
        val bgResId = nativeAdRequest?.backgroundResource ?: -1

        // With no container there is no placeholder, but the ad request below still goes out.
        viewContainer?.apply {
            when (sizeType) {
                NativeAdRequest.Type.Big -> {
                    inflateShimmer(
                        ctx, viewContainer, R.layout.placeholder_native_big, colorCta, bgResId
                    )
                }
                NativeAdRequest.Type.Medium -> {
                    inflateShimmer(
                        ctx, viewContainer, R.layout.placeholder_native_medium, colorCta, bgResId
                    )
                }
                else -> {
                    inflateShimmer(
                        ctx, viewContainer, R.layout.placeholder_native_small, colorCta, bgResId
                    )
                }
            }
        }

        // Video ads start muted.
        val adOption = VideoOptions.Builder().setStartMuted(true).build()

        val adLoaderListener = request.adLoaderListener

        // A local copy, so the debug override never changes the id the placeholder keeps.
        var id = this.id
        if (ViewFinder.debugEnabled) {
            // Google's sample native ad unit
            id = "ca-app-pub-3940256099942544/2247696110"
        }
        // Both listeners receive this loader, and the event listener also gets the request, its
        // listener and isBlocked.
        val loadedListener = PaidEventForwarder(this)
        val eventListener = AdListenerAdapter(this, adLoaderListener, isBlocked, request)
        val adLoader: AdLoader = AdLoader.Builder(ctx, id)
            .forNativeAd(loadedListener)
            .withAdListener(eventListener)
            .withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(adOption).build())
            .build()

        // Asks only for the gap: maxAd 3 with one ad held gives loadAds(adRequest, 2); maxAd 1
        // with one ad held makes no network request and falls to the branches below.
        val maxAd = nativeAdRequest?.maxAd ?: 1
        if (maxAd - ads.size > 0) {
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            val count = maxAd - ads.size
            adLoader.loadAds(adRequest, count)
        } else if (isBlocked) {
            adLoaderListener?.onLoaded()
            load(request)
        } else {
            // Not blocked and full: the slot state is reported with this loader, and the listener
            // is told the ad is loaded without showing it.
            loadHandler?.onSlotState(this, false)
            adLoaderListener?.onLoaded()
        }
    }

    /**
     * Shows the newest held ad in request.view and updates the list and slot state.
     */
    override fun load(request: AdRequest) {
        val adShowedListener = request.adShowedListener
        val viewContainer = request.view
        val ctx = request.context
        // Nothing to show: the error is reported and the container, including any shimmer, is
        // cleared.
        if (!loaded || ads.isEmpty()) {
            adShowedListener?.onError(ErrorCode.SHOW_ERROR)
            viewContainer?.removeAllViews()
            return
        }
        // The last entry is the one shown; the others stay for later calls.
        val nativeAd = ads[ads.size - 1]

        // apply returns the container, so the trailing elvis fires only when request.view is null,
        // and in that case the ad stays in the list.
        viewContainer?.apply {
            // A plain or banner request gets the small layout with no styling or caching, as in
            // onComplete.
            val nativeAdRequest = request as? NativeAdRequest

            // populateAdView also replaces the container's children, which removes the placeholder
            // inflated in onComplete.
            val adView: NativeAdView = when (nativeAdRequest?.sizeType) {
                NativeAdRequest.Type.Big -> populateAdView(ctx, viewContainer, nativeAd, R.layout.layout_native_big)
                NativeAdRequest.Type.Medium -> populateAdView(
                    ctx, viewContainer, nativeAd, R.layout.layout_native_medium
                )
                else -> populateAdView(ctx, viewContainer, nativeAd, R.layout.layout_native_small)
            }

            // Both the call-to-action button and the badge get the tint; the nullable lookups skip
            // layouts that lack either view.
            if (nativeAdRequest != null && nativeAdRequest.colorCTA != -1) {
                adView.findViewById<Button?>(R.id.ad_call_to_action)?.backgroundTintList =
                    ColorStateList.valueOf(nativeAdRequest.colorCTA)
                adView.findViewById<TextView?>(R.id.ad_badge)?.backgroundTintList =
                    ColorStateList.valueOf(nativeAdRequest.colorCTA)
            }

            if (nativeAdRequest != null && nativeAdRequest.backgroundResource != -1) {
                adView.setBackgroundResource(nativeAdRequest.backgroundResource)
            }

            // Cached ads are kept until the cache time has passed
            if (nativeAdRequest != null && nativeAdRequest.isAllowCache) {
                // timeCache is in seconds and the clock is in milliseconds, so a timeCache of 60
                // drops the shown ad once more than 60000 ms have passed since lastLoadTime.
                if (System.currentTimeMillis() - lastLoadTime > nativeAdRequest.timeCache * 1000) {
                    ads.remove(nativeAd)
                }
                // The cache clock starts as each ad loads; a show stamps it only if no load did,
                // and does not reset it, so later shows are measured from that load.
                if (lastLoadTime == -1L) {
                    lastLoadTime = System.currentTimeMillis()
                }
            } else {
                ads.remove(nativeAd)
            }
            // Runs after the list has been updated, so the inherited postAdLoad sees the list
            // without an ad that was just dropped.
            postAdLoad(viewContainer, request)

            adShowedListener?.onAdShowed()
            // Null tells loadHandler the slot has nothing left; this loader is passed while ads
            // remain.
            if (ads.isEmpty()) {
                loadHandler?.onSlotState(null, false)
            } else {
                loadHandler?.onSlotState(this@NativeAdLoader, false)
            }
        } ?: adShowedListener?.onError(ErrorCode.NO_VIEW_TO_ATTACH)

    }

    /**
     * Inflates the layout into v in place of its children and binds the ad's assets to the views
     * found by id; a null ad leaves the views unbound and unattached.
     */
    private fun populateAdView(
        ctx: Context, v: ViewGroup, nativeAd: NativeAd?, layout: Int
    ): NativeAdView {
        // The layout's root must be a NativeAdView; the cast sits outside the try, so a different
        // root throws to the caller.
        val adView = LayoutInflater.from(ctx).inflate(
            layout, null
        ) as NativeAdView
        v.removeAllViews()
        v.addView(adView)
        try {
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            // The headline is set before the null check, so it is written only when an ad exists.
            if (adView.headlineView is TextView && nativeAd != null) {
                (adView.headlineView as TextView).text = try {
                    nativeAd.headline
                } catch (e: RemoteException) {
                    Log.e("TQC-2", "", e)
                    null
                }
            }
            // With no ad, the view is returned as soon as the asset views are assigned, with its
            // visibility left as inflated.
            if (nativeAd == null) {
                return adView
            } else {
                if (adView.visibility != View.VISIBLE) {
                    adView.visibility = View.VISIBLE
                }
            }
            // Each optional asset follows the same pattern: a RemoteException is logged and
            // treated as missing, and a missing value hides the view with INVISIBLE so the layout
            // keeps its space.
            if (adView.callToActionView != null) {
                val callToAction = try {
                    nativeAd.callToAction
                } catch (e: RemoteException) {
                    Log.e("TQC-2", "", e)
                    null
                }
                if (callToAction == null) {
                    adView.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    if (adView.callToActionView is TextView) {
                        (adView.callToActionView as TextView).text = try {
                            nativeAd.callToAction
                        } catch (e: RemoteException) {
                            Log.e("TQC-2", "", e)
                            null
                        }
                    }
                }
            }
            // The icon uses GONE instead, so a missing icon frees its space.
            if (adView.iconView != null) {
                if (nativeAd.icon == null) {
                    adView.iconView!!.visibility = View.GONE
                } else {
                    adView.iconView!!.visibility = View.VISIBLE
                    if (adView.iconView is ImageView) {
                        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                    }
                }
            }
            if (adView.priceView != null) {
                val price = try {
                    nativeAd.price
                } catch (e: RemoteException) {
                    Log.e("TQC-2", "", e)
                    null
                }
                if (price == null) {
                    adView.priceView!!.visibility = View.INVISIBLE
                } else {
                    adView.priceView!!.visibility = View.VISIBLE
                    if (adView.priceView is TextView) {
                        (adView.priceView as TextView).text = try {
                            nativeAd.price
                        } catch (e: RemoteException) {
                            Log.e("TQC-2", "", e)
                            null
                        }
                    }
                }
            }
            if (adView.storeView != null) {
                val store = try {
                    nativeAd.store
                } catch (e: RemoteException) {
                    Log.e("TQC-2", "", e)
                    null
                }
                if (store == null) {
                    adView.storeView!!.visibility = View.INVISIBLE
                } else {
                    adView.storeView!!.visibility = View.VISIBLE
                    if (adView.storeView is TextView) {
                        (adView.storeView as TextView).text = try {
                            nativeAd.store
                        } catch (e: RemoteException) {
                            Log.e("TQC-2", "", e)
                            null
                        }
                    }
                }
            }
            adView.starRatingView
            if (adView.bodyView != null) {
                if (nativeAd.body == null) {
                    adView.bodyView!!.visibility = View.INVISIBLE
                } else {
                    adView.bodyView!!.visibility = View.VISIBLE
                    if (adView.bodyView is TextView) {
                        (adView.bodyView as TextView).text = nativeAd.body
                    }
                }
            }
            if (adView.advertiserView != null) {
                val advertiser = try {
                    nativeAd.advertiser
                } catch (e: RemoteException) {
                    Log.e("TQC-2", "", e)
                    null
                }
                if (advertiser == null) {
                    adView.advertiserView!!.visibility = View.INVISIBLE
                } else {
                    adView.advertiserView!!.visibility = View.VISIBLE
                    if (adView.advertiserView is TextView) (adView.advertiserView as TextView).text =
                        try {
                            nativeAd.advertiser
                        } catch (e: RemoteException) {
                            Log.e("TQC-2", "", e)
                            null
                        }
                }
            }
            // Called after every asset view is assigned and filled, so the SDK links the ad to
            // those views.
            adView.setNativeAd(nativeAd)
        } catch (ignored: Exception) {
            // Any failure while binding is printed, and the partly bound view, already attached to
            // v, is still returned.
            ignored.printStackTrace()
        }
        return adView
    }
}
