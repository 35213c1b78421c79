/*
 * Carries the activity, a variant number and the list of files a confirmation dialog acts on, for
 * use as that dialog's ConfirmAction.
 */
package bigfile.actions;

import com.zalravex.solution.phone.clean.activity.BaseAdActivity;

import java.util.ArrayList;
import java.util.List;

import dialog.ConfirmAction;

public final class DeleteSelectedListener implements ConfirmAction {
    // Selects which action this listener performs.
    public final int variant;
    public final BaseAdActivity owner;
    public final List selected;

    public DeleteSelectedListener(BaseAdActivity baseAdActivity, ArrayList list, int i) {
        this.variant = i;
        this.owner = baseAdActivity;
        this.selected = list;
    }
}
