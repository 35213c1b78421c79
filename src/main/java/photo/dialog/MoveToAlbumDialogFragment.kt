/*
 * Shows a bottom sheet listing albums so the selected files can be moved into one of them.
 * onAttach keeps the context, and setupDialog inflates the sheet, builds a GalleryAdapter over
 * files and currentFile, and registers this fragment for item and close clicks. Tapping an album
 * whose name differs from currentFile's hands a move task to the application executor through the
 * MoveFileCallback's helper, source gallery and result listener. It then dismisses the callback's
 * fragment. currentFile and files must be set before setupDialog, or the list gets no adapter.
 */
package photo.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gallery.hide.ListDividerDecoration
import app.album.GalleryAdapter
import com.applovin.impl.a.a.d_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC
import app.elviza.ui.MoveFileCallback
import app.applock.permission.BaseDialogFragment
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile
import java.util.concurrent.Executor

class MoveToAlbumDialogFragment : BaseDialogFragment(), View.OnClickListener, OnItemClickListener {

    /**
     * Set in onAttach, so it is null until the fragment is attached; it shadows the Fragment
     * context property.
     */
    private var context: Context? = null
    var currentFile: GalleryWithFile? = null
    var files: List<GalleryWithFile>? = ArrayList()
    var mover: MoveFileCallback? = null
    /**
     * The files to move; when this is null or empty no task is queued, but the fragment is still
     * dismissed.
     */
    var selectedFiles: List<GalleryWithFile>? = emptyList()

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val bottomSheetDialog = dialog
        // Tapping outside the sheet cancels it.
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val inflater = LayoutInflater.from(activity)
        var adapter2: GalleryAdapter? = null
        val layout = inflater.inflate(2131558534, null)
        val btnClose = layout!!.findViewById<View>(R.id.close_button)
        btnClose!!.setOnClickListener(this)
        val listAlbum = layout.findViewById<View>(R.id.list_album) as RecyclerView
        // Uses the context kept in onAttach, which is null if the fragment is not yet attached.
        listAlbum.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        listAlbum.addItemDecoration(ListDividerDecoration(requireContext()))
        // The adapter is built only when context, currentFile and files are all present; otherwise
        // the list gets a null adapter and stays empty.
        val context1 = context
        if (context1 != null) {
            val file = currentFile
            if (file != null) {
                val list = files
                if (list != null) {
                    adapter2 = GalleryAdapter(context1, list, file)
                }
            }
        }
        if (adapter2 != null) {
            adapter2.setOnItemClickListener(this)
        }
        listAlbum.adapter = adapter2
        bottomSheetDialog.setContentView(layout)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores taps at or past the end of files, and taps when files is null or empty.
        if (!files.isNullOrEmpty() && position < files!!.size) {
            val file = files!![position]
            val file2: GalleryWithFile? = currentFile
            // An album with the same name as currentFile is ignored; this line throws if
            // currentFile is null.
            if (file.galleryEntityTQC.name != file2!!.galleryEntityTQC.name) {
                val callback = mover
                if (callback != null) {
                    currentFile!!
                    val list = selectedFiles
                    val helper = callback.helper
                    if (!list.isNullOrEmpty()) {
                        // The move runs on the application's executor with the helper, source
                        // gallery, chosen files, target album and result listener.
                        val executor: Executor = PhoneCleanApplicationTQC.instance2.getExecutor()
                        executor.execute(d_2(helper, callback.sourceGallery, list, file, callback.resultListener, 3))
                    }
                    val fragment = callback.fragment
                    val dialog = fragment.dialog
                    if (dialog is BottomSheetDialog) {
                        if (dialog.behavior == null) {
                            dialog.behavior
                        }
                        val isHideable: Boolean = dialog.behavior.isHideable
                    }
                    // Dismisses the fragment held by the callback, which is not necessarily this
                    // one.
                    fragment.dismiss()
                }
            }
        }
    }

    /**
     * Applies the window animation style once the window exists; if the dialog, window or
     * attributes are missing, this step is skipped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = this.dialog
        if (dialog != null && dialog.window != null) {
            val window: Window? = dialog.window
            var params: WindowManager.LayoutParams? = null
            if (window?.getAttributes() != null) {
                val window1: Window? = dialog.window
                if (window1 != null) {
                    params = window1.getAttributes()
                }
                if (params != null) {
                    params.windowAnimations = 2132018443
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onClick(view: View) {
        // Taps on any view other than the close button are ignored.
        if (view.getId() == R.id.close_button) {
            val dialog = this.dialog
            if (dialog is BottomSheetDialog) {
                if (dialog.behavior == null) {
                    dialog.behavior
                }
                val isHideable: Boolean = dialog.behavior.isHideable
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL, used with the given theme.
        setStyle(0, 2132017615)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
