/*
 * Shows one album folder's files as a selectable three-column grid and collects the files the user
 * ticks. The folder comes from the fragment arguments, and the grid adapter reports each tick back
 * through onPhotoSelected. The confirm button posts the collected files on the EventBus inside a
 * CloseEvent. Tearing down the view unticks the picked files and empties the selection.
 */
package app.album2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.AlbumGridAdapter
import app.album.PhotoSelectListener
import app.ui.GridOffsetsItemDecoration
import android.util.TypedValue
import app.model.AlbumFolder
import app.events.CloseEvent
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC
import org.greenrobot.eventbus.EventBus

class AlbumDetailFragment : BaseMediaFragment(), PhotoSelectListener,View.OnClickListener {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var confirmButton: TextView

    // 已选择的照片
    private val selectedFiles: ArrayList<AlbumFileTQC> = arrayListOf()


    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_confirm -> {
                // With nothing picked the click is ignored, so a CloseEvent is only posted with at
                // least one file.
                if (selectedFiles.size > 0) {
                    EventBus.getDefault().post(CloseEvent().apply {
                        albumFiles = selectedFiles
                    })

                }

            }
        }
    }


    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return layoutInflater.inflate(R.layout.view_album_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the checked flag on each picked file before the list is emptied, so those file
        // objects carry no ticked state afterwards.
        selectedFiles.forEach { it.checked = false }
        selectedFiles.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mRecyclerView = view.findViewById<View>(R.id.rv_album) as RecyclerView
        confirmButton = view.findViewById<View>(R.id.tv_confirm) as TextView
        confirmButton.setOnClickListener(this)

        mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        val list = arrayListOf<AlbumFileTQC>()
        val albumFolder =
            arguments?.getParcelable<AlbumFolder>("albumFolder")
        // With no arguments, no folder under that key, or a folder whose files are null, the grid
        // starts empty.
        albumFolder?.let {
            if (albumFolder.files != null) {
                list.addAll(albumFolder.files!!)
            }
        }
        val context = requireContext()
        // 8 dp converted to pixels serves as both the adapter's offset and the gap between cells.
        // At a density of 2.0 it becomes 16 px.
        val offsetInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
        // The adapter is only created while the base fragment holds its activity
        val albumGridAdapter = if (mActivity != null) AlbumGridAdapter(offsetInPixels, list) else null
        albumGridAdapter?.isSelectable = true
        albumGridAdapter?.select()
        val offsetsItemDecoration = GridOffsetsItemDecoration()
        offsetsItemDecoration.verticalSpacing = offsetInPixels
        offsetsItemDecoration.horizontalSpacing = offsetInPixels
        // 70 dp of spacing at the grid's edges, 140 px at a density of 2.0; toInt drops any
        // fraction.
        offsetsItemDecoration.edgeSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, requireContext().resources.displayMetrics).toInt()
        mRecyclerView.addItemDecoration(offsetsItemDecoration)
        mRecyclerView.adapter = albumGridAdapter
        // Ticks reach onPhotoSelected only once this listener is set; when no adapter was built,
        // the grid has none and no selection is ever reported.
        albumGridAdapter?.listener = this
    }

    /** Keeps the picked files in tick order; confirm hands them on. */
    override fun onPhotoSelected(file: AlbumFileTQC, checked: Boolean) {
        if (checked) {
            // The contains check keeps a file from being listed twice if the same tick is reported
            // again; removing a file that is not listed does nothing.
            if (!selectedFiles.contains(file)) selectedFiles.add(file)
        } else {
            selectedFiles.remove(file)
        }
    }
}
