package navigation;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;

/**
 * Bottom navigation of the main screen: the home item shows pager page 0, the tools item page 1.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivityTQC activity;

    public NavItemSelectedListener(MainActivityTQC activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ViewPager2 pager = (ViewPager2) this.activity.binding.g;
        if (item.getItemId() == R.id.navigation_home) {
            pager.setCurrentItem(0);
            return true;
        }
        if (item.getItemId() == R.id.navigation_tools) {
            pager.setCurrentItem(1);
            return true;
        }
        return false;
    }
}
