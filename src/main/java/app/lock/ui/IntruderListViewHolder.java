/*
 * Row holder for IntruderListAdapter; its binding is assigned in onCreateViewHolder before the
 * first bind.
 */
package app.lock.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IntruderListViewHolder extends RecyclerView.ViewHolder {
    public IntruderPageBinding binding;

    public IntruderListViewHolder(View view) {
        super(view);
    }
}
