/*
 * Binds a list of ImageItem objects to grid cells, loading each item's image with Glide from its
 * path. A ViewHolder kept in the view's tag lets recycled cells skip the view lookups. The name
 * view and the selection marker follow the item's showSelect and isSelected flags and the
 * provider's isSelectMode. The provider also supplies the context, so its lateinit context must be
 * set before any cell is drawn.
 */
package prinevia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.applovin.impl.adview.activity.b.m_2
import com.bumptech.glide.Glide
import com.zalravex.solution.phone.clean.R
import image.ImageItem
import java.util.ArrayList

class PrineViaAdapter(
    val provider: PrineViaProvider,
    items: List<ImageItem>
): BaseAdapter() {
    /**
     * The init block replaces this with the constructor list; getCount, getItem and getView all
     * read this field.
     */
    var items: List<ImageItem> = ArrayList()

    class ViewHolder {
        var imageView: ImageView? = null
        var nameView: TextView? = null
        var selectView: ImageView? = null
    }

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(i: Int): Any {
        return this.items[i]
    }

    /**
     * The position is used as the id, so the third cell gets id 2.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val parent = provider
        val viewHolder: ViewHolder
        var view2: View? = view
        if (view == null) {
            view2 = LayoutInflater.from(parent.context).inflate(R.layout.item_image_audio_detail_v0_simi_picture, null as ViewGroup?)
            viewHolder = ViewHolder()
            viewHolder.imageView = view2.findViewById<View>(R.id.iv_image) as ImageView
            viewHolder.nameView = view2.findViewById<View>(R.id.text_audio_name) as TextView
            viewHolder.selectView = view2.findViewById<View>(R.id.iv_select) as ImageView
            view2.tag = viewHolder
        } else {
            // The cast works only because every recycled view was inflated above with a ViewHolder
            // as its tag.
            viewHolder = view2!!.tag as ViewHolder
        }
        val item = items[i]
        Glide.with(parent.context).load(item.path).into(viewHolder.imageView!!)

        if (item.showSelect) {
            viewHolder.nameView?.visibility = View.VISIBLE
            // Out of select mode the marker hides and the item's selection is dropped; in select
            // mode the marker shows the item's state.
            if (!parent.isSelectMode) {
                item.isSelected = false
                viewHolder.selectView?.visibility = View.GONE
            } else {
                viewHolder.selectView?.visibility = View.VISIBLE
            }
        } else {
            viewHolder.nameView?.visibility = View.GONE
        }

        // This runs after the select-mode block, so an item cleared there shows the unselected
        // drawable. When showSelect is false, the marker's visibility is not set here.
        if (item.isSelected) {
            viewHolder.selectView?.setImageResource(R.drawable.bg_select_blue_v0_simi)
        } else {
            viewHolder.selectView?.setImageResource(R.drawable.bg_circle_un_select_v0_simi)
        }
        // A fresh listener is attached on every bind, so a recycled cell acts on its current item.
        view2.setOnClickListener(m_2(item, viewHolder, parent, 3))
        return view2
    }

    init {
        this.items = items
    }
}
