/*
 * Row holder for AppListAdapter; binding is set right after construction and read on every bind.
 */
package app.lock.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppLockViewHolder extends RecyclerView.ViewHolder {
    public androidx.fragment.app.g_2 binding;
    public AppLockViewHolder(View v) {
        super(v);
    }
}
