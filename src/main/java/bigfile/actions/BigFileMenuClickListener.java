/*
 * Click handler for the big files screen whose behaviour depends on variant. For variant 0 it
 * collects the ticked entries of the activity's filteredFiles and, if there are any, shows a
 * ConfirmDialog whose pending action is a DeleteSelectedListener holding that list. For any other
 * variant it pops up the selection menu on the clicked view and passes item clicks to a
 * ModeActionCallback of variant 1.
 */
package bigfile.actions;

import android.content.Context;
import android.view.View;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import java.util.ArrayList;
import java.util.Arrays;

import app.clean.dialog.ConfirmDialog;
import androidx.appcompat.view.SupportMenuInflater;
import lang.Checks;
import model.BigFileModel;
import androidx.appcompat.widget.PopupMenu;

public final class BigFileMenuClickListener implements View.OnClickListener {
    // 0 asks to delete the selected files, any other value opens the selection menu.
    public final int variant;
    public final BigFileActivityTQC activity;

    public BigFileMenuClickListener(BigFileActivityTQC bigFileActivityTQC, int i) {
        this.variant = i;
        this.activity = bigFileActivityTQC;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        int i = this.variant;
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        switch (i) {
            case 0:
                int i2 = BigFileActivityTQC.NONE;
                Checks.checkNotNullParameter(bigFileActivityTQC, "this$0");
                Iterable iterable = bigFileActivityTQC.filteredFiles;
                ArrayList arrayList = new ArrayList();
                // The copy fixes which entries the dialog acts on; later additions to or removals
                // from filteredFiles do not change it.
                for (Object obj : iterable) {
                    if (((BigFileModel) obj).selected) {
                        arrayList.add(obj);
                    }
                }
                // With nothing ticked the click does nothing and no dialog appears.
                if (!arrayList.isEmpty()) {
                    int size = arrayList.size();
                    // Picks the singular or plural word, so three ticked files give the text "3 "
                    // followed by the bf_files string.
                    if (size == 1) {
                        String string2 = bigFileActivityTQC.getString(R.string.bf_file);
                        Checks.checkNotNull(string2);
                        str = string2;
                    } else {
                        String string3 = bigFileActivityTQC.getString(R.string.bf_files);
                        Checks.checkNotNull(string3);
                        str = string3;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(size);
                    sb.append(' ');
                    sb.append(str);
                    String string4 = bigFileActivityTQC.getString(R.string.bf_delete_title);
                    Checks.checkNotNullExpressionValue(string4, "getString(...)");
                    // String.format gets exactly one argument, the count-and-word text, so the
                    // bf_delete_title resource needs one placeholder.
                    String format2 = String.format(string4, Arrays.copyOf(new Object[]{sb.toString()}, 1));
                    String string5 = bigFileActivityTQC.getString(R.string.bf_delete);
                    Checks.checkNotNullExpressionValue(string5, "getString(...)");
                    ConfirmDialog confirmDialog = new ConfirmDialog(bigFileActivityTQC, format2, string5);
                    // The pending action is set before show(), so it is in place by the time the
                    // user can confirm; it receives the filtered copy, not filteredFiles itself.
                    confirmDialog.pendingAction = new DeleteSelectedListener(bigFileActivityTQC, arrayList, 0);
                    confirmDialog.show();
                    return;
                }
                return;
            default:
                int i3 = BigFileActivityTQC.NONE;
                Checks.checkNotNullParameter(bigFileActivityTQC, "this$0");
                // The menu is anchored to the view that was clicked and filled from
                // menu_mode_selection.
                PopupMenu activityBinding = new PopupMenu(bigFileActivityTQC, view);
                new SupportMenuInflater((Context) bigFileActivityTQC).inflate(R.menu.menu_mode_selection, activityBinding.getMenu());
                // Variant 1 sets selected on every file in filteredFiles to whether bf_select_all
                // was picked, then refreshes the adapter and the delete button.
                activityBinding.setOnMenuItemClickListener(new ModeActionCallback(bigFileActivityTQC, 1));
                activityBinding.show();
                return;
        }
    }
}
