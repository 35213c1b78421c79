/*
 * Handles clicks for AppListFragment2, with the behaviour fixed by kind at construction. Kind 0
 * empties the search EditText held in the binding. Every other kind hides the soft keyboard and
 * then asks the activity to go back. Both paths read the owner's binding, so the view must already
 * have been created.
 */
package app.applock.ui;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.db.migration.AntivirusBinding;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final AppListFragment2 owner;

    public ClickAction(AppListFragment2 appListFragment2, int kind) {
        this.kind = kind;
        this.owner = appListFragment2;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputMethodManager;
        int kind = this.kind;
        AppListFragment2 appListFragment2 = this.owner;
        // kind 0 clears the search text, any other kind hides the keyboard and goes back
        switch (kind) {
            case 0:
                int defaultPos = AppListFragment2.DEFAULT_POS;
                x8.h_2.h(appListFragment2, "this$0");
                AntivirusBinding antivirusBinding = appListFragment2.binding;
                if (antivirusBinding != null) {
                    ((EditText) antivirusBinding.contentView).getText().clear();
                    return;
                } else {
                    x8.h_2.s("binding");
                    throw null;
                }
            default:
                int backDefaultPos = AppListFragment2.DEFAULT_POS;
                x8.h_2.h(appListFragment2, "this$0");
                Context context = appListFragment2.getContext();
                // The keyboard is hidden only when both a context and an InputMethodManager are
                // available; if either is missing this step is skipped and going back still
                // happens.
                if (context != null && (inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(context, InputMethodManager.class)) != null) {
                    AntivirusBinding antivirusBinding2 = appListFragment2.binding;
                    if (antivirusBinding2 != null) {
                        // The EditText's window token identifies the window whose keyboard to
                        // hide; flags 0 adds no extra conditions.
                        inputMethodManager.hideSoftInputFromWindow(((EditText) antivirusBinding2.contentView).getWindowToken(), 0);
                    } else {
                        x8.h_2.s("binding");
                        throw null;
                    }
                }
                androidx.fragment.app.FragmentActivity activity = appListFragment2.getActivity();
                // With no attached activity the click does nothing further.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
