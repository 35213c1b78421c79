/*
 * Builds a lookup from NativeAdRequest.Type ordinals to switch case numbers: Medium gives 1, Big
 * gives 2 and any other type 0.
 */
package ads.mediation.adapters;

import io.weldero.mobile.ads.base.NativeAdRequest;

// Switch case indices for NativeAdRequest.Type
public abstract class NativeAdTypeMapper {
    public static final int[] $SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type;

    static {
        int[] mapping = new int[NativeAdRequest.Type.values().length];
        // A NoSuchFieldError for a missing constant is ignored, leaving its entry 0 so class
        // initialization still completes.
        try {
            mapping[NativeAdRequest.Type.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NativeAdRequest.Type.Big.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$weldero$mobile$ads$base$NativeAdRequest$Type = mapping;
    }
}
