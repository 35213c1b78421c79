/*
 * Holds one group row of a clean list. Six row views are found lazily through ViewLookup by index,
 * and taps on the whole row or on the checked text reach onClick. A tap on the checked text
 * selects or clears the whole JunkCategory at this row through the listener, which is cast to
 * CleanAdapter, then redraws the affected rows and updates the total size. Every other click goes
 * to the base class handling.
 */
package app.clean

import android.view.View
import android.widget.TextView
import listener.GroupClickListener
import app.scan2.JunkCategory

class PhotoViewHolder(view: View) : ClickableExpandableViewHolder(view) {

    var listener: GroupClickListener? = null

    @JvmField
    val firstImage = lazy(ViewLookup(view, index = 0))
    @JvmField
    val secondImage = lazy(ViewLookup(view, index = 1))
    @JvmField
    val checkedText = lazy(ViewLookup(view, index = 2))
    @JvmField
    val titleText = lazy(ViewLookup(view, index = 3))
    @JvmField
    val subtitleText = lazy(ViewLookup(view, index = 4))
    @JvmField
    val progressBar = lazy(ViewLookup(view, index = 5))

    init {
        view.setOnClickListener(this)
        // Reading the checked text here forces its lookup at construction, so both the row and
        // that view report to this holder.
        getCheckedText().setOnClickListener(this)
    }

    fun getCheckedText(): TextView {
        return checkedText.value as TextView
    }

    fun getTitleText(): TextView {
        return titleText.value as TextView
    }

    fun getSubtitleText(): TextView {
        return subtitleText.value as TextView
    }

    override fun onClick(view: View) {
        if (view === getCheckedText()) {
            // A tag of 1 clears the group's selection and any other integer selects everything; a
            // missing or non-Int tag throws on the cast.
            val tag = view.tag as Int
            val l = listener
            if (l != null) {
                val position = layoutPosition
                // The listener is assumed to be a CleanAdapter; any other GroupClickListener throws
                // here.
                val cleanAdapter = l as CleanAdapter
                val item = cleanAdapter.tree.getNode(this.position) as JunkCategory
                // Taps on a category that is not yet scanned change nothing.
                if (item.scanned) {
                    item.selectAll(tag != 1)
                    // When expanded, the group row and all its children are redrawn: with 3
                    // children that is 4 rows starting at position.
                    if (item.isExpanded()) {
                        cleanAdapter.notifyItemRangeChanged(position, item.getChildCount() + 1)
                    } else {
                        cleanAdapter.notifyItemChanged(position)
                    }
                    cleanAdapter.updateTotalSize()
                }
            }
            return
        }
        super.onClick(view)
    }
}
