/*
 * Handles taps on a big-file row. It toggles the model's selected flag, has the adapter redraw
 * that one row, and then calls refreshButtonState on the activity held by the adapter's listener.
 * The class id picks a branch, but both branches run the same steps, so the check icon and the row
 * behave alike.
 */
package app.bigfile.adapter;

import x8.h_2;
import android.view.View;

import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import bigfile.actions.BigFileActivityHolder;
import model.BigFileModel;
import kotlin.jvm.internal.Intrinsics;

public final class SelectClickListener implements View.OnClickListener {
    // 0 for the check icon, any other value for the whole row
    public final int $r8$classId;
    public final BigFileAdapter adapter;
    public final BigFileModel bigFile;
    /**
     * Adapter position fixed when the row was bound; it is passed to notifyItemChanged so only
     * that row is redrawn.
     */
    public final int index;

    public SelectClickListener(BigFileModel bigFileModel, BigFileAdapter bigFileAdapter, int index, int classId) {
        this.$r8$classId = classId;
        this.bigFile = bigFileModel;
        this.adapter = bigFileAdapter;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        int position = this.index;
        BigFileAdapter bigFileAdapter = this.adapter;
        BigFileModel bigFileModel = this.bigFile;
        switch(classId) {
            case 0:
                h_2.h(bigFileModel, "$bigFile");
                h_2.h(bigFileAdapter, "this$0");
                // The flag is toggled rather than set, so a second tap undoes the first.
                bigFileModel.selected = !bigFileModel.selected;
                bigFileAdapter.notifyItemChanged(position);
                BigFileActivityHolder checkListener = bigFileAdapter.listener;
                checkListener.getClass();
                int checkNone = BigFileActivityTQC.NONE;
                // Called after the flag changes, so the activity sees the new selection.
                checkListener.activity.refreshButtonState();
                break;
            default:
                h_2.h(bigFileModel, "$bigFile");
                h_2.h(bigFileAdapter, "this$0");
                bigFileModel.selected = !bigFileModel.selected;
                bigFileAdapter.notifyItemChanged(position);
                BigFileActivityHolder rowListener = bigFileAdapter.listener;
                rowListener.getClass();
                int rowNone = BigFileActivityTQC.NONE;
                rowListener.activity.refreshButtonState();
                break;
        }
    }
}
