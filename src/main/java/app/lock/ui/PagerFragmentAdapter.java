package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.D_2;

import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQC;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page is the fragment instance stored at that position in fragments, and the page count is
 * the list size.
 */
public final class PagerFragmentAdapter extends T0.e_2 {
    public final List fragments;


    public PagerFragmentAdapter(ArrayList list, AppLockListActivityTQC fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        fragments = list;
    }



    @Override // T0.e_2
    public final D_2 c(int position) {
        return (D_2) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }


}
