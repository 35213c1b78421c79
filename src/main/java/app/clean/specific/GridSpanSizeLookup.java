package app.clean.specific;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * In a grid, group headers and the header row take the whole width; child tiles take one span.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseItemAdapter adapter;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(BaseItemAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return this.adapter.getItemViewType(position) == 1 ? 1 : this.layoutManager.getSpanCount();
    }
}
