/*
 * Shows a two-button result dialog whose message and button labels come from string resources. It
 * passes its events to two optional listeners that the caller assigns. Button presses go to
 * listener as onSkip or onConfirm. Cancelling goes through callback, whose kind selects the type
 * of host activity. onClick does not dismiss the dialog itself; that is left to the listener.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.clean.callback.AdEventListener;

import bindings.ResultDialogBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ResultDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnCancelListener {

    public final Context context;
    /**
     * Optional; when it is null, cancelling the dialog does nothing further.
     */
    public AdEventListener callback;
    /**
     * Optional; when it is null, both buttons do nothing.
     */
    public DialogCallback listener;
    public ResultDialogBinding binding;

    public ResultDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        // The dialog registers itself as its own cancel listener, so cancellation reaches onCancel
        // below.
        setOnCancelListener(this);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        if (this.callback != null) {
            AdEventListener callback = this.callback;
            BaseAdActivity host = callback.host;
            // kind 0 expects a CleanActivityTQC host and any other value expects a
            // CleanResultActivityTQC; a host of the other type throws ClassCastException in the
            // cast.
            switch (callback.kind) {
                case 0: {
                    CleanActivityTQC activity = (CleanActivityTQC) host;
                    activity.handleDialogResult(-1);
                    break;
                }
                default:
                    // Resume whichever animation was paused while the dialog was showing.
                    CleanResultActivityTQC resultActivity = (CleanResultActivityTQC) host;
                    ValueAnimator animator = resultActivity.getAnimator();
                    // The value animator takes priority: if it is paused, it is resumed and the
                    // Lottie view is left alone. If it is missing or running, the Lottie animation
                    // is resumed instead.
                    if (animator != null && animator.isPaused()) {
                        animator = resultActivity.getAnimator();
                        Intrinsics.checkNotNull(animator);
                        animator.resume();
                        break;
                    }

                    LottieAnimationView lottieView = resultActivity.getLottieView();
                    // Resumes at once when shown, or as soon as the view is shown again.
                    lottieView.resumeAnimation();
                    break;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // Views with any other ID are ignored.
        if (id == R.id.cancel_button) {
            if (this.listener != null) {
                listener.onSkip();
            }
        } else if (id == R.id.confirm_button) {
            if (this.listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View layout = this.getLayoutInflater().inflate(R.layout.result_dialog, null, false);
        // index holds the ID being looked up, so the exception at the end names the first view
        // that is missing.
        int index = R.id.guideline;
        // The guideline is only checked for presence; it is not passed to the binding.
        if ((Guideline) ViewBindings.findChildViewById(layout, R.id.guideline) != null) {
            index = R.id.message_view;
            TextView messageView = (TextView) ViewBindings.findChildViewById(layout, R.id.message_view);
            if (messageView != null) {
                index = R.id.cancel_button;
                TextView cancelButton = (TextView) ViewBindings.findChildViewById(layout, R.id.cancel_button);
                if (cancelButton != null) {
                    index = R.id.confirm_button;
                    TextView confirmButton = (TextView) ViewBindings.findChildViewById(layout, R.id.confirm_button);
                    if (confirmButton != null) {
                        this.binding = new ResultDialogBinding((ConstraintLayout) layout, messageView, cancelButton, confirmButton, 1);
                        this.setContentView(layout);
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        // Both buttons route through onClick above, which tells them apart by view
                        // ID.
                        binding.cancelButton.setOnClickListener((View.OnClickListener) this);
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        this.binding.confirmButton.setOnClickListener(this);
                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        // The labels and message are set from resources here, replacing any text
                        // the layout defines.
                        String title = context.getString(2131952423);
                        this.binding.confirmButton.setText(title);

                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        String key = context.getString(2131951801);
                        this.binding.cancelButton.setText(key);

                        if (this.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        String msg = context.getString(2131951951);
                        this.binding.messageView.setText(msg);

                        return;
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; getResourceName gives the full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(index)));
    }
}
