package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the unlock confirmation (dialog_unlock_confirm): the app icon (firstView), the cancel
 * button (secondView), the unlock button (thirdView) and the question (fourthView). Kind is the
 * layout's number in the shrinker's merged bindings (1).
 */
public final class ConfirmBinding {
    public final ConstraintLayout root;
    public final ImageView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final int kind;

    public ConfirmBinding(ConstraintLayout root, ImageView firstView, TextView secondView, TextView thirdView,
                          TextView fourthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
