package com.google.android.gms.common.internal;

import android.view.View;

/**
 * View binding of a guide overlay (the app's own class under this package name): the root and the
 * guide card d; kind tells which layout built it.
 */
public final class r_2 {
    public final View root;
    public final int kind;
    public final Object d;

    public r_2(View root, int kind, Object d) {
        this.root = root;
        this.kind = kind;
        this.d = d;
    }
}
