/*
 * Shows a full-screen, undimmed, centered info panel for one album file, passed in the arguments
 * under albumFile. onCreate reads an optional topMargin, and onCreateView clears the window
 * background and inflates the layout. onStart sizes the window to the whole display and shifts it
 * vertically by topMargin. onViewCreated fills the text fields from the file and wires the close
 * button to a MultiClickListener with action 4.
 */
package photo.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC
import app.elviza.MultiClickListener
import gallery.hide.FileSizeFormatter
import com.zalravex.solution.phone.clean.R
import java.text.SimpleDateFormat

class FileInfoDialogFragment : DialogFragment() {

    /**
     * Vertical offset in pixels applied to the window in onStart; it stays 0 when there are no
     * arguments.
     */
    private var topMargin: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is STYLE_NO_TITLE; onCreateView sets it again.
        setStyle(1, 0)
        if (arguments != null) {
            topMargin = requireArguments().getInt("topMargin")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setStyle(1, 0)
        val currentDialog = dialog
        // Throws if the fragment has no dialog, for example when it is shown as a plain fragment.
        val window: Window? = currentDialog!!.window
        if (window != null) {
            // Color 0 makes the window background fully transparent, and gravity 17 centers the
            // window.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setGravity(17)
        }
        val view = inflater.inflate(2131558535, container, false)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        // Skipped when the fragment has no activity, because the display metrics come from the
        // activity's window manager.
        if (activity != null) {
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val dialog: Dialog? = this.dialog
            if (dialog != null && dialog.window != null) {
                val params: Window = dialog.window!!
                if (params.getAttributes() != null) {
                    val lp: WindowManager.LayoutParams = params.getAttributes()
                    // Turns off dimming behind the dialog, centers it, shifts it down by topMargin
                    // and gives it the full display width and height.
                    lp.dimAmount = 0.0f
                    lp.gravity = 17
                    lp.y = topMargin
                    params.setAttributes(lp)
                    val window2: Window? = dialog.window
                    window2!!.setLayout(dm.widthPixels, dm.heightPixels)
                    params.getAttributes().windowAnimations = 2132018444
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<View>(R.id.item_name) as TextView
        val album = view.findViewById<View>(R.id.album_name) as TextView
        val size = view.findViewById<View>(R.id.album_size) as TextView
        val location = view.findViewById<View>(R.id.image_location) as TextView
        val duration = view.findViewById<View>(R.id.time_duration) as TextView
        val expire = view.findViewById<View>(R.id.expire_time) as TextView
        val created = view.findViewById<View>(R.id.create_time) as TextView
        val close = view.findViewById<View>(R.id.close_info_button)
        close!!.setOnClickListener(MultiClickListener(this, 4))
        // Without an albumFile argument, every text view keeps its layout default.
        val albumFile = arguments?.getParcelable<AlbumFileTQC>("albumFile")
        if (albumFile != null) {
            // String concatenation accepts null fields, which then show as the text null.
            name.text = "" + albumFile.displayName
            album.text = "" + albumFile.folder
            location.text = "" + albumFile.data
            val fileSize = FileSizeFormatter.formatFileSize(albumFile.size)
            // FileSizeFormatter splits the size into a number and a unit, which are joined here
            // without a space.
            size.text = fileSize.text + fileSize.unit
            // Shown as width*height, for example 1920*1080.
            duration.text = albumFile.width.toString() + "*" + albumFile.height
            val oTime = albumFile.timeModified
            // Both dates use the pattern yyyy-MM-dd HH:mm in the device's default locale and time
            // zone, and format accepts the Long because SimpleDateFormat treats a Number as epoch
            // milliseconds. The expire field gets timeModified, and the created field gets date.
            val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val dateText = sdf2.format(oTime)
            expire.text = dateText
            // stored in milliseconds: the time the file was hidden
            val expireTime = albumFile.date
            val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val expireText = sdf3.format(expireTime)
            created.text = expireText
        }
    }

    companion object {
        /** Read by the close button's click handler. */
        const val INITIAL_MARGIN = 0
    }
}
