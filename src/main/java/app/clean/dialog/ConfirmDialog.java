/*
 * Confirmation dialog with a message, a confirm button and a cancel button, shown over a
 * BaseAdActivity. onCreate inflates PhoneCleanBinding and applies the texts. It then wires both
 * buttons to DialogClickListener: kind 0 for cancel and kind 1 for confirm. pendingAction is read
 * only when confirm is tapped. A caller may set it any time before that, and when it is null,
 * confirm just closes the dialog.
 */
package app.clean.dialog;

import x8.h_2;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clean.databinding.PhoneCleanBinding;

import com.zalravex.solution.phone.clean.activity.BaseAdActivity;

import dialog.ConfirmAction;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends Dialog {
    public PhoneCleanBinding binding;
    public final Context activity;
    public final String buttonText;
    public final String message;
    /**
     * Run by the confirm listener after dismissal.
     */
    public ConfirmAction pendingAction;

    public ConfirmDialog(BaseAdActivity baseAdActivity, String message, String str) {
        super(baseAdActivity);
        this.activity = baseAdActivity;
        this.message = message;
        this.buttonText = str;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        requestWindowFeature(1);
        setCanceledOnTouchOutside(false);
        this.binding = PhoneCleanBinding.inflate(LayoutInflater.from(this.activity));
        setContentView((RelativeLayout) this.binding.root);
        String textView = this.buttonText;
        // A null or empty string leaves the text from the inflated layout in place; the message
        // below follows the same rule.
        if (!TextUtils.isEmpty(textView)) {
            PhoneCleanBinding binding = this.binding;
            if (binding == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) binding.confirmButton).setText(textView);
        }
        String str = this.message;
        if (!TextUtils.isEmpty(str)) {
            PhoneCleanBinding binding = this.binding;
            if (binding == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) binding.messageView).setText(str);
        }
        PhoneCleanBinding binding = this.binding;
        if (binding == null) {
            h_2.s("binding");
            throw null;
        }
        ((TextView) binding.cancelButton).setOnClickListener(new DialogClickListener(this, 0));
        PhoneCleanBinding binding1 = this.binding;
        if (binding1 == null) {
            h_2.s("binding");
            throw null;
        }
        ((TextView) binding1.confirmButton).setOnClickListener(new DialogClickListener(this, 1));
    }
}
