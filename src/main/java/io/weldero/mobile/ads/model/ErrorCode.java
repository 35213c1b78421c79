/*
 * Lists the error kinds the ad library reports, each carrying a negative code from -1 to -7 and an
 * index.
 */
package io.weldero.mobile.ads.model;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum ErrorCode {
    LOADED_ERROR(-1, 0, 2, null),
    SHOW_ERROR(-2, 0, 2, null),
    NOT_SUPPORT_AD_FORMAT(-3, 0, 2, null),
    INIT_ERROR(-4, 0, 2, null),
    NO_AD(-5, 0, 2, null),
    NO_VIEW_TO_ATTACH(-6, 0, 2, null),
    NO_INIT(-7, 0, 2, null);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int code;
    private final int index;

    ErrorCode(int code, int index) {
        this.code = code;
        this.index = index;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getIndex() {
        return this.index;
    }

    // Bit 2 of the mask selects the default index of 0.
    ErrorCode(int code, int index, int mask, DefaultConstructorMarker marker) {
        // Every constant passes mask 2, so its index is always 0, for example NO_AD(-5, 0, 2,
        // null) gives code -5 and index 0.
        this(code, (mask & 2) != 0 ? 0 : index);
    }
}
