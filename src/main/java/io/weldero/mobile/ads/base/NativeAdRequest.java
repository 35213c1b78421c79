/*
 * Immutable native ad request built through a chained builder. The builder collects display
 * options (size type, maximum ad count, color, background resource) and caching settings, and
 * forwards base options to AdRequest.Builder. build() hands the builder to the constructor, which
 * copies six values into final fields. clone rebuilds the request through a new Builder with a
 * different loader listener.
 */
package io.weldero.mobile.ads.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.enums.EnumEntriesKt;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

import kotlin.enums.EnumEntries;

@Keep
public final class NativeAdRequest extends AdRequest {
    private final int backgroundResource;
    private final int colorCTA;
    private final boolean isAllowCache;
    /**
     * Copied from the builder without checks: 1 unless maxAd was called, and zero or negative
     * values are kept as given.
     */
    private final int maxAd;
    @NonNull
    private final Type sizeType;
    private final int timeCache;

    @Keep
    public static final class Builder extends AdRequest.Builder {
        /**
         * Both ints default to -1 and isAllowCache to false when the matching setter is never
         * called.
         */
        private int backgroundResource = -1;
        private int colorCTA = -1;
        private boolean isAllowCache;
        private int maxAd = 1;
        /**
         * Defaults to MULTIPLE. This field is written only by setRequestType; the chained
         * requestType setter forwards its value to the base builder instead, and getRequestType
         * here returns this field.
         */
        @NonNull
        private AdRequest.RequestType requestType = RequestType.MULTIPLE;
        /**
         * Small when sizeType is never called; timeCache defaults to 10.
         */
        @NonNull
        private Type sizeType = Type.Small;
        private int timeCache = 10;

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
        public NativeAdRequest build() {
            return new NativeAdRequest(this);
        }

        @NonNull
        public Builder isAllowLoadNext(boolean isAllowLoadNext) {
            super.isAllowLoadNext(isAllowLoadNext);
            return this;
        }

        @NonNull
        public Builder requestType(@NonNull RequestType requestType) {
            super.requestType(requestType);
            return this;
        }

        @NonNull
        public Builder withView(@Nullable ViewGroup view) {
            super.withView(view);
            return this;
        }

        @NonNull
        public Builder backgroundResource(int backgroundResource) {
            this.backgroundResource = backgroundResource;
            return this;
        }

        @NonNull
        public Builder colorCTA(int colorCTA) {
            this.colorCTA = colorCTA;
            return this;
        }

        @NonNull
        public Builder isAllowCache(boolean isAllowCache) {
            this.isAllowCache = isAllowCache;
            return this;
        }

        @NonNull
        public Builder maxAd(int maxAd) {
            this.maxAd = maxAd;
            return this;
        }

        @NonNull
        public Builder sizeType(@NonNull Type sizeType) {
            this.sizeType = sizeType;
            return this;
        }

        @NonNull
        public Builder timeCache(int timeCache) {
            this.timeCache = timeCache;
            return this;
        }

        public int getBackgroundResource() {
            return this.backgroundResource;
        }

        public int getColorCTA() {
            return this.colorCTA;
        }

        public boolean isAllowCache() {
            return this.isAllowCache;
        }

        public int getMaxAd() {
            return this.maxAd;
        }

        /**
         * Returns this builder's own field, which starts at MULTIPLE, and does not delegate to the
         * base builder.
         */
        @NonNull
        public AdRequest.RequestType getRequestType() {
            return this.requestType;
        }

        public void setRequestType(@NonNull AdRequest.RequestType requestType) {
            this.requestType = requestType;
        }

        @NonNull
        public Type getSizeType() {
            return this.sizeType;
        }

        public int getTimeCache() {
            return this.timeCache;
        }
    }

    @Keep
    public enum Type {
        Medium,
        Big,
        Small,
        Custom;

        /**
         * Kotlin enumEntries view over the four size constants, built once at class
         * initialization.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * super(builder) runs first; then maxAd, size type, color, background and both cache settings
     * are copied through the builder's getters.
     */
    public NativeAdRequest(@NonNull Builder builder) {
        super(builder);
        this.maxAd = builder.getMaxAd();
        this.sizeType = builder.getSizeType();
        this.colorCTA = builder.getColorCTA();
        this.backgroundResource = builder.getBackgroundResource();
        this.isAllowCache = builder.isAllowCache();
        this.timeCache = builder.getTimeCache();
    }

    /**
     * Carries size type, maxAd, color, background, cache settings, view, request type, shown
     * listener and the load-next flag over from this request; only the loader listener comes from
     * the argument. The request type is read from this request's getRequestType and passed through
     * the chained requestType setter.
     */
    @NonNull
    public AdRequest clone(@Nullable AdLoaderListener adLoaderListener) {
        return new Builder(getContext()).sizeType(this.sizeType).maxAd(this.maxAd).colorCTA(this.colorCTA).requestType(getRequestType()).backgroundResource(this.backgroundResource).withView(getView()).adLoaderListener(adLoaderListener).adShowedListener(getAdShowedListener()).isAllowLoadNext(isAllowLoadNext()).isAllowCache(this.isAllowCache).timeCache(this.timeCache).build();
    }

    public int getBackgroundResource() {
        return this.backgroundResource;
    }

    public int getColorCTA() {
        return this.colorCTA;
    }

    public boolean isAllowCache() {
        return this.isAllowCache;
    }

    public int getMaxAd() {
        return this.maxAd;
    }

    /**
     * Null only if sizeType(null) was passed, since the setter does not check its argument.
     */
    @NonNull
    public Type getSizeType() {
        return this.sizeType;
    }

    public int getTimeCache() {
        return this.timeCache;
    }
}
