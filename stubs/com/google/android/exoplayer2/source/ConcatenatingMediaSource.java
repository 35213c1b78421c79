// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2), which no registry here serves. Written
// from the vault video player's calls; playback runs on android.media.MediaPlayer.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {
    public final MediaSource[] sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }

    @Override
    public List<Uri> uris() {
        ArrayList<Uri> all = new ArrayList<>();
        for (MediaSource source : this.sources) {
            all.addAll(source.uris());
        }
        return all;
    }
}
