/*
 * Binds each entry, cast to AppItem, into a row by writing its name and description into two text
 * views.
 */
package app.ui.adapter

import app.antivirus.model.AppItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VirusItemAdapter(layoutResId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val data = item as AppItem
        helper.setText(2131363083, data.name)
        helper.setText(2131363158, data.description)
    }


}
