package app.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import i2.d_2
import virus.AppItem

class VirusItemAdapter(layoutResId: Int, data: MutableList<Any>?) :
    d_2(layoutResId, data) {
    /**
     * Every item must be an AppItem, or the cast throws.
     */
    override fun a(helper: BaseViewHolder, item: Any) {
        val data = item as AppItem
        helper.setText(2131363083, data.name)
        helper.setText(2131363158, data.description)
    }


}
