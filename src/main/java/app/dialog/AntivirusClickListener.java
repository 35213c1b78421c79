/*
 * Handles both buttons of AntivirusDialog with one listener class that switches on the mode given
 * at construction. Mode 0 may store a flag from the checkbox, asks the presenter's activity to
 * collect packages, and then dismisses the dialog. Any other mode finishes the presenter's
 * activity. Both paths read the dialog's public binding and presenter fields.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import app.clean.callback.AntivirusHolder;
import app.db.migration.AntivirusBinding;
import app.permission.PermissionHelper;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import kotlin.jvm.internal.Intrinsics;

public final class AntivirusClickListener implements View.OnClickListener {

    /**
     * AntivirusDialog passes 0 for the confirm button and 1 for the cancel area; every value other
     * than 0 takes the default branch.
     */
    public final int mode;

    public final AntivirusDialog dialog;

    public AntivirusClickListener(AntivirusDialog dialog,int flag) {
        this.dialog = dialog;
        this.mode = flag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                AntivirusBinding viewBinding = this.dialog.binding;
                // binding is assigned only in AntivirusDialog.onCreate; a null here throws
                // UninitializedPropertyAccessException instead of a plain NullPointerException.
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Only a ticked box writes "key_show_again" = true. The application, which binds
                // settingsEditor, must exist before it is read, and a null editor throws.
                if (((CheckBox)viewBinding.checkBox).isChecked()) {
                    PhoneCleanApplicationTQC.instance2.getClass();
                    SharedPreferences.Editor editor = PermissionHelper.settingsEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                    }

                    editor.putBoolean("key_show_again", true).commit();
                }

                // Without a presenter no packages are collected, but the dialog is still dismissed
                // below.
                if (this.dialog.presenter != null) {
                    AntivirusHolder holder = this.dialog.presenter;
                    holder.activity.collectPackages();
                }

                this.dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                // A null presenter makes this click do nothing at all.
                if (this.dialog.presenter!=null)
                    this.dialog.presenter.activity.finish();
                break;
        }
    }
}
