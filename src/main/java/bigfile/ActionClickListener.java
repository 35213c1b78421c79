package bigfile;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import java.util.ArrayList;

import app.clean.dialog.ConfirmDialog;
import bigfile.actions.DeleteSelectedListener;
import bigfile.actions.ModeActionCallback;

/**
 * The big-file screen's two controls, told apart by kind: 0 is the delete button (asks to delete
 * the ticked files), any other kind opens the selection menu on the chooser icon.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BigFileActivityTQC activity;

    public ActionClickListener(BigFileActivityTQC bigFileActivityTQC, int i) {
        this.kind = i;
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final void onClick(View view) {
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        if (this.kind == 0) {
            // Only the listed files that are ticked at click time are offered for deletion.
            ArrayList arrayList = new ArrayList();
            for (BigFileModel model : bigFileActivityTQC.filteredFiles) {
                if (model.selected) {
                    arrayList.add(model);
                }
            }
            // With nothing ticked the click does nothing.
            if (arrayList.isEmpty()) {
                return;
            }
            int size = arrayList.size();
            String noun = bigFileActivityTQC.getString(size == 1 ? R.string.bf_file : R.string.bf_files);
            String title = String.format(bigFileActivityTQC.getString(R.string.bf_delete_title), size + " " + noun);
            ConfirmDialog confirmDialog = new ConfirmDialog(bigFileActivityTQC, title, bigFileActivityTQC.getString(R.string.bf_delete));
            confirmDialog.pendingAction = new DeleteSelectedListener(bigFileActivityTQC, arrayList, 0);
            confirmDialog.show();
            return;
        }
        PopupMenu popupMenu = new PopupMenu(bigFileActivityTQC, view);
        popupMenu.inflate(R.menu.menu_mode_selection);
        // Menu items go to ModeActionCallback with variant 1.
        popupMenu.setOnMenuItemClickListener(new ModeActionCallback(bigFileActivityTQC, 1));
        popupMenu.show();
    }
}
