// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2), which no registry here serves. Written
// from the vault video player's calls; playback runs on android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final PlaybackProperties playbackProperties;

    private MediaItem(Uri uri) {
        this.playbackProperties = new PlaybackProperties(uri);
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public static final class PlaybackProperties {
        public final Uri uri;

        PlaybackProperties(Uri uri) {
            this.uri = uri;
        }
    }
}
