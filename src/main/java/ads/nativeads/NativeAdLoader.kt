package ads.nativeads

import config.ViewFinder
import app.ixdabex.DelayedShimmerAdPlaceholder
import K3.E_2
import K3.Q0_2
import K3.R0_2
import K3.a1_2
import K3.b1_2
import K3.g1_2
import K3.j_2
import K3.o_2
import android.content.Context
import android.content.res.ColorStateList
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.C7_2
import com.google.android.gms.internal.ads.Ta
import com.google.android.gms.internal.ads.V9
import com.google.android.gms.internal.ads.u8
import com.google.android.gms.internal.ads.ud
import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.base.NativeAdRequest
import io.weldero.mobile.ads.model.ErrorCode

class NativeAdLoader(id: String) : DelayedShimmerAdPlaceholder(id) {

    /**
     * Filled by NativeAdLoadedListener; load shows the last element and may remove it.
     */
    @JvmField
    val ads = ArrayList<R3.c_2>()

    override fun onComplete(isBlocked: Boolean, request: AdRequest) {
        val viewContainer = request.view
        val ctx = request.context
        val nativeAdRequest = (request as? NativeAdRequest)
        // Requests that are not a NativeAdRequest get the small placeholder.
        val sizeType = nativeAdRequest?.sizeType ?: NativeAdRequest.Type.Small

        val colorCta = nativeAdRequest?.colorCTA ?: -1
        val bgResId = nativeAdRequest?.backgroundResource ?: -1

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

        val adOption = M1.l_2()
        adOption.a = true
        adOption.b = false
        adOption.c = false

        val adLoaderListener = request.adLoaderListener

        var id = adId
        if (ViewFinder.testMode) {
            // Google's sample native ad unit
            id = "ca-app-pub-3940256099942544/2247696110"
        }
        app.consent.B_2.k(ctx, "context cannot be null")
        val adClient = o_2.f.b
        val adapterCreator = V9()
        val builder = j_2(adClient, ctx, id, adapterCreator).d(ctx, false) as E_2

        val loadedListener = NativeAdLoadedListener(this)
        // Each builder step has its own try so a RemoteException in one is only logged and the
        // later steps still run.
        try {
            builder.x2(u8(loadedListener, 1))
        } catch (e: RemoteException) {
            ud.h("Failed to add google native ad listener", e)
        }
        val eventListener = NativeAdEventListener(this, adLoaderListener, isBlocked, request)
        try {
            builder.E2(b1_2(eventListener))
        } catch (e: RemoteException) {
            ud.h("Failed to set AdListener.", e)
        }
        try {
            val videoOptions = a1_2(adOption)
            builder.t1(C7_2(4, false, -1, false, 1, videoOptions, false, 0, 0, false, 1 - 1))
        } catch (e: RemoteException) {
            ud.h("Failed to specify native ad options", e)
        }
        val adLoader: F3.c_2 = try {
            F3.c_2(ctx, builder.n())
        } catch (e: RemoteException) {
            ud.e("Failed to build AdLoader.", e)
            // A failed build is logged and replaced by a loader over Q0_2(R0_2()), so the load
            // call below still has a target instead of throwing.
            F3.c_2(ctx, Q0_2(R0_2()))
        }

        // Defaults to a single ad when the request is not a NativeAdRequest or sets no maxAd.
        val maxAd = nativeAdRequest?.maxAd ?: 1
        // Only the shortfall is requested: with maxAd 3 and one ad already held, count is 2. When
        // the list is already full no request is made and the held ads are reported instead.
        if (maxAd - ads.size > 0) {
            val adRequest = com.google.android.gms.ads.AdRequest(
                com.google.android.gms.ads.AdRequest.Builder()
            )
            val count = maxAd - ads.size
            val requestParcel = adRequest.a
            try {
                adLoader.b.V2(g1_2.a(adLoader.a, requestParcel), count)
            } catch (e: RemoteException) {
                ud.e("Failed to load ads.", e)
            }
        } else if (isBlocked) {
            adLoaderListener?.onLoaded()
            load(request)
        } else {
            loadHandler?.handle(this, false)
            adLoaderListener?.onLoaded()
        }
    }

    override fun load(request: AdRequest) {
        val adShowedListener = request.adShowedListener
        val viewContainer = request.view
        val ctx = request.context
        // With nothing to show, the caller gets SHOW_ERROR and the container is cleared of any
        // placeholder.
        if (!canShow || ads.isEmpty()) {
            adShowedListener?.onError(ErrorCode.SHOW_ERROR)
            viewContainer?.removeAllViews()
            return
        }
        // The most recently added ad is the one shown.
        val nativeAd = ads[ads.size - 1]

        viewContainer?.apply {
            // Unchecked cast: when a container view is present, load requires a NativeAdRequest
            // and throws ClassCastException otherwise.
            val nativeAdRequest = request as NativeAdRequest

            val adView: NativeAdView = when (nativeAdRequest.sizeType) {
                NativeAdRequest.Type.Big -> populateAdView(ctx, viewContainer, nativeAd, R.layout.layout_native_big)
                NativeAdRequest.Type.Medium -> populateAdView(
                    ctx, viewContainer, nativeAd, R.layout.layout_native_medium
                )
                else -> populateAdView(ctx, viewContainer, nativeAd, R.layout.layout_native_small)
            }

            // -1 means no colour was set, matching the default used in onComplete.
            if (nativeAdRequest.colorCTA != -1) {
                adView.findViewById<Button?>(R.id.ad_call_to_action)?.backgroundTintList =
                    ColorStateList.valueOf(nativeAdRequest.colorCTA)
                adView.findViewById<TextView?>(R.id.ad_badge)?.backgroundTintList =
                    ColorStateList.valueOf(nativeAdRequest.colorCTA)
            }

            if (nativeAdRequest.backgroundResource != -1) {
                adView.setBackgroundResource(nativeAdRequest.backgroundResource)
            }

            // Cached ads are kept until the cache time has passed
            if (nativeAdRequest.isAllowCache) {
                // timeCache is in seconds and the clock is in milliseconds, so a timeCache of 60
                // drops the shown ad once more than 60000 ms have passed since cacheStartMillis.
                if (System.currentTimeMillis() - cacheStartMillis > nativeAdRequest.timeCache * 1000) {
                    ads.remove(nativeAd)
                }
                // The cache clock starts on the first show of a cached ad and is not reset here,
                // so later shows are measured from that first one.
                if (cacheStartMillis == -1L) {
                    cacheStartMillis = System.currentTimeMillis()
                }
            } else {
                // Without caching each ad is shown once and then dropped from the list.
                ads.remove(nativeAd)
            }
            postAdLoad(viewContainer, request)

            adShowedListener?.onAdShowed()
            // The handler gets null once the list is drained, otherwise this loader with ads still
            // available.
            if (ads.isEmpty()) {
                loadHandler?.handle(null, false)
            } else {
                loadHandler?.handle(this@NativeAdLoader, false)
            }
        } ?: adShowedListener?.onError(ErrorCode.NO_VIEW_TO_ATTACH)

    }

    private fun populateAdView(
        ctx: Context, v: ViewGroup, nativeAd: R3.c_2?, layout: Int
    ): NativeAdView {
        val adView = LayoutInflater.from(ctx).inflate(
            layout, null
        ) as NativeAdView
        // The container ends up holding only the ad view, replacing the shimmer placeholder.
        v.removeAllViews()
        v.addView(adView)
        try {
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            // The headline is filled before the null check, so a null ad still returns an inflated
            // layout without setNativeAd being called.
            if (adView.headlineView is TextView && nativeAd != null) {
                (adView.headlineView as TextView).text = try {
                    (nativeAd as Ta).a.q()
                } catch (e: RemoteException) {
                    ud.e("", e)
                    null
                }
            }
            if (nativeAd == null) {
                return adView
            } else {
                if (adView.visibility != View.VISIBLE) {
                    adView.visibility = View.VISIBLE
                }
            }
            if (adView.callToActionView != null) {
                val callToAction = try {
                    (nativeAd as Ta).a.s()
                } catch (e: RemoteException) {
                    ud.e("", e)
                    null
                }
                if (callToAction == null) {
                    // INVISIBLE keeps the button's space so the layout does not shift; a missing
                    // icon uses GONE instead.
                    adView.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    if (adView.callToActionView is TextView) {
                        (adView.callToActionView as TextView).text = try {
                            (nativeAd as Ta).a.s()
                        } catch (e: RemoteException) {
                            ud.e("", e)
                            null
                        }
                    }
                }
            }
            if (adView.iconView != null) {
                if ((nativeAd as Ta).c == null) {
                    adView.iconView!!.visibility = View.GONE
                } else {
                    adView.iconView!!.visibility = View.VISIBLE
                    if (adView.iconView is ImageView) {
                        (adView.iconView as ImageView).setImageDrawable((nativeAd as Ta).c!!.b)
                    }
                }
            }
            if (adView.priceView != null) {
                val price = try {
                    (nativeAd as Ta).a.A()
                } catch (e: RemoteException) {
                    ud.e("", e)
                    null
                }
                if (price == null) {
                    adView.priceView!!.visibility = View.INVISIBLE
                } else {
                    adView.priceView!!.visibility = View.VISIBLE
                    if (adView.priceView is TextView) {
                        (adView.priceView as TextView).text = try {
                            (nativeAd as Ta).a.A()
                        } catch (e: RemoteException) {
                            ud.e("", e)
                            null
                        }
                    }
                }
            }
            if (adView.storeView != null) {
                val store = try {
                    (nativeAd as Ta).a.C()
                } catch (e: RemoteException) {
                    ud.e("", e)
                    null
                }
                if (store == null) {
                    adView.storeView!!.visibility = View.INVISIBLE
                } else {
                    adView.storeView!!.visibility = View.VISIBLE
                    if (adView.storeView is TextView) {
                        (adView.storeView as TextView).text = try {
                            (nativeAd as Ta).a.C()
                        } catch (e: RemoteException) {
                            ud.e("", e)
                            null
                        }
                    }
                }
            }
            adView.starRatingView
            if (adView.bodyView != null) {
                if (nativeAd.a() == null) {
                    adView.bodyView!!.visibility = View.INVISIBLE
                } else {
                    adView.bodyView!!.visibility = View.VISIBLE
                    if (adView.bodyView is TextView) {
                        (adView.bodyView as TextView).text = nativeAd.a()
                    }
                }
            }
            if (adView.advertiserView != null) {
                val advertiser = try {
                    (nativeAd as Ta).a.u()
                } catch (e: RemoteException) {
                    ud.e("", e)
                    null
                }
                if (advertiser == null) {
                    adView.advertiserView!!.visibility = View.INVISIBLE
                } else {
                    adView.advertiserView!!.visibility = View.VISIBLE
                    if (adView.advertiserView is TextView) (adView.advertiserView as TextView).text =
                        try {
                            (nativeAd as Ta).a.u()
                        } catch (e: RemoteException) {
                            ud.e("", e)
                            null
                        }
                }
            }
            // setNativeAd comes after every asset view is registered and filled.
            adView.setNativeAd(nativeAd)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return adView
    }
}
