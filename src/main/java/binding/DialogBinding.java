package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the supported-apps list screen (layout 0x7f0d0158 of
 * SpecificShowAppListActivity), built by hand in onCreate in the layout's order; the last argument
 * tells which screen built it. The views are kept as plain objects, so every reader casts to the
 * view type it needs.
 */
public final class DialogBinding {
    public final ConstraintLayout root;
    public final Object adContainer;
    public final Object recyclerView;
    public final Object toolbar;
    public final int kind;

    public DialogBinding(ConstraintLayout root, Object adContainer, Object recyclerView, Object toolbar, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
