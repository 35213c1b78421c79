package app.album

import M1.p_2
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import app.AppContext
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile
import i2.d_2
import media.AlbumFile
import util.ListUtils

class GalleryAdapter(context: Context, data: List<Any>?, selectedGallery: GalleryWithFile?) :

    d_2(2131558601, data) {
    val selectedGallery: GalleryWithFile? = selectedGallery

    init {
        val application = PhoneCleanApplicationTQC.instance
    }

    /**
     * The suffix is built once per adapter from the string resource.
     */
    val selectedSuffix: String = " (" + AppContext.get().getString(R.string.phhm_selected_state) + ")"

    override fun a(holder: BaseViewHolder, entry: Any) {
        val item = entry as GalleryWithFile
        holder.setText(2131363091, item.galleryEntityTQC.name)
        val imageView = holder.getView(2131362463) as ImageView
        // With no files the path stays empty, so the placeholder branch loads instead.
        val path: String =
            if (ListUtils.isEmpty(item.albumFileTQCS)) {
                ""
            } else {
                (item.albumFileTQCS[0] as AlbumFile).path
            }
        if (!TextUtils.isEmpty(path)) {
            com.bumptech.glide.b_2.d(imageView.context)
                .k(path).y(imageView)
        } else {
            com.bumptech.glide.b_2.d(imageView.context)
                .l().d(p_2.a).o()
                .y(imageView)
        }
        // selectedGallery must be non-null here, or the bind throws. Galleries are matched by
        // name, so every gallery sharing the selected name gets the suffix. Nothing is hidden when
        // there is no match.
        if (selectedGallery!!.galleryEntityTQC.name == item.galleryEntityTQC.name) {
            holder.setVisible(2131363064, true)
            holder.setText(2131363064, selectedSuffix)
        }
    }

}
