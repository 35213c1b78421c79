package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQC;

/**
 * Pager of the app-lock list screen (kind 3): a page swiped to selects its tab.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        AppLockListActivityTQC activity = (AppLockListActivityTQC) this.owner;
        TabLayout tabs = (TabLayout) activity.binding.tabLayout;
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
