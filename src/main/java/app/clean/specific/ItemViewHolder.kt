/*
 * Base holder for child rows that looks up the name text and check box; construction throws if the
 * layout lacks either.
 */
package app.clean.specific

import com.zalravex.solution.phone.clean.R
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.tv_name)
    val checkBox: CheckBox = view.findViewById(R.id.cb_select)
}
