package t;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one intruder photo page (item_intruder_page; the app's own class under this
 * shrunk name): d the photo, e_3 and f the two caption texts. Kind is the layout's number in the
 * shrinker's merged bindings (15).
 */
public final class a_2 {
    public final ConstraintLayout root;
    public final Object d;
    public final Object e_3;
    public final Object f;
    public final int kind;

    public a_2(ConstraintLayout root, Object d, Object e, Object f, int kind) {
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
