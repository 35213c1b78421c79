/*
 * Holds the views of one child row in the clean list. The four views are looked up once, and each
 * must exist in the layout or construction throws.
 */
package app.clean

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravex.solution.phone.clean.R
import listener.ChildCheckListener

class ChildHolder(val rootView: View) : ExpandableViewHolder(rootView) {
    val icon: ImageView
    val nameText: TextView
    val arrowView: ImageView
    val sizeText: TextView
    /**
     * CleanAdapter sets itself here when it creates the holder.
     */
    var listener: ChildCheckListener? = null


    companion object {
        const val VIEW_TYPE_CHILD = 0
    }

    init {
        icon = rootView.findViewById(R.id.calv_child_icon_left)!!
        nameText = rootView.findViewById(R.id.calv_child_text_top)!!
        arrowView = rootView.findViewById(R.id.calv_child_icon_right)!!
        sizeText = rootView.findViewById(R.id.calv_child_text_bottom)!!
    }

}
