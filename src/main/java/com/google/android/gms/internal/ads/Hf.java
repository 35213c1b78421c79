package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the notification-organizer guide (the app's own class under this package name):
 * c continue button, d close area, e to g the step lines, h to r the icons (h, i, j the three step
 * icons, k the header icon, l to r the seven looping icons), s to u the rows, v the step counter
 * and w the step caption.
 */
public final class Hf {
    public final View root;
    public final Object c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w;

    public Hf(View root, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t, Object u, Object v, Object w) {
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
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
