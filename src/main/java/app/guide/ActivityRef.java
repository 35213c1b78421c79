/*
 * Connects the ignore-list search field to the activity's list state. Every text change rebuilds
 * the shown list from the full list and refreshes the adapter; submits are left alone.
 */
package app.guide;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.notifyorganizertqc.IgnoreListNotifyActivityTQC;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Query listener of the ignore list's search field: each typed query narrows the shown apps to
 * those whose name contains it.
 */
public final class ActivityRef implements MaterialSearchView.OnQueryTextListener {
    public final IgnoreListNotifyActivityTQC activity;

    public ActivityRef(IgnoreListNotifyActivityTQC ignoreListNotifyActivityTQC) {
        this.activity = ignoreListNotifyActivityTQC;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // The filtered list object is refilled in place rather than replaced, because it is the
        // list handed to the adapter when it was built (see ViewLookupLambda).
        IgnoreListNotifyActivityTQC activity = this.activity;
        activity.filteredNotifications.clear();
        activity.filteredNotifications.addAll(IgnoreListNotifyActivityTQC.filterByQuery(activity, activity.allNotifications, newText));
        ((RecyclerView.Adapter) activity.emptyStateView.getValue()).notifyDataSetChanged();
        return true;
    }
}
