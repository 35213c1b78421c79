/*
 * Row holder for AppListAdapter; binding is null until onCreateViewHolder assigns it right after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemAppBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public ItemAppBinding binding;

    public AppViewHolder(View view) {
        super(view);
    }
}
