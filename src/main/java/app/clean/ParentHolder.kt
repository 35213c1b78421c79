/*
 * Row holder for a list item that may own package children. A tap flips the item's selection,
 * cascades it to those children, and asks the owning CleanAdapter to redraw and re-total.
 * Positions come from parentPosition and childPosition, which the adapter sets on each bind.
 */
package app.clean

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalravex.solution.phone.clean.R
import listener.ItemClickListener
import app.scan2.CleanItem
import app.scan2.JunkCategory
import app.scan2.PackageItem

class ParentHolder(view: View)
    : ExpandableViewHolder(view), View.OnClickListener, View.OnLongClickListener {

    val icon: ImageView = view.findViewById(R.id.calv_child_icon_left)!!
    val nameText: TextView = view.findViewById(R.id.calv_child_text_top)!!
    val sizeText: TextView = view.findViewById(R.id.calv_child_icon_right)!!
    var listener: ItemClickListener? = null


    init {
        view.findViewById<RelativeLayout>(R.id.calv_parent_layout)!!.setOnLongClickListener(this)
        view.setOnClickListener(this)
    }

    /**
     * Consumes the long press whenever a listener is set, with no further action.
     */
    override fun onLongClick(v: View): Boolean {
        if (listener == null) return false

        return true
    }

    override fun onClick(view: View) {
        if (listener == null) return
        val listener = listener!!

        val pos = layoutPosition
        val groupPos = parentPosition
        val childPos = childPosition
        // The listener is cast to CleanAdapter to reach its tree, so only that adapter may be set
        // here.
        val adapter = listener as CleanAdapter
        val group = adapter.tree.getNode(groupPos) as JunkCategory
        // Taps are ignored until the group has been scanned.
        if (group.scanned) {
            val item = group.getChild(childPos) as CleanItem
            val state: Int
            if (item.state == 1) {
                state = 0
                item.state = 0
            } else {
                item.state = 1
                state = 1
            }
            // Number of rows to refresh: the item itself plus any package children.
            val changedCount: Int
            if (item !is PackageItem) {
                changedCount = 1
            } else {
                val children = item.children
                for (child in children) {
                    item.state = state
                    (child as CleanItem).state = state
                }
                item.state = state
                if (state != 0) {
                    group.selectedSize = item.size + group.selectedSize
                } else {
                    group.selectedSize -= item.size
                }
                changedCount = children.size + 1
            }
            group.updateState()
            // The header row sits childPos + 1 rows above this one: a child at position 8 with
            // childPos 2 has its header at 5. The range refresh then starts at this row and spans
            // changedCount rows.
            adapter.notifyItemChanged(pos - childPos - 1)
            adapter.notifyItemRangeChanged(pos, changedCount)
            adapter.updateTotalSize()
        }

    }

}
