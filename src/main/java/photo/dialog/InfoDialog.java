/*
 * Shows a confirmation dialog whose title, message and confirm label come from string resources.
 * Its cancel and confirm buttons are wired to InfoDialogClickListener with codes 0 and 1. The
 * caller sets pendingAction before the user confirms, and the confirm listener reads it to start
 * the album task.
 */
package photo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.elviza.ui.AlbumBundle;

import com.zalravex.solution.phone.clean.R;

public final class InfoDialog extends ThemedDialog {
    public final Context context;
    /**
     * Null unless the caller sets it, and with null, confirming only closes the dialog.
     */
    public AlbumBundle pendingAction;
    
    public InfoDialog(Context context) {
        super(context);
        this.context = context;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.layout_decrypt_info_dialog);
        TextView title = (TextView)this.findViewById(R.id.title);
        TextView message = (TextView)this.findViewById(R.id.desc);
        TextView confirm = (TextView)this.findViewById(R.id.dialog_button_confirm);
        // Each view is null-checked, so a layout lacking one of them still opens and just skips
        // that text.
        if (title != null) {
            title.setText(this.context.getString(R.string.cloak_settings_calculator_password_dialog_title));
        }

        if (message != null) {
            message.setText(this.context.getString(R.string.gallery_decrypt_tip_content));
        }

        if (confirm != null) {
            confirm.setText(this.context.getString(R.string.gallery_decrypt));
        }

        View button = this.findViewById(R.id.dialog_button_cancel);
        if (button != null) {
            button.setOnClickListener(new InfoDialogClickListener(this, 0));
        }

        button = this.findViewById(R.id.dialog_button_confirm);
        if (button != null) {
            button.setOnClickListener(new InfoDialogClickListener(this, 1));
        }

    }
}
