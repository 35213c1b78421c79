/*
 * Shows each ImageFolder as a row with a three-column grid backed by a new PrineViaAdapter over
 * the folder's list. Those adapters read context and isSelectMode from this provider, so a change
 * to isSelectMode shows only after the rows are bound again.
 */
package prinevia.adapter

import android.content.Context
import android.view.View
import app.similar.ActivityHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.simipicturetqc.view.WrapGridViewTQC
import image.ImageFolder

class PrineViaProvider(
    layoutResId: Int,
    data: MutableList<ImageFolder>): BaseQuickAdapter<ImageFolder, BaseViewHolder>(layoutResId, data)  {

    lateinit var context: Context
    lateinit var config: ActivityHolder
    var isSelectMode = false

    override fun convert(baseViewHolder: BaseViewHolder, imageFolder: ImageFolder) {
        val wrapGridView = baseViewHolder.getView<View>(R.id.gv_list) as WrapGridViewTQC
        wrapGridView.numColumns = 3
        wrapGridView.adapter = PrineViaAdapter(this, imageFolder.getmList())
    }
}
