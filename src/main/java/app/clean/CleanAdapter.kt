/*
 * Drives the expandable junk-clean list. Every row is resolved through the shared TreeIndex into a
 * header, a plain child or a child with children of its own, and each kind has its own holder and
 * layout. Header rows show the category name, its summed size, a level-coded drawable and an
 * expand arrow. Child rows show name, size, icon and selection state. Holders get this adapter as
 * their listener, and updateTotalSize pushes the sum of every category's selected size to the host
 * activity.
 */
package app.clean

import android.content.Context
import android.graphics.drawable.LevelListDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clean.callback.CleanActivityRef
import app.clean.callback.ClickActionListener
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC
import app.filelist.FileSizeFormatter
import androidx.appcompat.content.res.AppCompatResources
import kotlin.jvm.internal.Ref
import listener.ChildCheckListener
import listener.GroupClickListener
import listener.ItemClickListener
import app.scan2.CleanItem
import app.scan2.JunkCategory

class CleanAdapter(
    mContext: CleanActivityTQC,
    list: List<Any?>,
    host: CleanActivityRef
) : BaseCleanAdapter(list), ChildCheckListener, GroupClickListener, ItemClickListener {
    val context: Context = mContext

    val host: CleanActivityRef = host

    /**
     * Example with category A expanded holding two items and category B collapsed: positions 0 and
     * 3 are headers, and 1 and 2 are A's children 0 and 1. A child becomes type 3 when its
     * CleanItem reports isGroup, otherwise type 2.
     */
    override fun getItemViewType(position: Int): Int {
        val flatPosition = tree.findPosition(position)

        // Header (flat group position) should come at the beginning of group.
        if (flatPosition.type == 1) {
            // The position object comes from ListPositions.obtain and is handed back with recycle
            // once its fields are read, so it must not be used afterwards.
            flatPosition.recycle()
            return VIEW_TYPE_PARENT
        }

        val parentGroup = tree.getNode(flatPosition.groupPos) as JunkCategory
        val mNode = parentGroup.getChild(flatPosition.childPos) as CleanItem
        val itemViewType = if (mNode.isGroup()) VIEW_TYPE_GROUP_CHILD else VIEW_TYPE_CHILD
        flatPosition.recycle()

        return itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PARENT -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.list_item_photo,
                    parent, false
                )
                val viewHolder = PhotoViewHolder(view)
                // Header holders are never returned to RecyclerView's pool, so state set on one
                // header, such as the subtitle's visibility, never carries over to another
                // category.
                viewHolder.setIsRecyclable(false)
                viewHolder.listener = this
                viewHolder.expandListener = this
                viewHolder
            }

            VIEW_TYPE_GROUP_CHILD, VIEW_TYPE_CHILD -> {
                createItemHolder(parent, viewType)
            }

            else -> {
                throw IllegalArgumentException("viewType is not valid")
            }
        }
    }

    /**
     * Type 3 gets a ParentHolder wired as an ItemClickListener, and every other type gets a
     * ChildHolder wired as a ChildCheckListener. ParentHolder later casts that listener back to
     * CleanAdapter.
     */
    fun createItemHolder(parent: ViewGroup, viewType: Int): ExpandableViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_GROUP_CHILD) {
            val view = layoutInflater.inflate(R.layout.fg_item_trash_file, parent, false)
            val groupHolder = ParentHolder(view)
            groupHolder.listener = this
            return groupHolder
        } else {
            val view = layoutInflater.inflate(R.layout.fg_item_trash_file_child, parent, false)
            val itemHolder = ChildHolder(view)
            itemHolder.listener = this
            return itemHolder
        }


    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The group is fetched up front because the header and type 3 branches both read it.
        val flatPosition = tree.findPosition(i)
        val group = tree.getNode(flatPosition.groupPos) as JunkCategory
        when (viewHolder.itemViewType) {
            VIEW_TYPE_PARENT -> {
                val holder = viewHolder as PhotoViewHolder
                holder.position = flatPosition.groupPos
                val text = group.name
                val titleView = holder.getTitleText()
                titleView.text = text
                // Header size is the sum of every item's size in the category, whether or not the
                // item is selected.
                var size: Long = 0
                val iterator = group.items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as CleanItem
                    size += item.size
                }

                // For the duplicates category the sum is halved, so two 3 MB copies show as 3 MB.
                if (text == context.getString(R.string.junk_duplicates)) {
                    val decimalFormat = FileSizeFormatter.decimalFormat
                    size /= 2
                    val formatSize = FileSizeFormatter.formatSize(size)
                    val sizeView = holder.getCheckedText()
                    sizeView.text = formatSize.text + formatSize.unit
                } else {
                    val formatSize = FileSizeFormatter.formatSize(size)
                    val sizeView = holder.getCheckedText()
                    sizeView.text = formatSize.text + formatSize.unit
                }

                // The subtitle is only ever made visible here, for the category whose name equals
                // the long_press_delete string.
                if (TextUtils.equals(text, context.getString(R.string.long_press_delete))) {
                    val subtitleText = holder.getSubtitleText()
                    subtitleText.visibility = View.VISIBLE
                    subtitleText.text = context.getString(R.string.status_delete)
                }

                // The category's state becomes the level of the level-list drawable placed at the
                // end of the checked text view, and the same level is kept in that view's tag.
                val background = AppCompatResources.getDrawable(context, R.drawable.ic_list_clean)
                val drawable = background as LevelListDrawable
                val level = group.state
                drawable.setLevel(level)
                val checkedTextView = holder.getCheckedText()
                checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    background,
                    null
                )
                holder.getCheckedText().tag = level
                // A scanned category hides the progress bar and first image and shows the size. An
                // unscanned one swaps the progress bar for the first image in three cases: its
                // state is non-zero and its name is not "APP Cache", it is selected, or it is the
                // long_press_delete category. In every other case visibility stays as the layout
                // set it.
                if (group.scanned) {
                    (holder.progressBar.value as View).visibility = View.GONE
                    (holder.firstImage.value as View).visibility = View.GONE
                    holder.getCheckedText().visibility = View.VISIBLE
                } else if ((group.state != 0 && "APP Cache" != text) || (group.selected) || (TextUtils.equals(
                        text,
                        context.getString(R.string.long_press_delete)
                    ))
                ) {
                    (holder.progressBar.value as View).visibility = View.GONE
                    (holder.firstImage.value as View).visibility = View.VISIBLE
                }
                // The arrow is turned 180 degrees while the category is expanded.
                val expanded = group.isExpanded
                if (expanded) {
                    (holder.secondImage.value as View).rotation = 180.0f
                } else {
                    (holder.secondImage.value as View).rotation = 0.0f
                }
            }

            VIEW_TYPE_CHILD -> {
                val parent = tree.getNode(flatPosition.groupPos) as JunkCategory
                val item = parent.getChild(flatPosition.childPos) as CleanItem
                val holder = viewHolder as ChildHolder
                holder.parentPosition = flatPosition.groupPos
                holder.childPosition = flatPosition.childPos
                // The flag sits in a Ref.BooleanRef, so the click listener receives a mutable box
                // rather than a copy of the value. It starts true only for state 1.
                val selected = Ref.BooleanRef()
                selected.element = item.state == 1
                if (selected.element) {
                    holder.arrowView.setImageResource(R.drawable.list_choice)
                } else {
                    holder.arrowView.setImageResource(R.drawable.list_normal)
                }
                holder.nameText.text = item.name
                val decimalFormat = FileSizeFormatter.decimalFormat
                val formatSize = FileSizeFormatter.formatSize(item.size)
                val sizeText: String = formatSize.text + formatSize.unit
                holder.sizeText.text = sizeText
                val drawable = item.icon
                holder.icon.setImageDrawable(drawable)
                // A new listener is attached on each bind, replacing the one left by the row this
                // holder showed before.
                val clickActionListener = ClickActionListener(selected, 1, holder)
                holder.rootView.setOnClickListener(clickActionListener)
            }

            VIEW_TYPE_GROUP_CHILD -> {
                val item = group.getChild(flatPosition.childPos) as CleanItem
                val holder = viewHolder as ParentHolder
                holder.parentPosition = flatPosition.groupPos
                holder.childPosition = flatPosition.childPos
                Log.d("MultiPartItemViewHolder", "onBind: " + item.state)
                // This is the same level-list drawable as the header uses, here with the item's
                // own state as the level, shown at the end of the size text.
                val background = context.resources.getDrawable(R.drawable.ic_list_clean)
                val drawable = background as LevelListDrawable
                drawable.level = item.state
                val sizeView = holder.sizeText
                sizeView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                holder.nameText.text = item.name
                val decimalFormat = FileSizeFormatter.decimalFormat
                val formatSize = FileSizeFormatter.formatSize(item.size)
                val str: String = formatSize.text + formatSize.unit
                val textView = holder.sizeText
                textView.text = str
                holder.icon.setImageDrawable(item.icon)
            }
        }

        flatPosition.recycle()

    }

    /**
     * Sums selectedSize across all categories and stores the total as the activity's lastSize. The
     * total is then passed on together with whether the clean model has results. ParentHolder
     * calls this after each toggle.
     */
    fun updateTotalSize() {
        var totalSelectedSize: Long = 0
        for (item in tree.entries) {
            val musicType = item as JunkCategory
            totalSelectedSize += musicType.selectedSize
        }
        val activity = host.activity
        activity.lastSize = totalSelectedSize
        activity.updateTotalSize(totalSelectedSize, activity.getCleanModel().hasResults())
    }



    /**
     * These are the view types RecyclerView sees. ChildHolder's own VIEW_TYPE_CHILD constant is
     * not used by this adapter.
     */
    companion object {
        private const val VIEW_TYPE_PARENT = 1
        private const val VIEW_TYPE_GROUP_CHILD = 3
        private const val VIEW_TYPE_CHILD = 2
    }
}
