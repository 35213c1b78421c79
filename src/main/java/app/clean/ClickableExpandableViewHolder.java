/*
 * Toggles a group row open or closed when its view is clicked. The holder looks up the group at
 * its stored position in the adapter's tree and flips bit 0 of the group's flags. It then tells
 * the adapter to rebind the clicked row and to insert or remove the rows of the group's children
 * just below it. Clicks do nothing until expandListener is set.
 */
package app.clean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.scan2.ItemGroup;

import listener.ExpandListener;

/**
 * Стандартный ViewHolder, которого можно нажимать, т.е. имеет состояние "раскрыто/свернуто".
 */
public abstract class ClickableExpandableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    /**
     * Index used to look up the group in adapter.tree, kept apart from getLayoutPosition(), which
     * gives where the row sits on screen.
     */
    public int position;
    public ExpandListener expandListener;

    public ClickableExpandableViewHolder(View view) {
        super(view);
    }

    /**
     * expandListener must be a BaseCleanAdapter, or the cast below throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        if (this.expandListener != null) {
            // Children are taken to follow the group row directly, so a group at row 4 with 3
            // children covers rows 5 to 7.
            int layoutPosition = getLayoutPosition();
            BaseCleanAdapter adapter = (BaseCleanAdapter) this.expandListener;
            ItemGroup group = adapter.tree.getNode(this.position);
            // A group with no children is never toggled and notifies nothing.
            if (group.getChildCount() > 0) {
                if (group.isExpanded()) {
                    // bit 0 of the flags marks the group as expanded
                    group.flags = ~1 & group.flags;
                    int firstChild = layoutPosition + 1;
                    int childCount = group.getChildCount();
                    adapter.notifyItemChanged(layoutPosition);
                    if (childCount > 0) {
                        adapter.notifyItemRangeRemoved(firstChild, childCount);
                    }
                } else {
                    group.flags |= 1;
                    int firstChild = layoutPosition + 1;
                    int childCount = group.getChildCount();
                    adapter.notifyItemChanged(layoutPosition);
                    if (childCount > 0) {
                        adapter.notifyItemRangeInserted(firstChild, childCount);
                    }
                }
            }
        }
    }
}
