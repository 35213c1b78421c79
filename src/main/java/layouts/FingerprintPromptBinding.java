package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the setup step that asks about fingerprint unlock (fragment_fingerprint_prompt): the
 * icon, the "not now" button (disableButton), the "use fingerprint" button (enableButton) and the
 * question. Kind is the layout's number in the shrinker's merged bindings (2).
 */
public final class FingerprintPromptBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView disableButton;
    public final TextView enableButton;
    public final TextView message;
    public final int kind;

    public FingerprintPromptBinding(ConstraintLayout root, ImageView icon, TextView disableButton, TextView enableButton,
                                    TextView message, int kind) {
        this.root = root;
        this.icon = icon;
        this.disableButton = disableButton;
        this.enableButton = enableButton;
        this.message = message;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
