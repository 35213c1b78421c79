package app.album

import M1.p_2
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalravex.solution.phone.clean.R
import i2.d_2
import media.AlbumFile
import size.FileSizeFormatter

class AlbumFileAdapter(context: Context, data: ArrayList<Any>) :
    d_2(2131558600, data) {
    val daysFormat: String = context.getString(R.string.album_item_day_hide_count)
    override fun a(holder: BaseViewHolder, entry: Any) {
        val item = entry as AlbumFile
        holder.setText(2131363123, item.name)
        val imageView = holder.getView(2131362475) as ImageView
        com.bumptech.glide.b_2.d(imageView.context)
            .k(item.path)
            .i(2131231376).d(p_2.a).o()
            .y(imageView)

        // Days left is 60 minus the whole days since item.time, never below 0. For example, 3.5
        // days ago gives 57. A time in the future counts as 0 days.
        val millisecond = System.currentTimeMillis() - item.time
        var days = if (millisecond <= 0) 0L else millisecond / (1000 * 60 * 60 * 24)
        days = 60 - days
        if (days < 0) days = 0
        val str = String.format(daysFormat, days.toInt())
        holder.setText(2131363066, str)
        val formatSize = FileSizeFormatter.formatFileSize(item.size)
        holder.setText(2131363084, formatSize.text + formatSize.unit)
        // The selection icon is set on every bind, so a reused row always shows this item's state.
        if (item.isSelected) holder.setImageResource(2131362113, 2131231072) else holder.setImageResource(
            2131362113,
            2131231075
        )
    }


}
