/*
 * Shows scan results in a RecyclerView as one flat list: a header, then each ScanStatus parent
 * followed by its FileEntryState children. buildFlatList produces that list, which callers assign
 * to items. Each entry's view type comes from its runtime class (parent 0, child 1, header 2), and
 * child holders are shaped by viewMode. Subclasses supply the footer holder and the parent and
 * child binding, and must be a SpecificItemAdapter, because view holder creation casts to it.
 */
package app.clean.specific

import com.zalravex.solution.phone.clean.R
import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import search.FileEntryState
import search.HeaderItem
import search.ScanStatus

abstract class BaseItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned, for example from buildFlatList, before the RecyclerView asks for a count;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<Any?>
    /**
     * Picks the child layout in onCreateViewHolder: 0 is the image grid, 2 the audio row, 3 the
     * file row, and any other value the thumbnail grid.
     */
    var viewMode: Int = 0
    /**
     * When non-null, a parent whose selectedItems are all contained here is marked finished while
     * flattening.
     */
    var selectedNames: List<Any>? = null

    abstract fun createFooterViewHolder(parent: ViewGroup): FooterViewHolder
    abstract fun bindParentItem(holder: CategoryViewHolder, status: ScanStatus?)
    abstract fun bindChildItem(holder: ItemViewHolder, state: FileEntryState?)

    // Flattens the parents and their children into one list, starting with a header item.
    fun buildFlatList(scanStatusList: ArrayList<Any?>): ArrayList<Any?> {
        val flat = ArrayList<Any?>()
        val count = scanStatusList.size
        flat.add(HeaderItem())
        for (i in 0..< count) {
            val parent = scanStatusList[i] as ScanStatus
            val listImg = parent.selectedItems
            val names = selectedNames
            if (names != null) {
                // containsAll is true for an empty selectedItems, so such a parent counts as
                // finished; selectedItems must be non-null whenever selectedNames is set, and
                // finished is only ever set to true here, never cleared.
                if (names.containsAll(listImg!!)) {
                    parent.finished = true
                }
            }
            flat.add(parent)

            var j = 0
            val size = parent.items!!.size
            while (j < size) {
                val child = parent.items!![j] as FileEntryState
                // Each child keeps a reference to its parent, so code holding only the child can
                // still reach the parent's state.
                child.scanState = parent
                flat.add(child)
                j++
            }
        }
        // Two parents with 3 and 2 children give 1 + 2 + 5 = 8 entries, with the header at index
        // 0, the first parent at 1 and the second parent at 5.
        return flat
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager) {
            // Span sizing is installed only for grid layouts; other layout managers are left
            // unchanged.
            lm.spanSizeLookup = GridSpanSizeLookup(this, lm)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the adapter position, so it changes whenever entries shift.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions get null from getItem and fall through to type 1, along with
        // every FileEntryState child.
        val item = getItem(position)
        if (item is ScanStatus) {
            return 0
        }
        if (item is HeaderItem) {
            return 2
        }
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // Throws ClassCastException if the concrete adapter is not a SpecificItemAdapter.
            val adapter = this as SpecificItemAdapter
            val view = LayoutInflater.from(adapter.activity)
                .inflate(R.layout.item_suggestion_header_audio, parent, false)
            val holder = CategoryViewHolder(view)
            holder.childCheckListener = adapter
            holder.expandListener = adapter
            return holder
        }
        if (viewType == 1) {
            val adapter = this as SpecificItemAdapter
            val activity = adapter.activity
            val displayWidth = parent.measuredWidth
            // This is 4 dp in pixels. With a parent measured at 1080 px on a density-2.75 screen
            // it is 11, so each cell is 1080 / 4 - 11 = 259 px square.
            val columnWidth = 4 * Resources.getSystem().displayMetrics.density

            when (adapter.viewMode) {
                0 -> {
                    val view = LayoutInflater.from(activity).inflate(R.layout.item_specific_png, parent, false)
                    // Square cells, four per row
                    val width = displayWidth / 4 - columnWidth.toInt()
                    // The cast holds only when the RecyclerView uses a GridLayoutManager, which
                    // generates this params type for inflated children.
                    val params = view.layoutParams as GridLayoutManager.LayoutParams
                    params.height = width
                    params.width = width
                    view.layoutParams = params
                    val holder = ImageGridViewHolder(view)
                    holder.imageView = view.findViewById(R.id.iv_img)
                    // Taps on the image and on the selection area both go to the holder, which
                    // acts as the click listener.
                    holder.imageView.setOnClickListener(holder)
                    view.findViewById<LinearLayout>(R.id.ll_select).setOnClickListener(holder)
                    holder.checkListener = adapter
                    holder.clickListener = adapter
                    return holder
                }
                2 -> {
                    val view = LayoutInflater.from(activity).inflate(R.layout.item_specific_audio, parent, false)
                    val holder = DetailRowViewHolder(view)
                    holder.titleView = view.findViewById(R.id.title)
                    holder.countView = view.findViewById(R.id.txtCount)
                    // The check area, title, count, name and check box all send their clicks to
                    // the same holder.
                    view.findViewById<View>(R.id.check_parent).setOnClickListener(holder)
                    view.findViewById<View>(R.id.title).setOnClickListener(holder)
                    view.findViewById<View>(R.id.txtCount).setOnClickListener(holder)
                    view.findViewById<View>(R.id.tv_name).setOnClickListener(holder)
                    holder.checkBox.setOnClickListener(holder)
                    holder.childCheckListener = adapter
                    holder.expandListener = adapter
                    return holder
                }
                3 -> {
                    val view = LayoutInflater.from(activity).inflate(R.layout.item_specific_file, parent, false)
                    val holder = TextRowViewHolder(view)
                    holder.titleView = view.findViewById(R.id.title)
                    holder.countView = view.findViewById(R.id.txtCount)
                    view.findViewById<View>(R.id.check_parent).setOnClickListener(holder)
                    view.findViewById<View>(R.id.title).setOnClickListener(holder)
                    view.findViewById<View>(R.id.txtCount).setOnClickListener(holder)
                    view.findViewById<View>(R.id.tv_name).setOnClickListener(holder)
                    holder.checkBox.setOnClickListener(holder)
                    holder.childCheckListener = adapter
                    holder.expandListener = adapter
                    return holder
                }
                else -> {
                    val view = LayoutInflater.from(activity).inflate(R.layout.item_specific_png, parent, false)
                    val width = displayWidth / 4 - columnWidth.toInt()
                    val params = view.layoutParams as GridLayoutManager.LayoutParams
                    params.height = width
                    params.width = width
                    view.layoutParams = params
                    val holder = ThumbnailViewHolder(view)
                    holder.imageView = view.findViewById(R.id.iv_img)
                    holder.imageView.setOnClickListener(holder)
                    view.findViewById<LinearLayout>(R.id.ll_select).setOnClickListener(holder)
                    holder.checkListener = adapter
                    holder.clickListener = adapter
                    return holder
                }
            }
        }
        else if (viewType == 2) {
            // Header entries (type 2) also get the footer holder, and any other type falls back to
            // it.
            return createFooterViewHolder(parent)
        }
        return createFooterViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside items returns here without binding anything.
        val item = getItem(position) ?: return
        val itemViewType = holder.itemViewType

        // Only parents and children are bound; header holders receive no data here.
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                bindChildItem(holder as ItemViewHolder, item as FileEntryState)
            }
        }
        else {
            bindParentItem(holder as CategoryViewHolder, item as ScanStatus)
        }
    }

    fun indexOfParent(suggestion: ScanStatus): Int {
       for (i in items.indices) {
            val item = items[i]
            // TextUtils.equals treats two null paths as equal, so a suggestion with a null path
            // matches the first parent with a null path.
            if (item is ScanStatus && TextUtils.equals(item.path, suggestion.path)) {
                return i
            } }
        // Returns -1 when no parent with that path is in items.
        return -1
    }
    fun getItem(position: Int): Any? {
        return if (position in items.indices) items[position] else null
    }

}
