/*
 * Maps each NativeAdRequest.Type ordinal to a switch case number: Medium to 1, Big to 2, and any
 * other constant to 0.
 */
package ads;

import io.weldero.mobile.ads.base.NativeAdRequest;

/**
 * Switch indices for the {@link NativeAdRequest.Type} constants.
 */
public abstract class NativeAdTypeMap {
    public static final int[] $SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type;

    static {
        int[] mapping = new int[NativeAdRequest.Type.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves only that entry
        // at 0.
        try {
            mapping[NativeAdRequest.Type.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NativeAdRequest.Type.Big.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type = mapping;
    }
}
