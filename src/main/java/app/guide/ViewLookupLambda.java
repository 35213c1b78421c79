/*
 * Returns, on each call, one object of the ignore-list screen chosen by the target code. Code 0
 * builds a new IgnoreListAdapter over the activity's filtered list. Codes 1 to 3 return the
 * progress bar, recycler view and search view from the activity's binding, and any other code
 * returns its toolbar. Only code 0 works before the binding is assigned.
 */
package app.guide;

import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.zalravex.solution.phone.clean.notifyorganizertqc.IgnoreListNotifyActivityTQC;

import adapters.IgnoreListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.AppListBinding;

public final class ViewLookupLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction, so each instance always yields the same kind of object.
     */
    public final int target;
    public final IgnoreListNotifyActivityTQC activity;

    public ViewLookupLambda(IgnoreListNotifyActivityTQC ignoreListNotifyActivityTQC, int target) {
        super(0);
        this.target = target;
        this.activity = ignoreListNotifyActivityTQC;
    }

    @Override
    public final Object invoke() {
        IgnoreListNotifyActivityTQC ignoreListNotifyActivityTQC = this.activity;
        switch (this.target) {
            case 0:
                // Unlike the other cases, this needs no binding; the adapter is given the
                // filteredNotifications list object, which search and loading later refill in
                // place.
                return new IgnoreListAdapter(ignoreListNotifyActivityTQC, ignoreListNotifyActivityTQC.filteredNotifications);
            case 1:
                AppListBinding appListBinding = ignoreListNotifyActivityTQC.binding;
                if (appListBinding != null) {
                    return (ProgressBar) appListBinding.progressBar;
                }
                // Reaching this line means the binding has not been set yet; the call throws, so
                // the throw null below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                AppListBinding appListBinding2 = ignoreListNotifyActivityTQC.binding;
                if (appListBinding2 != null) {
                    return (RecyclerView) appListBinding2.recyclerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                AppListBinding appListBinding3 = ignoreListNotifyActivityTQC.binding;
                if (appListBinding3 != null) {
                    return (MaterialSearchView) appListBinding3.searchView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                AppListBinding appListBinding4 = ignoreListNotifyActivityTQC.binding;
                if (appListBinding4 != null) {
                    return (Toolbar) appListBinding4.toolbar;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
