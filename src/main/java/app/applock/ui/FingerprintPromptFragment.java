/*
 * Fragment with two controls that switch fingerprint unlock on or off. onCreateView inflates the
 * layout and builds a FingerprintPromptBinding from an image view and three text views.
 * onViewCreated attaches a FingerprintToggleListener with mode 0 to enableButton and mode 1 to
 * disableButton. Those listeners save the choice and then call the callback field, which no code
 * in this class sets.
 */
package app.applock.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import app.intruder.StepOneThemer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.FingerprintPromptBinding;

public final class FingerprintPromptFragment extends BaseFragment {
    public static final int DEFAULT_POS = 0;
    public FingerprintPromptBinding binding;
    public StepOneThemer callback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        x8.h_2.h(inflater, "inflater");
        // The layout is inflated with the fragment's own getLayoutInflater() rather than the
        // inflater parameter, and it is not attached to the container.
        View inflate = getLayoutInflater().inflate(2131558567, container, false);
        // i follows the lookup in progress, so the exception at the end names the first view id
        // that was not found.
        int i = 2131362517;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362517);
        if (imageView != null) {
            i = 2131363057;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363057);
            if (textView != null) {
                i = 2131363107;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363107);
                if (textView2 != null) {
                    i = 2131363148;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363148);
                    if (textView3 != null) {
                        // Reached only when all four child views were found.
                        binding = new FingerprintPromptBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3, 2);
                        ConstraintLayout root = binding.getRoot();
                        x8.h_2.g(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // getResourceName turns the failing id held in i into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        x8.h_2.h(view, "view");
        super.onViewCreated(view, bundle);
        FingerprintPromptBinding promptBinding = binding;
        if (promptBinding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        // Both buttons share FingerprintToggleListener, and the mode argument selects the enable
        // branch (0) or the disable branch (1).
        promptBinding.enableButton.setOnClickListener(new FingerprintToggleListener(this, 0));
        FingerprintPromptBinding promptBinding2 = binding;
        if (promptBinding2 != null) {
            promptBinding2.disableButton.setOnClickListener(new FingerprintToggleListener(this, 1));
        } else {
            x8.h_2.s("binding");
            throw null;
        }
    }
}
