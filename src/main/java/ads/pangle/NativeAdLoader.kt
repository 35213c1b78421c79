/*
 * Loads a Pangle native ad for one placement id and renders it into the request's container.
 * onComplete is the entry point. When nothing is loaded yet, it fills the container with a shimmer
 * placeholder sized to the request and starts PAGNativeAd.loadAd with a NativeLoadListener. When
 * an ad is already loaded, it either shows the ad at once through load or reports the slot and
 * calls onLoaded. load binds the ad's data into one of three layouts, registers clicks with a
 * NativeShowListener, swaps the result into the container and then tells loadHandler whether this
 * loader stays reusable.
 */
package ads.pangle

import io.weldero.mobile.ads.R
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ixdabex.DelayedShimmerAdPlaceholder
import app.image.ImageLoadTask
import core.ViewFinder
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.base.NativeAdRequest
import io.weldero.mobile.ads.model.ErrorCode

class NativeAdLoader(id: String) : DelayedShimmerAdPlaceholder(id) {
    /**
     * The ad to render; load refuses to draw anything while this is null.
     */
    @JvmField
    var nativeAd: PAGNativeAd? = null

    override fun load(adRequest: AdRequest) {
        val adShowedListener = adRequest.adShowedListener
        // Both the loaded flag and an ad object are required; if either is missing the listener
        // gets SHOW_ERROR and no view is touched.
        if (!loaded || nativeAd == null) {
            adShowedListener?.onError(ErrorCode.SHOW_ERROR)
            return
        }

        val adContainer = adRequest.view
        val context = adRequest.context

        // Without a container there is nowhere to put the inflated ad, so NO_VIEW_TO_ATTACH is
        // reported instead.
        if (adContainer == null) {
            adShowedListener?.onError(ErrorCode.NO_VIEW_TO_ATTACH)
            return
        }

        val nativeAdRequest = adRequest as? NativeAdRequest
        // A plain AdRequest is not a NativeAdRequest, so the cast yields null and the small layout
        // is used.
        val type = nativeAdRequest?.sizeType ?: NativeAdRequest.Type.Small

        // Big maps to the app layout and Medium to the standard one; Small and any other type get
        // the small layout.
        val layout = when (type) {
            NativeAdRequest.Type.Big -> R.layout.layout_pangle_native_app
            NativeAdRequest.Type.Medium -> R.layout.layout_pangle_native
            else -> R.layout.layout_pangle_native_small
        }

        // Inflated without a parent; it only gets attached when it replaces the container's
        // children below.
        val root = LayoutInflater.from(context).inflate(layout, null)
        val ad = nativeAd!!
        val adData = ad.nativeAdData

        // Every one of the three layouts must define these ids, or the non-null assertions throw
        // here.
        val title = root.findViewById<TextView>(R.id.ad_title)!!
        title.text = adData.title

        val body = root.findViewById<TextView>(R.id.ad_description)!!
        body.text = adData.description

        val icon = root.findViewById<ImageView>(R.id.ad_app_icon)!!
        // The icon is fetched only when the ad supplies a URL; otherwise the layout's own image
        // stays.
        adData.icon?.imageUrl?.let {
            ImageLoadTask(icon).execute(it)
        }

        val callActionButton = root.findViewById<Button>(R.id.ad_call_to_action)!!
        // A null or empty button text falls back to the install_now string.
        callActionButton.text = if (TextUtils.isEmpty(adData.buttonText)) {
            context.getString(R.string.install_now)
        } else {
            adData.buttonText
        }

        val container = root.findViewById<RelativeLayout>(R.id.ad_platform_logo)!!
        // The SDK's logo view is cast to ImageView and placed inside the ad_platform_logo
        // container.
        val adLogo = adData.adLogoView as ImageView
        container.addView(adLogo, RelativeLayout.LayoutParams(-1, -1))

        val mediaTemp = root.findViewById<ImageView>(R.id.iv_temp_display)!!

        // Nearly every visible part of the ad, including the ad_media frame, is registered as
        // clickable.
        val clickableViews = arrayListOf<View>(
            title,
            body,
            icon,
            mediaTemp,
            callActionButton,
            container,
            root.findViewById<FrameLayout>(R.id.ad_media)!!
        )

        // Only the call-to-action button is passed as a creative view.
        val creativeViews = arrayListOf<View>()
        creativeViews.add(callActionButton)

        // Đăng ký tương tác với sự kiện click
        ad.registerViewForInteraction(
            root as ViewGroup?,
            creativeViews,
            clickableViews,
            mediaTemp,
            NativeShowListener(this, adShowedListener, adContainer, adRequest)
        )

        if (adRequest is NativeAdRequest) {
            val req = adRequest
            // A colorCTA of -1 leaves the default tint; otherwise it tints the button and, if the
            // layout has one, the ad label.
            if (req.colorCTA != -1) {
                callActionButton.setBackgroundTintList(
                    ColorStateList.valueOf(
                        req.colorCTA
                    )
                )
                val tvAdLabel = root.findViewById<TextView>(R.id.tv_ad_label)
                if (tvAdLabel != null) tvAdLabel.setBackgroundTintList(
                    ColorStateList.valueOf(
                        req.colorCTA
                    )
                )
            }
            // This runs after the tint, so the given resource replaces the button's background
            // drawable.
            if (req.backgroundResource != -1) {
                callActionButton.setBackgroundResource(req.backgroundResource)
            }
        }

        // The ad takes the place of the shimmer placeholder.
        adContainer.removeAllViews()
        // The inflated root is added only after the placeholder has been cleared.
        adContainer.addView(root)

        // Each load stamps lastLoadTime (NativeLoadListener); a show stamps it only if no load did.
        // Shows reuse this loader while they fall within timeCache seconds of that stamp. For
        // example, with timeCache 30, a show 20 000 ms later reports this. It is never re-stamped here.
        if (adRequest is NativeAdRequest) {
            val req = adRequest
            if (req.isAllowCache) {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - lastLoadTime) <= req.timeCache * 1000) {
                    loadHandler?.onSlotState(this, false)
                } else {
                    loadHandler?.onSlotState(null, false)
                }
                if (lastLoadTime == -1L) lastLoadTime = currentTime
                // The return skips the unconditional release call at the end.
                return
            }
        }
        // This is reached for non-native requests and for native ones with caching off, so the
        // loader is never kept in the slot.
        loadHandler?.onSlotState(null, false)
    }

    /**
     * isLoadNext decides whether an ad that is ready is shown right away or only announced as
     * loaded.
     */
    override fun onComplete(isLoadNext: Boolean, adRequest: AdRequest) {
        val adView = adRequest.view
        val context = adRequest.context
        val adLoaderListener = adRequest.adLoaderListener
        if (loaded) {
            if (isLoadNext) {
                load(adRequest)
            } else {
                // The slot is marked as holding this loader before the listener hears onLoaded.
                loadHandler?.onSlotState(this, false)
                adLoaderListener?.onLoaded()
            }
        } else {
            // While the ad is fetched, a shimmer matching the requested size is drawn, with the
            // same -1 defaults for colour and background.
            adView?.let {
                val nativeAdRequest = adRequest as? NativeAdRequest
                val type = nativeAdRequest?.sizeType ?: NativeAdRequest.Type.Small
                val colorCTA = nativeAdRequest?.colorCTA ?: -1
                val backgroundResource = nativeAdRequest?.backgroundResource ?: -1

                val placeholderLayout = when (type) {
                    NativeAdRequest.Type.Big -> R.layout.layout_shimmer_pangle_big
                    NativeAdRequest.Type.Medium -> R.layout.layout_shimmer_pangle_medium
                    else -> R.layout.layout_shimmer_pangle_small
                }
                inflateShimmer(context, it, placeholderLayout, colorCTA, backgroundResource)
            }

            val request = PAGNativeRequest()
            // When ViewFinder.debugEnabled is set, a fixed test placement is requested instead of
            // id. NativeLoadListener takes isLoadNext and the request so the flow can continue
            // once the ad arrives.
            PAGNativeAd.loadAd(
                if (ViewFinder.debugEnabled) "YOUR_TEST_PLACEMENT_ID" else id, request,
                NativeLoadListener(this, adLoaderListener, isLoadNext, adRequest)
            )
        }
    }
}
