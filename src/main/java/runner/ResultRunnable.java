package runner;

import android.view.View;

import event.ScanUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificItemActivityTQC;

import search.ScanSummary;
import search.SpecificInfo;

/**
 * Carries a deletion result from DeleteTask's thread to the UI thread (kind 24:
 * SpecificItemActivityTQC.showResult). The screen takes the group as it stands after the
 * deletion, drops the selection (the button shows the plain label), tells the result page, and
 * lists what is left; an emptied group hides the list.
 */
public final class ResultRunnable implements Runnable {
    public final Object target;
    public final SpecificInfo info;
    public final ScanSummary summary;
    public final int kind;

    public ResultRunnable(Object target, SpecificInfo info, ScanSummary summary, int kind) {
        this.target = target;
        this.info = info;
        this.summary = summary;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 24) {
            return;
        }
        SpecificItemActivityTQC activity = (SpecificItemActivityTQC) this.target;
        // The deleted files leave the adapter's selection too; the summary then empties the screen's
        // and resets the button.
        activity.getAdapter().getSelectedItems().clear();
        activity.getAdapter().getSelectedChildren().clear();
        activity.getAdapter().updateSelectionSummary();
        // The per-app result page re-reads this list's kind (ScanUpdateEvent.type is the show type).
        EventBus.getDefault().post(new ScanUpdateEvent(activity.getShowType()));
        if (this.info == null || this.info.num == 0 || this.info.pathList == null) {
            activity.getRecyclerView().setVisibility(View.GONE);
            return;
        }
        activity.setCurrentItemGroup(this.info);
        activity.getAdapter().updateItems(activity.sortItems(this.info, activity.getSortType()));
    }
}
