/*
 * Immutable banner ad request built through a chained builder. The builder collects banner options
 * (tag, position, call-to-action color, background resource) and passes base options on to
 * AdRequest.Builder. build() hands the builder to the constructor, which copies each banner value
 * into a final field. clone rebuilds an equivalent request through a fresh Builder but takes a
 * different loader listener. The nested enums pair each constant with a lowercase string that a
 * getter returns.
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
public final class BannerAdRequest extends AdRequest {
    /**
     * Null when the builder never set a position; nothing here supplies a default.
     */
    @Nullable
    private final AdPosition adPosition;
    private final int backgroundResource;
    private final int colorCTA;
    @Nullable
    private final AdTag tag;

    /**
     * Each override of a base setter calls super and returns this, so a chain keeps the Builder
     * type and can still reach the banner setters afterwards; for example,
     * adLoaderListener(l).tag(AdTag.Inline) compiles only because of that override.
     */
    @Keep
    public static class Builder extends AdRequest.Builder {
        @Nullable
        private AdPosition adPosition;
        /**
         * Stays -1 if colorCTA is never called, and the constructor copies it unchanged; the same
         * holds for backgroundResource.
         */
        private int colorCTA = -1;
        private int backgroundResource = -1;
        @Nullable
        private AdTag tag;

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

        /**
         * Passes the builder itself; the banner values are copied in the constructor, so a setter
         * called after build() does not change the returned request.
         */
        @NonNull
        public BannerAdRequest build() {
            return new BannerAdRequest(this);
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
        public final Builder colorCTA(int colorCTA) {
            this.colorCTA = colorCTA;
            return this;
        }

        @NonNull
        public final Builder backgroundResource(int backgroundResource) {
            this.backgroundResource = backgroundResource;
            return this;
        }

        @NonNull
        public final Builder adPosition(@Nullable AdPosition adPosition) {
            this.adPosition = adPosition;
            return this;
        }

        /**
         * These getters let the request constructor read the builder's private state.
         */
        @Nullable
        public final AdPosition getAdPosition() {
            return this.adPosition;
        }

        public final int getBackgroundResource() {
            return this.backgroundResource;
        }

        public final int getColorCTA() {
            return this.colorCTA;
        }

        @Nullable
        public final AdTag getTag() {
            return this.tag;
        }

        @NonNull
        public final Builder tag(@Nullable AdTag tag) {
            this.tag = tag;
            return this;
        }
    }

    @Keep
    public enum AdTag {
        Collapsible("collapsible"),
        Inline("inline");

        /**
         * Kotlin's enumEntries list over values(), built once when the enum initializes and shared
         * by every getEntries call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String tag;

        /**
         * Each constant stores a lowercase label, so Collapsible keeps "collapsible" and getTag
         * returns it.
         */
        private AdTag(String str) {
            this.tag = str;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        @NonNull
        public String getTag() {
            return this.tag;
        }
    }

    @Keep
    public enum AdPosition {
        Top("top"),
        Bottom("bottom");

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String position;

        private AdPosition(String str) {
            this.position = str;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        @NonNull
        public String getPosition() {
            return this.position;
        }
    }

    /**
     * super(builder) sets the base fields first; the four banner values are then read through the
     * builder's getters.
     */
    public BannerAdRequest(@NonNull Builder builder) {
        super(builder);
        this.tag = builder.getTag();
        this.adPosition = builder.getAdPosition();
        this.colorCTA = builder.getColorCTA();
        this.backgroundResource = builder.getBackgroundResource();
    }

    /**
     * Copies tag, position, color, background, view, request type, shown listener and the
     * load-next flag from this request, but uses the passed loader listener, which may be null, in
     * place of the current one. The new builder gets this request's context.
     */
    @NonNull
    public AdRequest clone(@Nullable AdLoaderListener adLoaderListener) {
        return new Builder(getContext()).tag(this.tag).adPosition(this.adPosition).colorCTA(this.colorCTA).backgroundResource(this.backgroundResource).withView(getView()).requestType(getRequestType()).adLoaderListener(adLoaderListener).adShowedListener(getAdShowedListener()).isAllowLoadNext(isAllowLoadNext()).build();
    }

    @Nullable
    public AdTag getTag() {
        return this.tag;
    }

    @Nullable
    public AdPosition getAdPosition() {
        return this.adPosition;
    }

    public int getColorCTA() {
        return this.colorCTA;
    }

    public int getBackgroundResource() {
        return this.backgroundResource;
    }
}
