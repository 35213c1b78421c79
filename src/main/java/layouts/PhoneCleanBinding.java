package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalravex.solution.phone.clean.R;

/**
 * View binding of confirm_dialog_app, the app manager's confirm dialog (app.dialog.ConfirmDialog):
 * title, message, confirm button and dismiss button.
 */
public final class PhoneCleanBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView dismissButton;
    public final TextView confirmButton;

    public PhoneCleanBinding(RelativeLayout root, TextView titleView, TextView messageView, TextView dismissButton, TextView confirmButton) {
        this.root = root;
        this.titleView = titleView;
        this.messageView = messageView;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    public static PhoneCleanBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.confirm_dialog_app, null, false);
        return new PhoneCleanBinding(root, (TextView) root.findViewById(R.id.title_view),
                (TextView) root.findViewById(R.id.message_view), (TextView) root.findViewById(R.id.dismiss_button),
                (TextView) root.findViewById(R.id.confirm_button));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
