package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the intruder screen (activity_intruder; the app's own class under this shrunk
 * name). Slots in layout lookup order: c frame, d ad card, e "+" button, f "-" button, g ad
 * container, h empty state, i progress bar, j empty image, k photo grid, l on/off switch,
 * m toolbar, n count, o "clear", p summary, q settings block. Each user casts the slot.
 */
public final class Oj {
    public final ConstraintLayout root;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;

    public Oj(ConstraintLayout root, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
              Object k, Object l, Object m, Object n, Object o, Object p, Object q) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public View getRoot() {
        return root;
    }
}
