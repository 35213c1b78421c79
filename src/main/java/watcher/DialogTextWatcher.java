package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import photo.dialog.InputDialog;

/**
 * Watches the name field of the gallery dialog (kind 2): the confirm button is enabled and shown in
 * the highlight colour only while the trimmed name is not empty, else it is disabled and greyed
 * with the hint colour.
 */
public final class DialogTextWatcher implements TextWatcher {
    public final InputDialog dialog;
    public final int kind;

    public DialogTextWatcher(InputDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean hasName = editable != null && editable.toString().trim().length() > 0;
        this.dialog.confirmButton.setEnabled(hasName);
        this.dialog.confirmButton.setTextColor(hasName ? this.dialog.highlightColor : this.dialog.hintColor);
    }
}
