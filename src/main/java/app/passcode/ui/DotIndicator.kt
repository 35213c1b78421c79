/*
 * Inflates one dot image into the container for each unit of the count read from an integer
 * resource, but only when the container is not GONE; activeIndex marks the last filled dot.
 */
package app.passcode.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class DotIndicator(view: View) {
    val container: ViewGroup = view as ViewGroup
    val dotCount: Int
    /**
     * Stays 0 for a GONE container; -1 means no dot is filled.
     */
    var activeIndex: Int = 0
    val isVisible: Boolean
        get() = container.visibility != View.GONE

    init {
        dotCount = view.getContext().getResources().getInteger(2131427378)
        if (isVisible) {
            activeIndex = -1
            val inflater = LayoutInflater.from(view.getContext())
            val container: ViewGroup = this.container
            for (i in 0..<dotCount) {
                val dot = inflater.inflate(2131558592, container, false) as ImageView
                container.addView(dot)
            }
        }
    }
}
