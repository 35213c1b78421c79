/*
 * Copies the group list into a TreeIndex that subclasses share. Rows are counted as one per group
 * plus its children while expanded, so groups of 3 expanded and 5 collapsed give 5 rows.
 */
package app.clean

import androidx.recyclerview.widget.RecyclerView
import listener.ExpandListener
import app.tree.TreeIndex
import app.scan2.ItemGroup

abstract class BaseCleanAdapter(list: List<Any?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ExpandListener {
    @JvmField
    val tree: TreeIndex = TreeIndex(list)

    final override fun getItemCount(): Int {
        var totalSize = 0
        for (group in tree.entries) {
            totalSize += if ((group as ItemGroup).isExpanded) {
                1 + group.childCount
            } else {
                1
            }
        }
        return totalSize
    }
}
