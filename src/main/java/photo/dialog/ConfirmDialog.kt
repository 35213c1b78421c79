/*
 * Shows a themed confirmation dialog for one or more album files, with a delete button and a share
 * button. Both constructors store the context, helper and gallery file and copy the given files
 * into items. The list form lets the caller choose whether the subtitle stays, while the
 * single-file form always hides it. onCreate inflates the layout, keeps the checkbox, and gives
 * each button a HideDialogClickListener with its own action code: 0 for the delete button and 1
 * for the share button.
 */
package photo.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.TypedValue
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC
import app.elviza.ui.DialogHelper
import app.elviza.ui.GalleryResultListener
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile
import java.util.ArrayList

class ConfirmDialog : ThemedDialog {

    @JvmField var callback: GalleryResultListener? = null
    @JvmField var checkBox: CheckBox? = null
    private val context: Context
    /**
     * Entries may be null, because the single-file constructor adds its file as given.
     */
    @JvmField val items = ArrayList<AlbumFileTQC?>()
    @JvmField val dialogHelper: DialogHelper
    @JvmField val file: GalleryWithFile?
    @JvmField val showSubtitle: Boolean

    constructor(context: Context, showSubtitle: Boolean, file: GalleryWithFile?, dialogHelper: DialogHelper, list: List<AlbumFileTQC?>) : super(context) {
        this.context = context
        items.addAll(list)
        this.dialogHelper = dialogHelper
        this.file = file
        this.showSubtitle = showSubtitle
    }

    constructor(context: Context, file: GalleryWithFile?, dialogHelper: DialogHelper, albumFile: AlbumFileTQC?) : super(context) {
        this.context = context
        items.add(albumFile)
        this.dialogHelper = dialogHelper
        this.file = file
        showSubtitle = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558532)
        checkBox = findViewById<CheckBox>(R.id.checkbox_delete)
        val tvTitle: TextView? = findViewById(R.id.title)
        val tvContent: TextView? = findViewById(R.id.load_id)
        val layContent: LinearLayout? = findViewById(R.id.xl)
        // Without a subtitle, the title text is replaced and the content text is set to GONE (8).
        // The content layout then gets a 25dp top margin, converted to pixels for this screen's
        // density. Its params must be ConstraintLayout params, or the cast throws.
        if (!showSubtitle) {
            tvTitle!!.text = context.getString(2131951924)
            tvContent!!.visibility = 8
            val layoutParams = layContent!!.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).setMargins(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, context.resources.displayMetrics).toInt(), 0, 0)
        }
        // Both buttons use the same listener class; the second argument chooses which action runs.
        findViewById<View>(R.id.delete_button)!!.setOnClickListener(HideDialogClickListener(this, 0))
        findViewById<View>(R.id.share_button)!!.setOnClickListener(HideDialogClickListener(this, 1))
    }
}
