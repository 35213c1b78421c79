/*
 * Base RecyclerView holder carrying two index fields, parentPosition and childPosition, for
 * adapters to fill when binding.
 */
package app.clean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder {
    public int parentPosition;
    public int childPosition;

    public ExpandableViewHolder(View view) {
        super(view);
    }
}
