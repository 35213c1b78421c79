/*
 * Fills album file rows. Each entry must be an AlbumFileTQC, and the row gets its name, a
 * centre-cropped Glide thumbnail, a count of days left, its formatted size and a selection icon.
 */
package app.album

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalravex.solution.phone.clean.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC
import gallery.hide.FileSizeFormatter

class AlbumFileAdapter(context: Context, data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(2131558600, data) {
    /**
     * Read once from resources, then filled by String.format with the days left as an Int.
     */
    val daysFormat: String = context.getString(R.string.album_item_day_hide_count)
    override fun convert(holder: BaseViewHolder, entry: Any) {
        val item = entry as AlbumFileTQC
        holder.setText(2131363123, item.displayName)
        val imageView = holder.getView(2131362475) as ImageView
        Glide.with(imageView.context)
            .load(item.data)
            .placeholder(2131231376).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
            .into(imageView)

        // Days left count down from 60 by whole elapsed days and stop at 0. A file stamped 10.5
        // days ago shows 50, one stamped 75 days ago shows 0, and a time in the future counts as 0
        // days elapsed and shows 60.
        val millisecond = System.currentTimeMillis() - item.time
        var days = if (millisecond <= 0) 0L else millisecond / (1000 * 60 * 60 * 24)
        days = 60 - days
        if (days < 0) days = 0
        val str = String.format(daysFormat, days.toInt())
        holder.setText(2131363066, str)
        val formatSize = FileSizeFormatter.formatFileSize(item.size)
        holder.setText(2131363084, formatSize.text + formatSize.unit)
        if (item.selected) holder.setImageResource(2131362113, 2131231072) else holder.setImageResource(
            2131362113,
            2131231075
        )
    }

    /** The divider lines are left out while the bin is empty and only the footer shows. */
    fun hidesDividers(): Boolean = data.isEmpty()
}
