/*
 * Holds one group header row of an expandable list and handles its two clickable parts: the
 * checkbox selects or clears every file in the group, and the arrow shows or hides the group's
 * files. Both paths cast the listener fields to SpecificItemAdapter and edit its items list in
 * place. While a group is expanded, its children sit directly after the group's row in that list.
 * Each path then sends the matching notify call so the RecyclerView stays in step with the list.
 */
package app.clean.specific

import com.zalravex.solution.phone.clean.R
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import listener.ChildCheckListener
import listener.ExpandListener
import search.FileEntry
import search.FileEntryState
import search.ScanStatus

class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    var childCheckListener: ChildCheckListener? = null
    var expandListener: ExpandListener? = null
    val titleView: TextView = view.findViewById(R.id.title)
    val countView: TextView = view.findViewById(R.id.count)
    val checkBox: CheckBox = view.findViewById(R.id.check)
    val arrowView: ImageView = view.findViewById(R.id.expandable_toggle_button)

    init {
        arrowView.setOnClickListener(this)
        checkBox.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.check) {
            val checkBox = v as CheckBox
            if (childCheckListener != null) {
                val checked = checkBox.isChecked
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                val adapter = childCheckListener as SpecificItemAdapter
                val data = adapter.items
                val parentPojo = data[pos] as ScanStatus
                // The group's own flag follows the checkbox, so bindParentItem shows the same
                // state after rebinding.
                parentPojo.finished = checked
                val fileItems: List<FileEntryState> = parentPojo.items!!
                val selectedItems: MutableList<FileEntry> =
                    ArrayList()
                for (fileItem in fileItems) {
                    val fileRecord: FileEntry = fileItem.item
                    selectedItems.add(fileRecord)
                    fileItem.selected = checked
                }
                // Refreshes the header plus, when expanded, the children that follow it. For
                // example, 3 expanded files give the range pos to pos+3 (4 rows), while a
                // collapsed group refreshes only the header. The non-empty payload makes
                // onBindViewHolder update just the checkboxes.
                adapter.notifyItemRangeChanged(pos, if (parentPojo.enabled) fileItems.size + 1 else 1, "Parent$pos")
                val existingItems: MutableList<FileEntry> =
                    adapter.selectedItems
                if (checked) {
                    // Children that were already selected one by one must not be listed twice.
                    existingItems.removeAll(selectedItems)
                    existingItems.addAll(selectedItems)
                } else {
                    existingItems.removeAll(selectedItems)
                }
                adapter.updateSelectionSummary()
            }
        } else if (id == R.id.expandable_toggle_button) {
            if (expandListener != null) {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                val adapter = expandListener as SpecificItemAdapter
                val data = adapter.items
                val parentPojo = data[pos] as ScanStatus
                // Here enabled means expanded, with the children occupying items pos+1 through
                // pos+size.
                if (parentPojo.enabled) {
                    val fileItems: List<FileEntryState?>? = parentPojo.items
                    parentPojo.enabled = false
                    if (fileItems != null) {
                        // Remove the children from the last one so the indices stay valid.
                        var i = fileItems.size - 1
                        while (i >= 0) {
                            // For example, 3 children under a header at pos 5 remove index 8, then
                            // 7, then 6.
                            data.removeAt(pos + i + 1)
                            i--
                        }
                        // 180 degrees is the same collapsed rotation that bindParentItem applies,
                        // so recycled rows agree.
                        arrowView.rotation = 180f
                        adapter.notifyItemRangeRemoved(pos + 1, fileItems.size)
                    }
                } else {
                    val fileItems: List<FileEntryState?>? = parentPojo.items
                    parentPojo.enabled = true
                    if (fileItems != null) {
                        val count = fileItems.size
                        for (i in 0 until count) {
                            // Inserting in ascending order at pos+1+i keeps the children in the
                            // group's order right after the header.
                            data.add(pos + 1 + i, fileItems.get(i))
                        }
                        arrowView.rotation = 0f
                        adapter.notifyItemRangeInserted(pos + 1, fileItems.size)
                    }
                }
            }
        }
    }
}
