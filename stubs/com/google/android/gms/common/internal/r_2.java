package com.google.android.gms.common.internal;

import java.util.ArrayDeque;

/**
 * Stand-in for EventBus's PendingPostQueue (package-private in the served library). R8 merged the
 * app's guide-overlay view binding into the same class: root, kind and the guide card d (the
 * permission guide, kind 20).
 */
public final class r_2 {
    private final ArrayDeque<h9.i_2> queue = new ArrayDeque<>();
    public android.view.View root;
    public int kind;
    public Object d;

    public r_2(int capacity, int flags) {
    }

    public r_2(android.view.View root, int kind, Object d) {
        this.root = root;
        this.kind = kind;
        this.d = d;
    }

    public synchronized void enqueue(h9.i_2 pendingPost) {
        queue.add(pendingPost);
    }

    public synchronized h9.i_2 h() {
        return queue.poll();
    }
}
