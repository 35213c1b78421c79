package app.lock.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one intruder photo page (item_intruder_page; the shrinker had merged it into
 * t.a_2): d the photo, e_3 and f the two caption texts. Kind is the layout's number in the
 * shrinker's merged bindings (15).
 */
public final class IntruderPageBinding {
    public final ConstraintLayout root;
    public final Object d;
    public final Object e_3;
    public final Object f;
    public final int kind;

    public IntruderPageBinding(ConstraintLayout root, Object d, Object e, Object f, int kind) {
        this.root = root;
        this.d = d;
        this.e_3 = e;
        this.f = f;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
