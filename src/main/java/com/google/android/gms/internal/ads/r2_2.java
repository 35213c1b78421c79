package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding shared by several layouts (the app's own class under this package name); kind
 * tells which layout built it. Views are kept as Objects and each user casts them.
 * Kind 3, sensitive-permission details: d card, e_3 icon, f ad frame, g list, h content, i toolbar,
 * j description, k hidden-permission text, l permission count, m "view" button.
 * Kind 4, battery history: d frame, e_3 battery-usage button, f card, g stats binding (b_2), h
 * layout, i info binding (kind 5), j pager binding (kind 6), k and l cards, m toolbar.
 * Kind 5, battery history info: d usage time, e_3 stats, f state, g source, then the rest.
 * Kind 6, battery history pager: d date, e_3 pager, f label, g previous button, h to l rows, m next
 * button.
 */
public final class r2_2 {
    public final View root;
    public final Object d;
    public final Object e_3;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final int kind;

    public r2_2(View root, Object d, Object e_3, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, int kind) {
        this.root = root;
        this.d = d;
        this.e_3 = e_3;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.kind = kind;
    }

    public final View c() {
        return root;
    }
}
