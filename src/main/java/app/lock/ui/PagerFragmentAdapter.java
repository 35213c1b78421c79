/*
 * Feeds a ViewPager2 from a fixed list of fragments built by the caller. For each page position it
 * returns the stored instance instead of creating a new one, and the page count equals the list
 * size.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQC;

import java.util.ArrayList;
import java.util.List;

public final class PagerFragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List fragments;


    public PagerFragmentAdapter(ArrayList list, AppLockListActivityTQC fragmentActivity) {
        super(fragmentActivity);
        x8.h_2.h(list, "list");
        x8.h_2.h(fragmentActivity, "fragmentActivity");
        fragments = list;
    }



    @Override 
    public final Fragment createFragment(int position) {
        // Position must be below fragments.size(); the element is cast to Fragment.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }


}
