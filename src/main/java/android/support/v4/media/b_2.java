package android.support.v4.media;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several layouts (the app's own class under this package name); kind
 * tells which layout built it. Kind 9 is the privacy screen: close button d, divider e, content f,
 * progress bar g, toolbar h, title i, web view j. The views are kept as Objects; each user casts.
 */
public final class b_2 implements ViewBinding {
    public final View root;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final int kind;

    public b_2(View root, Object d, Object e, Object f, Object g, Object h, Object i, Object j, int kind) {
        this.root = root;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
