// Stand-in for ExoPlayer's player interface (com.google.android.exoplayer2:exoplayer-core), which
// is not among the libraries served here. The ad layer only pauses and resumes a caller's player
// around a video ad, through setPlayWhenReady.
package com.google.android.exoplayer2;

public interface ExoPlayer {
    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();
}
