/*
 * Runs one of four deferred actions chosen by kind, passing value to whatever target is. Kinds 0
 * and 1 hand value to static calls on g_2.a_2 and m_2, and kind 2 passes value as a time update to
 * the delegate of a ServiceFacade. Any other kind treats target as CleanActivityTQC and completes
 * the scan-result display. It prunes groups with no reclaimable size, moves the screen to state 2,
 * hides the scanning indicators, and enables the clean button and pulse only when value is
 * positive. CleanActivityTQC.showCleanedResult posts it with kind 3 and the total size.
 */
package com.applovin.exoplayer2.b

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.scan2.CleanItem
import app.scan2.ItemGroup
import com.applovin.impl.sdk.m_2
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC
import com.wenhui.shimmerimageview.ShimmerImageView
import media.TimeUpdateListener
import service.ServiceFacade

class B_2(val target: Any, val value: Long, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // target must be of the type its kind expects, otherwise the cast throws
            // ClassCastException.
            0 -> g_2.a_2.i(target as g_2.a_2, value)
            1 -> m_2.b(target as m_2, value)
            2 -> {
                val delegate = (target as ServiceFacade).delegate as TimeUpdateListener
                delegate.onTimeUpdate(value)
            }
            else -> {
                val activity = target as CleanActivityTQC
                // drop groups that are empty or whose children add up to nothing
                val iterator = activity.getAdapter().tree.entries.iterator()
                // Removal goes through the iterator rather than the collection so the walk
                // continues over the remaining entries.
                while (iterator.hasNext()) {
                    val group = iterator.next() as ItemGroup
                    // Every visited group is marked expanded, including ones removed just after.
                    group.expanded = true
                    if (group.getChildCount() <= 0) {
                        iterator.remove()
                        continue
                    }

                    // Example: children sized 0 and 0 give groupSize 0, and the group is removed;
                    // sizes 0 and 512 give 512, and it stays.
                    val childCount = group.getChildCount()
                    var groupSize = 0L
                    for (i in 0 until childCount) {
                        val child = group.getChild(i) as CleanItem
                        groupSize += child.getSize()
                    }
                    if (groupSize == 0L) {
                        iterator.remove()
                    }
                }

                // A single full refresh covers all removals, since none were reported row by row.
                activity.getAdapter().notifyDataSetChanged()

                // In state 2, handleBack shows dialog type 2, and handleDialogResult checks
                // lastSize.
                activity.state = 2
                (activity.binding.scanningText as TextView).visibility = View.INVISIBLE
                (activity.binding.progressBar as ProgressBar).visibility = View.INVISIBLE
                (activity.binding.shimmerView as ShimmerImageView).c()
                // Example: value 0 disables the button and schedules hideRunnable after 200 ms;
                // value 4096 enables it and starts the pulse, which also sets ready.
                activity.getCleanButton().isEnabled = value > 0L
                if (value <= 0L) {
                    activity.getCleanButton().postDelayed(activity.hideRunnable, 200L)
                } else {
                    activity.startPulseAnimation()
                }
            }
        }
    }
}
