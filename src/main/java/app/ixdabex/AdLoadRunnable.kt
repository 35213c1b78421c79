/*
 * Implements the delayed check that keeps an ad placeholder's load loop going while its view stays
 * attached. Each run reads the hosting AppCompatActivity's current Lifecycle.State and maps its
 * ordinal through a lookup table. Result 1 re-posts a fresh runnable through the owner's
 * postAdLoad, 2 reports completion, and 3 drops this runnable from the view's queue. The mode
 * decides which placeholder class the owner is cast to and which table is read.
 */
package app.ixdabex

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.weldero.mobile.ads.base.AdRequest

/**
 * Delayed lifecycle check posted by the shimmer placeholders; the mode selects the owner type.
 */
class AdLoadRunnable(
    val view: View,
    val owner: AdSlot,
    val adRequest: AdRequest,
    val mode: Int, // 0 = DelayedShimmer, 1 = Shimmer
) : Runnable {

    override fun run() {
        // A detached view ends the cycle silently: nothing is re-posted and onComplete is not
        // called.
        if (!view.isAttachedToWindow) return

        when (mode) {
            // Any mode other than 0 takes the shimmer path.
            MODE_DELAYED_SHIMMER -> runDelayedShimmer()
            else -> runShimmer()
        }
    }

    private fun runDelayedShimmer() {
        // Throws ClassCastException if the mode does not match the owner's real type.
        val o = owner as DelayedShimmerAdPlaceholder
        val context = view.context
        if (context is AppCompatActivity) {
            val state = context.lifecycle.currentState
            when (LifecycleStateMap.switchMap[state.ordinal]) {
                1 -> o.postAdLoad(view, adRequest)
                2 -> o.onComplete(true, adRequest)
                3 -> view.removeCallbacks(this)
                else -> Log.d("TQC-2", "lifecycleState Native : $state")
            }
        } else {
            // Without an AppCompatActivity there is no lifecycle to consult, so the request is
            // completed at once.
            o.onComplete(true, adRequest)
        }
    }

    private fun runShimmer() {
        val o = owner as ShimmerAdPlaceholder
        val context = view.context
        if (context is AppCompatActivity) {
            val state = context.lifecycle.currentState
            when (LifecycleEventMap.switchMap[state.ordinal]) {
                1 -> o.postAdLoad(view, adRequest)
                2 -> o.onComplete(true, adRequest)
                3 -> view.removeCallbacks(this)
                else -> Log.d("TQC-2", "lifecycleState : $state")
            }
        } else {
            o.onComplete(true, adRequest)
        }
    }

    companion object {
        const val MODE_DELAYED_SHIMMER = 0
        const val MODE_SHIMMER = 1
    }
}
