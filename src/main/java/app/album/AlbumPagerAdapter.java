/*
 * Supplies ViewPager pages for album files, one PageImageView per position with its image loaded
 * by Glide and centre-cropped. Each page view is both the child added to the pager and the key
 * object returned for it, so destroyItem removes the key directly and isViewFromObject just
 * compares the two. setPrimaryItem keeps the page now in front in primaryView.
 */
package app.album;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import widget.PageImageView;

public final class AlbumPagerAdapter extends PagerAdapter implements View.OnLongClickListener {
    public final List albumFiles;
    public PageImageView primaryView;

    public AlbumPagerAdapter(List albumFiles) {
        Intrinsics.checkNotNullParameter(albumFiles, "albumFileAcmeS");
        this.albumFiles = albumFiles;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // Read live from the list, so the list must not change size without notifyDataSetChanged.
        return this.albumFiles.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // -2 is PagerAdapter.POSITION_NONE, so each notifyDataSetChanged destroys and recreates
        // all pages instead of reusing them.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        PageImageView pageView = new PageImageView(viewGroup.getContext());
        Glide.with(viewGroup.getContext())
                .load(((AlbumFileTQC) this.albumFiles.get(i)).data)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop().into(pageView);
        // -1 for both sizes is MATCH_PARENT, so the page fills the pager.
        viewGroup.addView(pageView, -1, -1);
        return pageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Returning true consumes the long press, so nothing else acts on it.
        return true;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(obj, "obj");
        super.setPrimaryItem(viewGroup, i, obj);
        // Guards the cast; only page views made by instantiateItem are kept.
        if (obj instanceof PageImageView) {
            this.primaryView = (PageImageView) obj;
        }
    }
}
