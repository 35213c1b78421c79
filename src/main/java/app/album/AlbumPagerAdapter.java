package app.album;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import cache.CacheModes;
import checks.NullChecks;
import media.AlbumFile;
import widget.PageImageView;

public final class AlbumPagerAdapter extends PagerAdapter implements View.OnLongClickListener {
    public final List albumFiles;
    public PageImageView primaryView;

    public AlbumPagerAdapter(List albumFiles) {
        NullChecks.checkParameter(albumFiles, "albumFileAcmeS");
        this.albumFiles = albumFiles;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        NullChecks.checkParameter(viewGroup, "viewGroup");
        NullChecks.checkParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.albumFiles.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE. It makes ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so pages always match the current list.
        NullChecks.checkParameter(obj, "obj");
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        NullChecks.checkParameter(viewGroup, "viewGroup");
        // A new page view is built for every instantiate call. The -1, -1 in addView makes it fill
        // the pager.
        PageImageView pageView = new PageImageView(viewGroup.getContext());
        com.bumptech.glide.b_2.d(viewGroup.getContext())
                .k(((AlbumFile) this.albumFiles.get(i)).path)
                .d(CacheModes.DEFAULT)
                .o().y(pageView);
        viewGroup.addView(pageView, -1, -1);
        return pageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        NullChecks.checkParameter(view, "view");
        NullChecks.checkParameter(obj, "obj");
        return NullChecks.areEqual(view, obj);
    }

    @Override
    public final boolean onLongClick(View view) {
        NullChecks.checkParameter(view, "view");
        return true;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        NullChecks.checkParameter(viewGroup, "viewGroup");
        NullChecks.checkParameter(obj, "obj");
        setPrimaryItem((View) viewGroup, i, obj);
        // primaryView tracks the page currently shown. Objects that are not PageImageView leave it
        // unchanged.
        if (obj instanceof PageImageView) {
            this.primaryView = (PageImageView) obj;
        }
    }
}
