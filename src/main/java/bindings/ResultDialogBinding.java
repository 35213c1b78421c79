package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the two-button dialogs (uninstall_dialog, result_dialog), built by hand in their
 * onCreate. The last argument tells which dialog built it.
 */
public final class ResultDialogBinding {
    public final ConstraintLayout root;
    public final TextView messageView;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final int kind;

    public ResultDialogBinding(ConstraintLayout root, TextView messageView, TextView cancelButton, TextView confirmButton, int kind) {
        this.root = root;
        this.messageView = messageView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.kind = kind;
    }

    public final View getRoot() {
        return this.root;
    }
}
