/*
 * Base for ad slots that show the library's fixed native shimmer layout while loading and then
 * pace repeated load checks on the view. inflateShimmer swaps the container's children for that
 * shimmer, optionally tinted and given a background. postAdLoad keeps at most one pending
 * AdLoadRunnable, here in shimmer mode, so the runnable casts back to this class and reads
 * LifecycleEventMap.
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

abstract class ShimmerAdPlaceholder(
    id: String,
) : AdSlot(id, 0L) {

    private val shimmerAdPlaceholderScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var pendingLoad: Runnable? = null

    companion object {
        @JvmStatic
        fun inflateShimmer(
            activity: Context,
            viewGroup: ViewGroup,
            dynamicAdTintBackground: Int,
            layoutBackground: Int,
        ) {
            val shimmer = LayoutInflater.from(activity).inflate(R.layout.layout_native_shimmer_weldero, null) as ShimmerFrameLayout
            shimmer.apply {
                viewGroup.removeAllViews()
                // Tint reaches only the views with ids cta and body that exist in the layout; -1
                // skips tinting.
                if (dynamicAdTintBackground != -1){
                    this.findViewById<Button?>(R.id.cta)?.backgroundTintList = ColorStateList.valueOf(dynamicAdTintBackground)
                    this.findViewById<TextView?>(R.id.body)?.backgroundTintList = ColorStateList.valueOf(dynamicAdTintBackground)
                }
                // A drawable resource id; -1 leaves the shimmer layout's own background.
                if (layoutBackground != -1)
                    this.setBackgroundResource(layoutBackground)
                viewGroup.addView(this)
            }
        }
    }

    fun postAdLoad(view: View, adRequest: AdRequest) {
        val delay = intervalMillis
        // -1L disables scheduling, which stops the loop.
        if (delay != -1L) {
            with(view) {
                // Only the last posted wait is kept, so refresh loops do not pile up.
                this.removeCallbacks(pendingLoad)
                // A new runnable is built on every call so it carries the latest adRequest.
                pendingLoad = AdLoadRunnable(view, this@ShimmerAdPlaceholder, adRequest, AdLoadRunnable.MODE_SHIMMER)
                this.postDelayed(pendingLoad, delay)
            }
        }
    }

}
