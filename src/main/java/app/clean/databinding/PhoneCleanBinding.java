package app.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalravex.solution.phone.clean.R;

/**
 * View binding of confirm_dialog_clean, the delete confirmation (app.clean.dialog.ConfirmDialog):
 * message, cancel and confirm buttons.
 */
public final class PhoneCleanBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView messageView;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public PhoneCleanBinding(RelativeLayout root, TextView messageView, TextView cancelButton, TextView confirmButton) {
        this.root = root;
        this.messageView = messageView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public static PhoneCleanBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.confirm_dialog_clean, null, false);
        return new PhoneCleanBinding(root, (TextView) root.findViewById(R.id.message_view),
                (TextView) root.findViewById(R.id.cancel_button), (TextView) root.findViewById(R.id.confirm_button));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
