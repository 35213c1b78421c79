/*
 * Shows a plain confirmation dialog over the app manager screen, with an optional title and
 * message, and inflates its layout through a generated binding. Both buttons use
 * DismissClickListener. The public host field, set by the caller, decides whether confirming also
 * launches an uninstall.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clean.callback.AppInfoActivityPair;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;

import layouts.PhoneCleanBinding;

/**
 * The dismiss button gets mode 0 and the confirm button gets mode 1, so confirming closes
 * the dialog and, when host is set, starts an uninstall.
 */
public final class ConfirmDialog extends Dialog {

    public final Context context;
    public final String title;
    public final String message;

    /**
     * Assigned in onCreate and read only there.
     */
    public PhoneCleanBinding binding;

    /**
     * Stays null unless the caller assigns it; while it is null, the confirm button only closes
     * the dialog.
     */
    public AppInfoActivityPair host;

    public ConfirmDialog(AppManagerActivityTQC activity, String title, String msg) {
        super(activity);
        this.context = activity;
        this.title = title;
        this.message = msg;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; the request must come before setContentView or the
        // call throws.
        requestWindowFeature(1);
        setCanceledOnTouchOutside(false);

        PhoneCleanBinding inflate = PhoneCleanBinding.inflate(LayoutInflater.from(this.context));
        this.binding = inflate;
        setContentView((RelativeLayout) inflate.root);

        // An empty or null string leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) binding.messageView).setText(this.message);
        }
        if (!TextUtils.isEmpty(title)) {
            ((TextView) binding.titleView).setText(this.title);
        }

        ((TextView) binding.dismissButton).setOnClickListener(new DismissClickListener(this, 0));
        ((TextView) binding.confirmButton).setOnClickListener(new DismissClickListener(this, 1));
    }

}
