// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2), which no registry here serves. Written
// from the vault video player's calls; playback runs on android.media.MediaPlayer.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
