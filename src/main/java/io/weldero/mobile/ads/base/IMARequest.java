/*
 * Immutable video ad request assembled by a chained builder. The builder holds player handles
 * (ExoPlayer or MediaPlayer), an in-stream or out-stream type, a caching flag and time, and a
 * call-to-action color, while base options go to AdRequest.Builder. build() passes the builder to
 * the constructor, which copies each value into a final field. clone runs the same path with a new
 * loader listener.
 */
package io.weldero.mobile.ads.base;

import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.enums.EnumEntriesKt;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

import kotlin.enums.EnumEntries;

@Keep
public final class IMARequest extends AdRequest {
    private final int colorCTA;
    /**
     * Player references are stored as given, so the request and any clone share the same player
     * objects.
     */
    private final ExoPlayer exoPlayer;
    private final boolean isAllowCache;
    private final MediaPlayer mediaPlayer;
    private final int timeCache;
    private final Type type;

    /**
     * Overrides of the base setters return this Builder, so a chain can continue into the
     * video-specific setters.
     */
    @Keep
    public static final class Builder extends AdRequest.Builder {
        @Nullable
        private ExoPlayer exoPlayer;
        /**
         * false by default from Java's field default, since no initializer is given.
         */
        private boolean isAllowCache;
        @Nullable
        private MediaPlayer mediaPlayer;
        private int colorCTA = -1;
        /**
         * Defaults to 10 when timeCache is never called; the value is taken as given, so zero or
         * negative numbers pass through.
         */
        private int timeCache = 10;
        /**
         * Starts as OUT_STREAM; withType stores whatever it receives, so despite the annotation a
         * null argument leaves this null and the request's type null too.
         */
        @Nullable
        private Type type = Type.OUT_STREAM;

        public Builder(@NonNull Context context) {
            super(context);
        }

        @NonNull
        public Builder adLoaderListener(@Nullable AdLoaderListener adLoaderListener) {
            super.adLoaderListener(adLoaderListener);
            return this;
        }

        @NonNull
        public Builder adShowedListener(@Nullable AdShowedListener adShowedListener) {
            super.adShowedListener(adShowedListener);
            return this;
        }

        @NonNull
        public IMARequest build() {
            return new IMARequest(this);
        }

        @NonNull
        public Builder isAllowLoadNext(boolean isAllowLoadNext) {
            super.isAllowLoadNext(isAllowLoadNext);
            return this;
        }

        @NonNull
        public Builder withView(@Nullable ViewGroup view) {
            super.withView(view);
            return this;
        }

        @Nullable
        public ExoPlayer getExoPlayer() {
            return this.exoPlayer;
        }

        @NonNull
        public Builder withExoPlayer(@Nullable ExoPlayer exoPlayer) {
            this.exoPlayer = exoPlayer;
            return this;
        }

        @Nullable
        public MediaPlayer getMediaPlayer() {
            return this.mediaPlayer;
        }

        @NonNull
        public Builder withMedia(@Nullable MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
            return this;
        }

        @Nullable
        public Type getType() {
            return this.type;
        }

        @NonNull
        public Builder withType(@NonNull Type type) {
            this.type = type;
            return this;
        }

        public boolean isAllowCache() {
            return this.isAllowCache;
        }

        public int getTimeCache() {
            return this.timeCache;
        }

        public int getColorCTA() {
            return this.colorCTA;
        }

        @NonNull
        public Builder colorCTA(int colorCTA) {
            this.colorCTA = colorCTA;
            return this;
        }

        @NonNull
        public Builder timeCache(int timeCache) {
            this.timeCache = timeCache;
            return this;
        }

        @NonNull
        public Builder isAllowCache(boolean isAllowCache) {
            this.isAllowCache = isAllowCache;
            return this;
        }
    }

    @Keep
    public enum Type {
        IN_STREAM,
        OUT_STREAM;

        /**
         * Kotlin enumEntries view over values(), created once at class initialization.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Runs the base constructor first, then copies the six video values from the builder.
     */
    public IMARequest(@NonNull Builder builder) {
        super(builder);
        this.colorCTA = builder.getColorCTA();
        this.isAllowCache = builder.isAllowCache();
        this.timeCache = builder.getTimeCache();
        this.type = builder.getType();
        this.mediaPlayer = builder.getMediaPlayer();
        this.exoPlayer = builder.getExoPlayer();
    }

    /**
     * Rebuilds through a fresh Builder with every video field, the view, the shown listener, the
     * load-next flag and the request type of this request, but takes the caller's loader listener.
     */
    @NonNull
    public AdRequest clone(@Nullable AdLoaderListener adLoaderListener) {
        return new Builder(getContext()).colorCTA(this.colorCTA).withView(getView()).withExoPlayer(this.exoPlayer).withMedia(this.mediaPlayer).withType(this.type).adLoaderListener(adLoaderListener).adShowedListener(getAdShowedListener()).isAllowLoadNext(isAllowLoadNext()).isAllowCache(this.isAllowCache).timeCache(this.timeCache).requestType(getRequestType()).build();
    }

    public int getColorCTA() {
        return this.colorCTA;
    }

    @Nullable
    public ExoPlayer getExoPlayer() {
        return this.exoPlayer;
    }

    @Nullable
    public MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public boolean isAllowCache() {
        return this.isAllowCache;
    }

    public int getTimeCache() {
        return this.timeCache;
    }

    /**
     * Null only if withType(null) was called on the builder.
     */
    public Type getType() {
        return this.type;
    }
}
