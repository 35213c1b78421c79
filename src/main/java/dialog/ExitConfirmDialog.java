package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog.BaseDialog;
import app.dialog.DialogCallback;

import com.zalravex.solution.phone.clean.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asked when back is pressed while a scan is still running: the same stop/continue card as the
 * result dialog. The buttons go to listener, which decides whether the host screen closes.
 */
public final class ExitConfirmDialog extends BaseDialog implements View.OnClickListener {
    public DialogCallback listener;

    public ExitConfirmDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_dialog);
        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With a null listener, taps do nothing.
        if (this.listener == null) {
            return;
        }
        if (view.getId() == R.id.cancel_button) {
            this.listener.onSkip();
        } else if (view.getId() == R.id.confirm_button) {
            this.listener.onConfirm();
        }
    }
}
