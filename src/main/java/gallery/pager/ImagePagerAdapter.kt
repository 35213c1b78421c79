/*
 * Supplies ViewPager pages that each show one image from a list of file entries, loaded by Glide
 * from the entry's path. Each position's page is inflated once and kept in a sparse array, so
 * instantiateItem reuses it later. destroyItem detaches the view and drops the cache entry only
 * when more than three pages are cached.
 */
package gallery.pager

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.zalravex.solution.phone.clean.cleanspecifictqc.R
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.ShowAbleImageListActivityTQC
import imageloading.ImageRequestOptions
import search.FileEntryState
import app.views.ViewFinder

class ImagePagerAdapter(
    private val activity: ShowAbleImageListActivityTQC,
    private val childItems: ArrayList<FileEntryState>
) : PagerAdapter() {
    /**
     * Maps each position to its inflated page.
     */
    private val viewCache = SparseArray<View>()
    override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
        viewGroup.removeView(obj as View?)
        // With exactly three pages cached, destroying position 0 keeps its entry; with four, the
        // entry is removed.
        if (viewCache.size() > 3) {
            viewCache.remove(position)
        }
    }

    override fun getCount(): Int {
        return childItems.size
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        var page = viewCache[position]
        if (page == null) {
            val itemView =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_gallery_image, viewGroup, false)
            // The page layout must contain the image view
            if (ViewFinder.findChildViewById(R.id.imageView, itemView) as ImageView? == null) {
                val resourceName = itemView.resources.getResourceName(R.id.imageView)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            page = itemView as ConstraintLayout
            viewCache.put(position, page)
        }
        val imageView = page.findViewById<ImageView>(R.id.imageView)
        imageView.setOnClickListener(com.applovin.impl.a.a.b_2(activity, 20))
        // The image is reloaded on every instantiate, even for a cached page.
        Glide.with(viewGroup.context).load(
            childItems[position].path
        )
            .apply(ImageRequestOptions().withDefaultScaling().withPlaceholder(R.drawable.gradient_color))
            .into(imageView)
        viewGroup.addView(page)
        // The page view itself is the key object, which isViewFromObject matches by equality.
        return page
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
