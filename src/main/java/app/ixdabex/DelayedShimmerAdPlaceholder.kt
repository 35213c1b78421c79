/*
 * Base for ad slots that show a shimmer placeholder while an ad is fetched and then re-check
 * loading after a delay. inflateShimmer replaces whatever the container holds with a freshly
 * inflated shimmer layout, optionally tinted and given a background. postAdLoad schedules an
 * AdLoadRunnable in delayed-shimmer mode on the view. That runnable calls postAdLoad again while
 * the lifecycle allows, so loads repeat at intervalMillis until the view detaches or the lifecycle
 * stops the loop.
 */
package app.ixdabex

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import io.weldero.mobile.ads.R
import io.weldero.mobile.ads.base.AdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class DelayedShimmerAdPlaceholder(
    id: String,
) : AdSlot(id, 0L) {
    private val shimmerAdPlaceholderScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var pendingLoad: Runnable? = null
    @JvmField
    var lastLoadTime: Long = -1L

    companion object {
        @JvmStatic
        fun inflateShimmer(
            activity: Context,
            viewGroup: ViewGroup,
            shimmerId: Int,
            dynamicAdTintBackground: Int,
            layoutBackground: Int,
        ) {
            // Inflating with a null root drops the layout attributes on the shimmer's root
            // element, so addView later gives it the container's default layout params.
            val shimmer = LayoutInflater.from(activity).inflate(shimmerId, null) as ShimmerFrameLayout
            shimmer.apply {
                viewGroup.removeAllViews()
                // -1 means no tint; because -1 is also opaque white as a color int, white cannot
                // be requested as a tint.
                if (dynamicAdTintBackground != -1) {
                    this.findViewById<Button?>(R.id.cta)?.backgroundTintList =
                        ColorStateList.valueOf(dynamicAdTintBackground)
                    this.findViewById<TextView?>(R.id.body)?.backgroundTintList =
                        ColorStateList.valueOf(dynamicAdTintBackground)
                }
                // layoutBackground is a drawable resource id; -1 keeps the layout's own
                // background.
                if (layoutBackground != -1) this.setBackgroundResource(layoutBackground)
                viewGroup.addView(this)
            }
        }
    }

    fun postAdLoad(view: View, adRequest: AdRequest) {
        val delay = intervalMillis
        // An interval of -1L turns the reload loop off: nothing is scheduled, so any running loop
        // ends here.
        if (delay != -1L) {
            with(view) {
                // Only the last posted wait is kept, so refresh loops do not pile up.
                this.removeCallbacks(pendingLoad)
                // MODE_DELAYED_SHIMMER makes the runnable cast its owner back to this class when
                // it fires.
                pendingLoad = AdLoadRunnable(view, this@DelayedShimmerAdPlaceholder, adRequest, AdLoadRunnable.MODE_DELAYED_SHIMMER)
                this.postDelayed(pendingLoad, delay)
            }
        }
    }

}
