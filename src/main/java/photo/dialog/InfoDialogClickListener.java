/*
 * Handles InfoDialog's buttons. Code 0 closes the dialog. Any other code closes it and, when a
 * pending action is set, runs an AlbumFileTask for that action's presenter and albums on the
 * application's executor.
 */
package photo.dialog;

import android.view.View;

import app.elviza.ui.AlbumBundle;
import app.elviza.ui.AlbumFileTask;
import app.elviza.ui.RecycleBinPresenter;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

public final class InfoDialogClickListener implements View.OnClickListener {
    public final int action;
    public final InfoDialog dialog;

    public InfoDialogClickListener(InfoDialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        InfoDialog dialog = this.dialog;

        switch (action) {
        case 0:
            dialog.dismiss();
            break;
        default:
            // Dismissing comes first, and the pending action is still read from the dialog object
            // afterwards.
            dialog.dismiss();
            AlbumBundle pendingAction = dialog.pendingAction;
            if (pendingAction != null) {
                RecycleBinPresenter presenter = pendingAction.presenter;
                PhoneCleanApplicationTQC.instance2.getExecutor().execute(new AlbumFileTask(presenter, pendingAction.albums, 1));
            }
            break;
        }
    }
}
