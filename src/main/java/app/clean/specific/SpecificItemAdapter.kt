/*
 * Feeds a RecyclerView of scanned files grouped under ScanStatus headers, showing each file as an
 * image tile, a video tile, an audio row or a text row depending on the mode given at
 * construction. The constructor flattens the groups through buildFlatList into items, where view
 * type 0 is a group and 1 is a file. CategoryViewHolder and the child-check callbacks then edit
 * that list and the shared selection. selectedItems holds the chosen FileEntry objects, and each
 * selection change made here or in CategoryViewHolder ends in updateSelectionSummary, which copies
 * the selection into the activity and sets the clean button's label and enabled state.
 */
package app.clean.specific

import com.zalravex.solution.phone.clean.R
import listeners.ActivityCallback
import listener.ChildCheckListener
import listener.ExpandListener
import listeners.SelectionListener
import listeners.ViewBinder
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filegroup.FileGrouper
import app.filegroup.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.ShowAbleImageListActivityTQC
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificItemActivityTQC
import search.FileEntry
import search.FileEntryState
import search.ScanStatus

class SpecificItemAdapter(
    val activity: SpecificItemActivityTQC, items: ArrayList<Any?>,
    mode: Int
) : BaseItemAdapter(),
    ViewBinder, ChildCheckListener, ExpandListener,
    SelectionListener {

    init {
        this.items = buildFlatList(items)
        // viewMode selects the holder class that bindChildItem casts to and the footer text; a
        // value outside 0 to 3 leaves file rows unbound.
        viewMode = mode
    }

    val activityListener: ActivityCallback = activity
    /**
     * Ordered list of chosen FileEntry objects; rows are matched against it by file name, not by
     * identity.
     */
    val selectedItems = ArrayList<FileEntry>()
    /**
     * Tracks the FileEntryState rows ticked one at a time through onChildChecked; group checks in
     * CategoryViewHolder do not touch it.
     */
    val selectedChildren = mutableListOf<FileEntryState>()

    override fun bindChildItem(holder: ItemViewHolder, item: FileEntryState?) {
        // Any file whose name equals a selected entry's fileName is marked selected before
        // binding, so the selection survives a rebuilt list. A name match only ever sets the flag
        // and never clears it.
        if (!selectedItems.isEmpty()) {
            val fileRecord = item
            for (selectedRecord in selectedItems) {
                if (TextUtils.equals(selectedRecord.fileName, fileRecord!!.name)) {
                    fileRecord.selected = true
                }
            }
        }
        // View modes: 0 images, 1 videos, 2 audio, 3 text.
        when (viewMode) {
            0 -> {
                val holder = holder as ImageGridViewHolder
                val size = FileGrouper.formatSize(item!!.length)
                holder.sizeView.text = size
                holder.checkBox.isChecked = item.selected
                // Glide loads the file path as a center-cropped thumbnail and shows the
                // placeholder until the image is ready.
                Glide.with(activity).load(item.item.path)
                    .apply(RequestOptions().centerCrop().placeholder(2131231301))
                    .into(holder.thumbView)
            }
            1 -> {
                val holder = holder as ThumbnailViewHolder
                val size = FileGrouper.formatSize(item!!.length)
                holder.sizeView.text = size
                holder.checkBox.isChecked = item.selected
                Glide.with(activity).load(item.item.path)
                    .apply(RequestOptions().centerCrop().placeholder(2131231301))
                    .into(holder.thumbView)
            }
            2 -> {
                val holder = holder as DetailRowViewHolder
                holder.sizeView.text = FileGrouper.formatSize(item!!.length)
                holder.dateView.text = FileGrouper.formatDate(item.modified)
                holder.nameView.text = item.name
                holder.checkBox.isChecked = item.selected
            }
            3 -> {
                val holder = holder as TextRowViewHolder
                holder.sizeView.text = FileGrouper.formatSize(item!!.length)
                holder.dateView.text = FileGrouper.formatDate(item.modified)
                holder.nameView.text = item.name
                holder.checkBox.isChecked = item.selected
            }
        }
    }

    override fun bindParentItem(categoryViewHolderTQC: CategoryViewHolder, item: ScanStatus?) {
        categoryViewHolderTQC.titleView.text = item!!.path
        categoryViewHolderTQC.countView.text = FileGrouper.formatSize(item.total)
        categoryViewHolderTQC.checkBox.isChecked = item.finished
        // Rotation 0 means expanded and 180 means collapsed, matching the arrow changes made in
        // CategoryViewHolder.
        if (item.enabled) categoryViewHolderTQC.arrowView.rotation =
            0.0f else categoryViewHolderTQC.arrowView.rotation = 180.0f
    }

    override fun createFooterViewHolder(parent: ViewGroup): FooterViewHolder {
        val v =
            LayoutInflater.from(activity).inflate(R.layout.item_specific, parent, false)
        val textView =
            v.findViewById<TextView>(R.id.text)
        // The footer text names the media type of the current mode; any other mode keeps the
        // layout's own text.
        when (viewMode) {
            0 -> textView.text = activity.getString(R.string.image_desc)
            1 -> textView.text = activity.getString(R.string.video_desc)
            2 -> textView.text = activity.getString(R.string.music_desc)
            3 -> textView.text = activity.getString(R.string.text_desc)
        }
        val holder = FooterViewHolder(v)
        v.findViewById<View>(R.id.text)
        return holder
    }

    fun updateSelectionSummary() {
        val files = selectedItems
        var size: Long = 0
        // Sums the bytes of the selection. For example, files of 1500 and 500 bytes give 2000,
        // which formatSize renders after the label.
        for (record in files) {
            size += record.length
        }
        val listener = activityListener as SpecificItemActivityTQC
        val selectedItems = listener.selectedItems
        // The activity's list is emptied here and refilled from selectedItems at the end, so after
        // this call it matches the adapter's selection.
        selectedItems.clear()
        if (files.isEmpty()) {
            listener.actionTextView.isEnabled = false
            listener.actionTextView.text = listener.getString(R.string.action_clean)
        } else {
            // A selection made up only of empty files still enables the button but leaves the size
            // out of the label.
            if (size == 0L) {
                listener.actionTextView.text = listener.getString(R.string.action_clean)
            } else {
                listener.actionTextView.text =
                    listener.getString(R.string.action_clean) + "(" + FileGrouper.formatSize(
                        size
                    ) + ")"
            }
            listener.actionTextView.isEnabled = true
        }
        selectedItems.addAll(files)
    }

    fun onChildClick(position: Int, view: View) {
        val item = items[position] as FileEntryState
        val bundle = Bundle()
        when (viewMode) {
            0 -> {
                // In image mode a tap opens a gallery of the whole group, replacing the activity's
                // shared static images list with the group's files.
                val pojo: ScanStatus = (items[position] as FileEntryState).scanState!!
                val records = pojo.items
                if (records != null) {
                    val images = ShowAbleImageListActivityTQC.images
                    images.clear()
                    images.addAll(records)
                    val intent = Intent(activity, ShowAbleImageListActivityTQC::class.java)
                    intent.putExtra("name", item.name)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
            // The other modes pass the single file's path to FileUtils.openFile with a wildcard
            // MIME type.
            1 -> FileUtils.openFile(activity, item.path, "video/*")
            2 -> FileUtils.openFile(activity, item.path, "audio/*")
            3 -> FileUtils.openFile(activity, item.path, "text/*")
        }
    }

    fun onChildChecked(view: View, checked: Boolean, position: Int) {
        val item = items[position] as FileEntryState
        val list = selectedItems
        var allSelected = true
        item.selected = checked
        // The name payload makes onBindViewHolder update only the checkbox.
        notifyItemChanged(position, item.name)
        val fileRecord: FileEntry = item.item
        if (checked) {
            list.add(fileRecord)
            selectedChildren.add(item)
            val pojo: ScanStatus = (items[position] as FileEntryState).scanState!!
            // indexOfParent gives -1 when the group row is not in items, and in that case the
            // group flag is left alone.
            val parentPosition = indexOfParent(pojo)
            if (parentPosition != -1) {
                val fileItems: List<FileEntryState?>? = pojo.items
                // Ticking one file checks the group only once all of its files are selected, for
                // example 3 of 3.
                for (fileItem in fileItems!!) {
                    if (!fileItem!!.selected) allSelected = false
                }
                if (allSelected) {
                    pojo.finished = true
                    notifyItemChanged(parentPosition)
                }
            }
        } else {
            // Clearing any one file always unchecks its group.
            list.remove(fileRecord)
            selectedChildren.remove(item)
            val pojo: ScanStatus = (items[position] as FileEntryState).scanState!!
            val parentPosition = indexOfParent(pojo)
            if (parentPosition != -1) {
                pojo.finished = false
                notifyItemChanged(parentPosition)
            }
        }
        updateSelectionSummary()
    }

    fun updateItems(mItems: ArrayList<Any?>) {
        // Keeps the current selection in selectedNames before the list is rebuilt from the new
        // groups.
        selectedNames = selectedItems
        val items: MutableList<Any?> = buildFlatList(mItems)
        this.items.clear()
        this.items.addAll(items)
        // Rows may shift when groups change, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, list: MutableList<Any>) {
        val adapterPosition = position
        val item = getItem(adapterPosition)
        // View type 1 is a file row and 0 is a group header. With a payload, only the checkbox is
        // updated and the image is not reloaded.
        when (viewHolder.itemViewType) {
            1 -> {
                // Bind the child view when there is nothing in the payload.
                if (list.isEmpty()) {
                    bindChildItem(viewHolder as ItemViewHolder, item as FileEntryState?)
                } else {
                    val fileRecord = item as FileEntryState
                    if (!selectedItems.isEmpty()) {
                        for (selectedRecord in selectedItems) {
                            if (TextUtils.equals(selectedRecord.fileName, fileRecord.name)) {
                                (viewHolder as ItemViewHolder).checkBox.isChecked = true
                            }
                        }
                        (viewHolder as ItemViewHolder).checkBox.isChecked = item.selected
                    } else {
                        (viewHolder as ItemViewHolder).checkBox.isChecked = item.selected
                    }
                }
            }
            0 -> {
                // Bind the group view when there is nothing in the payload.
                if (list.isEmpty()) {
                    bindParentItem(viewHolder as CategoryViewHolder, item as ScanStatus?)
                } else {
                    (viewHolder as CategoryViewHolder).checkBox.isChecked = (item as ScanStatus).finished
                }
            }
        }
    }
}
