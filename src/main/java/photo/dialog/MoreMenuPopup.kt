/*
 * Builds a focusable popup around its inflated menu layout and wires the details and copy-to
 * entries to AlbumDialogClickListener with actions 0 and 1.
 */
package photo.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.album.GalleryFileItem
import com.zalravex.solution.phone.clean.R

class MoreMenuPopup : PopupWindow {

    private val contentView: View
    @JvmField var listener: GalleryFileItem? = null
    var visible: Boolean = true

    constructor(context: Context) : super() {
        contentView = LayoutInflater.from(context).inflate(2131558706, null, false)
        setContentView(contentView)
        // -2 is WRAP_CONTENT, so the popup takes the size of its content.
        setWidth(-2)
        setHeight(-2)
        // A focusable popup takes input focus, so it receives key events such as back.
        isFocusable = true
        val tvDetails = contentView.findViewById<View>(R.id.tv_details) as TextView
        val tvCopyTo = contentView.findViewById<View>(R.id.tv_copy_to) as TextView
        tvDetails.setOnClickListener(AlbumDialogClickListener(this, 0))
        tvCopyTo.setOnClickListener(AlbumDialogClickListener(this, 1))
    }
}
