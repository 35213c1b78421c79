/*
 * Fills folder rows from AlbumFolder entries, showing the folder name, how many files it holds and
 * a cover image loaded with Glide.
 */
package app.album

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC
import app.model.AlbumFolder

class AlbumFolderAdapter(layoutResId: Int, data: List<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, entry: Any) {
        // Entries must be AlbumFolder and their files AlbumFileTQC, or the casts throw.
        val item = entry as AlbumFolder
        holder.setText(2131363085, item.name)
        val files = item.files
        // Count and cover come from the folder's files; an empty folder shows zero and the
        // placeholder. The cover is the first file's path.
        if (files != null && files.size > 0) {
            holder.setText(
                2131363086,
                files.size.toString() + ""
            )
            val imageView = holder.getView(2131362463) as ImageView
            Glide.with(imageView.context)
                .load((files[0] as AlbumFileTQC).data)
                .placeholder(2131231376).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                .into(imageView)
        } else {
            holder.setText(2131363086, "0")
            val imageView = holder.getView(2131362463) as ImageView
            // Clearing the view cancels any Glide request still pending for this recycled row, so
            // an older folder's cover cannot land over the placeholder set next.
            Glide.with(imageView.context).clear(imageView)
            imageView.setImageResource(2131231376)
        }
    }

}
