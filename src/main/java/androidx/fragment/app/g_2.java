package androidx.fragment.app;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several layouts (the app's own class under this package name); kind
 * tells which layout built it: 11 the main screen (bottom navigation d, drawer include e_3, drawer
 * f, pager g), 17 a language row (flag d, radio f, name g). The views are kept as Objects; each
 * user casts.
 */
public final class g_2 implements ViewBinding {
    public final View root;
    public final Object d;
    public final Object e_3;
    public final Object f;
    public final Object g;
    public final int kind;

    public g_2(View root, Object d, Object e, Object f, Object g, int kind) {
        this.root = root;
        this.d = d;
        this.e_3 = e;
        this.f = f;
        this.g = g;
        this.kind = kind;
    }

    /** The root view, typed as the caller needs it. */
    @SuppressWarnings("unchecked")
    public final <T extends View> T g() {
        return (T) this.root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
