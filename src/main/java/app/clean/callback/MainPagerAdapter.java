/*
 * Serves ViewPager2 pages from a list of fragments. The page count is the list size, and each
 * position returns the fragment stored at that index. The list is kept by reference, so it must
 * hold a non-null Fragment at every index that is asked for.
 */
package app.clean.callback;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalravex.solution.phone.clean.activity.MainActivityTQC;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;
    public MainPagerAdapter(MainActivityTQC activity, ArrayList fragments){
        super(activity); this.fragments=fragments;
    }
    @Override public Fragment createFragment(int position){
        Object get = fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(get,"get(...)");
        return (Fragment)get;
    }
    @Override public int getItemCount(){
        return fragments.size();
    }
}
