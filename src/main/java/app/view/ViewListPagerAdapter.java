/*
 * Pager adapter over a fixed list of prebuilt views, in which each view also serves as its own
 * page key. A null list counts as zero pages, and titles are always empty.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class ViewListPagerAdapter extends PagerAdapter {
    public final List<? extends View> pages;

    public ViewListPagerAdapter(List<? extends View> pages) {
        this.pages = pages;
    }

    @Override
    public final int getCount() {
        List<? extends View> list = this.pages;

        return list != null ? list.size() : 0;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        x8.h_2.h(viewGroup, "viewGroup");
        List<? extends View> list = this.pages;
        x8.h_2.e(list);

        // Adds the page view to the container and returns that same view as the key that
        // isViewFromObject later matches.
        viewGroup.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        x8.h_2.h(view, "view");

        x8.h_2.h(obj, "obj");
        return x8.h_2.b(view, obj);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        x8.h_2.h(viewGroup, "viewGroup");
        x8.h_2.h(obj, "obj");
        List<? extends View> list = this.pages;
        x8.h_2.e(list);
        // Removes the view found at the position in the list rather than the passed key; for pages
        // made here both are the same object.
        viewGroup.removeView(list.get(position));
    }
}
