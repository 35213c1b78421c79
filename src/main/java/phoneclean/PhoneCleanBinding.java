package phoneclean;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of the per-app scan screen (the layout SpecificInfoActivityTQC inflates): the
 * root, the top frame, the frame the clean and result fragments take turns in, and the toolbar.
 */
public final class PhoneCleanBinding {
    public final LinearLayout root;
    public final FrameLayout topFrame;
    public final FrameLayout fragmentContainer;
    public final Toolbar toolbar;

    public PhoneCleanBinding(LinearLayout root, FrameLayout topFrame, FrameLayout fragmentContainer, Toolbar toolbar) {
        this.root = root;
        this.topFrame = topFrame;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
