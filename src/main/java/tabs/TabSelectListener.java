package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQC;

/**
 * Tabs of the app-lock list screen (kind 1): a chosen tab turns the pager to its page.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final int kind;

    public TabSelectListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        AppLockListActivityTQC activity = (AppLockListActivityTQC) this.owner;
        ((ViewPager2) activity.binding.viewPager).setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
