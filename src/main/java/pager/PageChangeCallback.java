package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;

/**
 * Keeps the main screen's bottom navigation in step with its pager (kind 2): page 0 selects the
 * home item, page 1 the tools item, also when code such as the home page's "more" button turns
 * the page.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivityTQC activity;
    public final int kind;

    public PageChangeCallback(MainActivityTQC activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        BottomNavigationView navigation = (BottomNavigationView) this.activity.binding.d;
        int itemId = position == 0 ? R.id.navigation_home : R.id.navigation_tools;
        if (navigation.getSelectedItemId() != itemId) {
            navigation.setSelectedItemId(itemId);
        }
    }
}
