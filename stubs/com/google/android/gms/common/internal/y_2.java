package com.google.android.gms.common.internal;

/**
 * Stand-in for a Firebase measurement holder the shrinker filed here: it keeps the measurement
 * object (d) that an event interceptor or a lifecycle event reports to.
 */
public class y_2 {
    public Object d;
    /** R8 merged the app's force-stop guide view binding here too: root, kind and the guide card d. */
    public android.view.View root;
    public int kind;

    public y_2() {
    }

    public y_2(android.view.View root, int kind, Object d) {
        this.root = root;
        this.kind = kind;
        this.d = d;
    }
}
