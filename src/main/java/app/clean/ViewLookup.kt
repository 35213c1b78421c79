/*
 * Supplies the Function0 used by PhotoViewHolder's lazy fields: each instance finds and casts one
 * child of the row view, chosen by index, when it is invoked.
 */
package app.clean

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.zalravex.solution.phone.clean.R
import kotlin.jvm.internal.Lambda

/**
 * Looks up one of the row views of [PhotoViewHolder], selected by [index].
 */
class ViewLookup(
    val view: View,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Indexes 0 and 1 give the two icons, 2 to 4 the three text views, and any other value the
        // progress bar; a missing or wrongly typed view throws on the cast.
        return when (index) {
            0 -> view.findViewById<View>(R.id.ivIcon1) as ImageView
            1 -> view.findViewById<View>(R.id.ivIcon2) as ImageView
            2 -> findTextView()
            3 -> findTextView()
            4 -> {
                findTextView()
            }

            else -> {
                view.findViewById<View>(R.id.pbProgress) as ProgressBar
            }
        }
    }

    /**
     * Only indexes 2, 3 and 4 reach this method; the else branch covers 4 and any other index.
     */
    fun findTextView(): TextView = when (index) {
        2 -> view.findViewById<View>(R.id.txtTitle) as TextView
        3 -> view.findViewById<View>(R.id.txtTitle2) as TextView
        else -> view.findViewById<View>(R.id.txtTitle1) as TextView
    }
}
