package bigfile.actions;

import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.zalravex.solution.phone.clean.R;

import model.BigFileModel;

/**
 * Menu callback tied to one activity; the selection menu creates it with variant 1.
 * Variant 0 (the filter popup) sets the screen's filterType for the picked kind and rebuilds the
 * list; variant 1 ticks or unticks every listed file and refreshes the delete button.
 */
public final class ModeActionCallback implements PopupMenu.OnMenuItemClickListener {
    // Selects which action this callback performs.
    public final int variant;
    public final BigFileActivityTQC activity;

    public ModeActionCallback(BigFileActivityTQC bigFileActivityTQC, int i) {
        this.variant = i;
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (this.variant == 0) {
            if (id == R.id.bf_filter_images) {
                this.activity.filterType = 0;
            } else if (id == R.id.bf_filter_videos) {
                this.activity.filterType = 1;
            } else if (id == R.id.bf_filter_audio) {
                this.activity.filterType = 2;
            } else if (id == R.id.bf_filter_documents) {
                this.activity.filterType = 3;
            } else if (id == R.id.bf_filter_apps_archives) {
                this.activity.filterType = 9;
            } else {
                this.activity.filterType = 10;
            }
            this.activity.refreshFileList();
            return true;
        }
        boolean select = id == R.id.bf_select_all;
        for (BigFileModel model : this.activity.filteredFiles) {
            model.selected = select;
        }
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.activity.adapter.getValue()).notifyDataSetChanged();
        this.activity.refreshButtonState();
        return true;
    }
}
