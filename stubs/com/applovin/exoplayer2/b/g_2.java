package com.applovin.exoplayer2.b;

/** Stand-in for AppLovin's ExoPlayer copy: its audio sink listener (a_2) told of a position (i). */
public final class g_2 {
    public static class a_2 {
        public long lastPositionUs;

        public static void i(a_2 listener, long positionUs) {
            listener.lastPositionUs = positionUs;
        }
    }
}
