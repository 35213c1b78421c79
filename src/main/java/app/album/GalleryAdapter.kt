/*
 * Lists galleries as rows with their name and a cover taken from the first file. A suffix marks
 * each row whose name matches the gallery passed in as selected.
 */
package app.album

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC

class GalleryAdapter(context: Context, data: List<Any>?, selectedGallery: GalleryWithFile?) :

    BaseQuickAdapter<Any, BaseViewHolder>(2131558601, data) {
    val selectedGallery: GalleryWithFile? = selectedGallery

    init {
        val application = PhoneCleanApplicationTQC.instance2
    }

    /**
     * Built once from the application-wide string, wrapped in a leading space and parentheses, and
     * written unchanged into every matching row.
     */
    val selectedSuffix: String = " (" + PhoneCleanApplicationTQC.instance2.getString(R.string.phhm_selected_state) + ")"

    override fun convert(holder: BaseViewHolder, entry: Any) {
        val item = entry as GalleryWithFile
        holder.setText(2131363091, item.galleryEntityTQC.name)
        val imageView = holder.getView(2131362463) as ImageView
        // An empty file list yields an empty path, which sends the row to the null-model branch
        // below.
        val path: String =
            if (item.albumFileTQCS.isEmpty()) {
                ""
            } else {
                (item.albumFileTQCS[0] as AlbumFileTQC).data
            }
        // A cover with a path is loaded without the cache and crop options used in the empty case.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(imageView.context)
                .load(path).into(imageView)
        } else {
            // A request is still made with a null model so Glide replaces whatever image a
            // recycled row still held.
            Glide.with(imageView.context)
                .load(null as Any?).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                .into(imageView)
        }
        // selectedGallery must be non-null here, or the bind throws. Galleries are matched by
        // name, so every gallery sharing the selected name gets the suffix; a recycled row of
        // another gallery hides it again.
        if (selectedGallery!!.galleryEntityTQC.name == item.galleryEntityTQC.name) {
            holder.setVisible(2131363064, true)
            holder.setText(2131363064, selectedSuffix)
        } else {
            holder.setVisible(2131363064, false)
        }
    }

}
