/*
 * Maps one fixed integer index to a view held by a CacheCleanFragment's ScanBinding, so one class
 * serves as a zero-argument supplier for many views. invoke sends indexes 0–4 to getIconView, 5–10
 * to getProgressBar and every other value to getStatusText, and each of those switches on the same
 * index again to pick the field. Nothing is cached: every call reads fragment.binding afresh, so
 * it must run only after the fragment has set its binding, or it throws
 * UninitializedPropertyAccessException naming "binding".
 */
package app.cache;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.databinding.ScanIconsLayoutBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewbinding.ScanBinding;

/** Lazily resolves a view of {@link CacheCleanFragment}'s binding, chosen by index. */
public final class ScanIconProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction; selects both the getter that invoke uses and the field that getter
     * returns.
     */
    public final int index;
    /**
     * Owner of the binding; read on every call, not at construction, so the binding may be set
     * later.
     */
    public final CacheCleanFragment fragment;

    public ScanIconProvider(CacheCleanFragment cacheCleanFragment, int i) {
        // Declares an arity of zero, matching the no-argument Function0 contract.
        super(0);
        this.index = i;
        this.fragment = cacheCleanFragment;
    }

    /**
     * Picks an ImageView: 0 audioIcon, 1 scanCacheFinishIcon (a top-level binding field), 2
     * fileIcon, 3 imageFinishIcon, and any other index, including 4 from invoke, videoIcon. Called
     * directly with an index outside 0–4 it still returns videoIcon.
     */
    public final ImageView getIconView() {
        switch (this.index) {
            case 0: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    // The cast throws ClassCastException if iconsBinding holds another type; the
                    // same holds for every iconsBinding cast below.
                    ScanIconsLayoutBinding iconsBinding = (ScanIconsLayoutBinding) binding.iconsBinding;
                    return iconsBinding.audioIcon;
                }
                // Always throws, so the throw null after it only ends the branch for Java's flow
                // analysis; the same pattern closes every case here and in the other getters.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ImageView afScanCacheFinishTqc = (ImageView) binding.scanCacheFinishIcon;
                    // Throws NullPointerException if the view field is null, with the given string
                    // as the name in the message; cases without this check return the field as is.
                    Intrinsics.checkNotNullExpressionValue(afScanCacheFinishTqc, "afScanCacheFinishTqc");
                    return afScanCacheFinishTqc;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanIconsLayoutBinding iconsBinding = (ScanIconsLayoutBinding) binding.iconsBinding;
                    return iconsBinding.fileIcon;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanIconsLayoutBinding iconsBinding = (ScanIconsLayoutBinding) binding.iconsBinding;
                    ImageView afScanImageFinishTqc = iconsBinding.imageFinishIcon;
                    Intrinsics.checkNotNullExpressionValue(afScanImageFinishTqc, "afScanImageFinishTqc");
                    return afScanImageFinishTqc;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanIconsLayoutBinding iconsBinding = (ScanIconsLayoutBinding) binding.iconsBinding;
                    return iconsBinding.videoIcon;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Picks a ProgressBar: 5 audioProgress, 6 cacheProgressBar, 7 fileProgress, 8 imageProgress, 9
     * videoProgress, and any other index, including 10 from invoke, the top-level progressBar.
     * Example: index 8 goes to invoke case 8, then here to case 8, giving
     * iconsBinding.imageProgress.
     */
    public final ProgressBar getProgressBar() {
        switch (this.index) {
            case 5: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanIconsLayoutBinding iconsBinding = (ScanIconsLayoutBinding) binding.iconsBinding;
                    ProgressBar bfScanAudioAniTqc = iconsBinding.audioProgress;
                    Intrinsics.checkNotNullExpressionValue(bfScanAudioAniTqc, "bfScanAudioAniTqc");
                    return bfScanAudioAniTqc;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 6: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    // cacheProgressBar is read from the top-level binding rather than the icons
                    // layout, so this case does not depend on what iconsBinding holds.
                    ProgressBar bfScanCacheAniTqc = (ProgressBar) binding.cacheProgressBar;
                    Intrinsics.checkNotNullExpressionValue(bfScanCacheAniTqc, "bfScanCacheAniTqc");
                    return bfScanCacheAniTqc;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 7: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanIconsLayoutBinding iconsBinding = (ScanIconsLayoutBinding) binding.iconsBinding;
                    ProgressBar bfScanFileAniTqc = iconsBinding.fileProgress;
                    Intrinsics.checkNotNullExpressionValue(bfScanFileAniTqc, "bfScanFileAniTqc");
                    return bfScanFileAniTqc;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 8: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanIconsLayoutBinding iconsBinding = (ScanIconsLayoutBinding) binding.iconsBinding;
                    ProgressBar bfScanImageAniTqc = iconsBinding.imageProgress;
                    Intrinsics.checkNotNullExpressionValue(bfScanImageAniTqc, "bfScanImageAniTqc");
                    return bfScanImageAniTqc;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 9: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanIconsLayoutBinding iconsBinding = (ScanIconsLayoutBinding) binding.iconsBinding;
                    ProgressBar bfScanVideoAniTqc = iconsBinding.videoProgress;
                    Intrinsics.checkNotNullExpressionValue(bfScanVideoAniTqc, "bfScanVideoAniTqc");
                    return bfScanVideoAniTqc;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    return (ProgressBar) binding.progressBar;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Picks a TextView: 11 memoryFormatText, 12 memorySizeText, and any other index the top-level
     * statusText; all three come straight from ScanBinding without the icons layout cast.
     */
    public final TextView getStatusText() {
        switch (this.index) {
            case 11: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    return (TextView) binding.memoryFormatText;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 12: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    return (TextView) binding.memorySizeText;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    return (TextView) binding.statusText;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Returns the chosen view as Object; the caller casts it to the view type its index implies.
     */
    @Override
    public final Object invoke() {
        // Routes by range only; the getter then switches again. Any index above 12 or below 0
        // lands in default, so for example 13 or -1 yields statusText.
        switch (this.index) {
            case 0:
                return getIconView();
            case 1:
                return getIconView();
            case 2:
                return getIconView();
            case 3:
                return getIconView();
            case 4:
                return getIconView();
            case 5:
                return getProgressBar();
            case 6:
                return getProgressBar();
            case 7:
                return getProgressBar();
            case 8:
                return getProgressBar();
            case 9:
                return getProgressBar();
            case 10:
                return getProgressBar();
            case 11:
                return getStatusText();
            case 12:
                return getStatusText();
            default:
                return getStatusText();
        }
    }
}
