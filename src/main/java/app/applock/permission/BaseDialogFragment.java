/*
 * Bottom-sheet dialog base that attaches a show listener to the dialog it builds and sets a fixed
 * style when the fragment is created; IntruderSettingsFragment extends it.
 */
package app.applock.permission;

import app.clean.callback.BottomSheetShowListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class BaseDialogFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the superclass always builds a BottomSheetDialog; any other dialog type fails
        // here with ClassCastException.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The listener is attached before the dialog is returned, so it is in place before the
        // dialog first shows.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, 1));
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before onCreateDialog builds the dialog, or the style
        // would not reach it; 0 is STYLE_NORMAL and the theme is given as a raw resource value.
        setStyle(0, 2132017486);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }
}
