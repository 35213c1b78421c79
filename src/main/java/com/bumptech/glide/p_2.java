/*
 * Restarts a path builder when connectivity returns, holding the given lock so the restart does
 * not overlap other code synchronized on it.
 */
package com.bumptech.glide;

import connectivity.PathBuilder;
import connectivity.ReleaseListener;

public final class p_2 implements ReleaseListener {
    public final q_2 lock;
    public final PathBuilder resource;

    public p_2(q_2 lock, PathBuilder pathBuilder) {
        this.lock = lock;
        this.resource = pathBuilder;
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        // Disconnect events are ignored; only a change to connected triggers a restart.
        if (connected) {
            synchronized (this.lock) {
                this.resource.restart();
            }
        }
    }
}
