/*
 * Shows a dialog with a text field for a gallery name, for a new gallery when none is given or for
 * an existing one. onCreate inflates the layout, focuses the field and sets the window's soft
 * input mode. It then attaches RenameDialogClickListener with code 0 on confirm, 1 on cancel and 2
 * on taps in the field, plus a HideKeyboardEditorListener and a DialogTextWatcher. These listeners
 * get this dialog, so inputField and confirmButton are assigned before any of them is attached.
 */
package photo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.elviza.ui.HideActivityPresenter;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import watcher.DialogTextWatcher;

import java.util.List;

public final class InputDialog extends ThemedDialog {
    public final GalleryWithFile gallery;
    /**
     * Resolved once from color resources at construction.
     */
    public final int hintColor;
    public final List galleryItems;
    public final HideActivityPresenter hidePresenter;
    public final int highlightColor;
    public final boolean isNew;
    public AppCompatEditText inputField;
    public TextView confirmButton;

    public InputDialog(Context context, GalleryWithFile galleryEntityTQC, List galleryEntities, HideActivityPresenter hidePresenter) {
        super(context);
        this.gallery = galleryEntityTQC;
        this.galleryItems = galleryEntities;
        this.hidePresenter = hidePresenter;
        this.highlightColor = context.getResources().getColor(R.color.new_dialog_title_color);
        this.hintColor = context.getResources().getColor(R.color.new_dialog_hint_color);
        // A null gallery marks creation, which keeps the layout's default title, while an existing
        // gallery switches to the edit title.
        this.isNew = galleryEntityTQC == null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.input_dialog);
        this.inputField = (AppCompatEditText)this.findViewById(R.id.edit);
        this.confirmButton = (TextView)this.findViewById(R.id.dialog_button_confirm);
        TextView title = (TextView)this.findViewById(2131363102);
        if (!this.isNew) {
            title.setText(this.getContext().getString(R.string.gallery_dialog_edit_title));
        }

        View view = this.inputField;
        view.setFocusable(true);
        // The field is made focusable in touch mode before requestFocus, which on a touch device
        // would otherwise not give it focus.
        View focusView = this.inputField;
        focusView.setFocusableInTouchMode(true);
        view = this.inputField;
        view.requestFocus();
        // getWindow() can return null, so the soft input mode is only set when a window exists.
        if (this.getWindow() != null) {
            Window window = this.getWindow();
            window.setSoftInputMode(5);
        }

        view = this.confirmButton;
        view.setOnClickListener(new RenameDialogClickListener(this, 0));
        view = this.findViewById(R.id.dialog_button_cancel);
        view.setOnClickListener(new RenameDialogClickListener(this, 1));
        AppCompatEditText editText = this.inputField;
        if (editText != null) {
            editText.setOnEditorActionListener(new HideKeyboardEditorListener(this));
            editText = this.inputField;
            if (editText != null) {
                editText.setOnClickListener(new RenameDialogClickListener(this, 2));
            }

            editText = this.inputField;
            editText.addTextChangedListener(new DialogTextWatcher(this, 2));
        }

    }
}
