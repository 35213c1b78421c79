package scan;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingBinding;
import app.similar.ActivityHolder;

import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import image.ImageFolder;

import java.util.List;

import presenter.PresenterHolder;
import prinevia.adapter.PrineViaProvider;

/**
 * Receives the similar-picture groups from the scanner thread and shows them: the groups become
 * the screen's items, the progress bar goes and the grid with the bottom bar shows, or the empty
 * text when no two pictures look alike.
 */
public final class ResultCallback implements PresenterHolder.Callback {
    public final Object appContext;
    public final ActivityHolder holder;

    public ResultCallback(Object appContext, ActivityHolder holder) {
        this.appContext = appContext;
        this.holder = holder;
    }

    @Override
    public final void onFound(List<ImageFolder> groups) {
        PrineViaActivityTQC activity = this.holder.activity;
        // Views and the adapter's list belong to the main thread.
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.items.clear();
            activity.items.addAll(groups);
            ((PrineViaProvider) activity.adapter.getValue()).notifyDataSetChanged();
            if (groups.isEmpty()) {
                activity.showEmptyView();
                return;
            }
            SettingBinding binding = activity.binding;
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            ((TextView) binding.emptyText).setVisibility(View.GONE);
            ((ConstraintLayout) binding.constraintLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            activity.launchLoadTask();
        });
    }
}
