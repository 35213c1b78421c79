package views;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the "lock the newly installed app?" prompt (activity_new_app): the app icon, the cancel
 * button, the lock button and the question.
 */
public final class NewAppBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView description;
    public final int kind;

    public NewAppBinding(ConstraintLayout root, ImageView icon, TextView cancelButton, TextView confirmButton,
                         TextView description, int kind) {
        this.root = root;
        this.icon = icon;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.description = description;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
