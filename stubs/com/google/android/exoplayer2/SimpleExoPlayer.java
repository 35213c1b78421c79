// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2), which no registry here serves. Written
// from the vault video player's calls; playback runs on android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Plays the uris of its media source one after the other, in a MediaPlayer. */
public class SimpleExoPlayer implements Player {
    private final Context context;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Uri> playlist = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int index;
    private int state = STATE_IDLE;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void addListener(EventListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        this.listeners.remove(listener);
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.playlist.clear();
        this.playlist.addAll(mediaSource.uris());
        this.index = 0;
    }

    public void prepare() {
        if (this.playlist.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        open(this.index);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (this.mediaPlayer != null && this.state == STATE_READY) {
            if (playWhenReady) {
                this.mediaPlayer.start();
            } else if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
            }
            for (EventListener listener : this.listeners) {
                listener.onIsPlayingChanged(playWhenReady);
            }
        }
    }

    public boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getPlaybackState() {
        return this.state;
    }

    public int getCurrentWindowIndex() {
        return this.index;
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setDisplay(holder);
        }
    }

    public void stop() {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        setState(STATE_IDLE);
    }

    public void release() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.listeners.clear();
        this.state = STATE_IDLE;
    }

    private void open(int position) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        MediaPlayer player = new MediaPlayer();
        this.mediaPlayer = player;
        setState(STATE_BUFFERING);
        try {
            player.setDataSource(this.context, this.playlist.get(position));
            if (this.surfaceHolder != null) {
                player.setDisplay(this.surfaceHolder);
            }
            player.setOnPreparedListener(mp -> {
                setState(STATE_READY);
                if (this.playWhenReady) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(mp -> next());
            player.setOnErrorListener((mp, what, extra) -> {
                fail(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    private void next() {
        if (this.repeatMode == REPEAT_MODE_ONE) {
            open(this.index);
        } else if (this.index + 1 < this.playlist.size()) {
            open(++this.index);
        } else if (this.repeatMode == REPEAT_MODE_ALL) {
            this.index = 0;
            open(0);
        } else {
            setState(STATE_ENDED);
        }
    }

    private void fail(Exception e) {
        setState(STATE_IDLE);
        for (EventListener listener : this.listeners) {
            listener.onPlayerError(new ExoPlaybackException(e));
        }
    }

    private void setState(int state) {
        this.state = state;
        for (EventListener listener : this.listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this.context);
        }
    }
}
