package com.google.android.gms.common.internal;

import java.util.ArrayDeque;

/** Stand-in for EventBus's PendingPostQueue (package-private in the served library). */
public final class r_2 {
    private final ArrayDeque<h9.i_2> queue = new ArrayDeque<>();

    public r_2(int capacity, int flags) {
    }

    public synchronized void enqueue(h9.i_2 pendingPost) {
        queue.add(pendingPost);
    }

    public synchronized h9.i_2 h() {
        return queue.poll();
    }
}
