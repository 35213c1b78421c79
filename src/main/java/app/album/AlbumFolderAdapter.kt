package app.album

import M1.p_2
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import i2.d_2
import media.AlbumFile
import media.AlbumFolder

class AlbumFolderAdapter(layoutResId: Int, data: List<Any>?) :
    d_2(layoutResId, data) {
    override fun a(holder: BaseViewHolder, entry: Any) {
        val item = entry as AlbumFolder
        holder.setText(2131363085, item.name)
        val files = item.files
        // Count and cover are set only when the folder has files. The cover is the first file's
        // path.
        if (files != null && files.size > 0) {
            holder.setText(
                2131363086,
                files.size.toString() + ""
            )
            val imageView = holder.getView(2131362463) as ImageView
            com.bumptech.glide.b_2.d(imageView.context)
                .k((files[0] as AlbumFile).path)
                .i(2131231376).d(p_2.a).o()
                .y(imageView)
        }
    }

}
