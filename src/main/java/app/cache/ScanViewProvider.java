/*
 * Maps one fixed integer index to a view held by a CacheResultFragment's ScanBinding, acting as a
 * zero-argument supplier for that view. invoke sends 0, 1, 2, 4 and 5 to getLayout, handles 3
 * itself by returning contentLayout, and sends 6 and above, plus any negative index, to
 * getSizeText. Most views sit inside the nested filesBinding, reached through a cast, while
 * contentLayout, junkSizeText, memoryFormatText and memorySizeText come from the top-level
 * binding. Each call reads fragment.binding afresh and throws UninitializedPropertyAccessException
 * naming "binding" until the fragment has assigned it.
 */
package app.cache;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ScanFilesLayoutBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewbinding.ScanBinding;

/** Lazily resolves a view of {@link CacheResultFragment}'s binding, chosen by index. */
public final class ScanViewProvider extends Lambda implements Function0 {
    /**
     * Fixed per instance; decides both the branch in invoke and the field the chosen getter
     * returns.
     */
    public final int index;
    /**
     * Read on every call, so one instance can be built before the fragment's binding exists and
     * used after.
     */
    public final CacheResultFragment fragment;

    public ScanViewProvider(CacheResultFragment cacheResultFragment, int i) {
        // Arity zero, as required for a Function0.
        super(0);
        this.index = i;
        this.fragment = cacheResultFragment;
    }

    /**
     * Picks a ConstraintLayout from filesBinding: 0 rootLayout, 1 filesLayout, 2 audiosLayout, 4
     * imageLayout, and every other index, 5 from invoke included, videosLayout. There is no case 3
     * because invoke never routes 3 here; a direct call with 3 falls to default and returns
     * videosLayout.
     */
    public final ConstraintLayout getLayout() {
        switch (this.index) {
            case 0: {
                ScanBinding binding = this.fragment.binding;
                // A null binding skips to the throw below, so no view is ever returned for it.
                if (binding != null) {
                    // Throws ClassCastException if filesBinding holds a different type; every
                    // filesBinding cast in this class shares that rule.
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    return filesBinding.rootLayout;
                }
                // Always throws; throw null just ends the branch for Java's flow analysis, as in
                // every other case.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    ConstraintLayout afFileFilesLl = filesBinding.filesLayout;
                    // Throws NullPointerException if the field is null; the string is only the
                    // name shown in that message, and case 0 returns its field unchecked.
                    Intrinsics.checkNotNullExpressionValue(afFileFilesLl, "afFileFilesLl");
                    return afFileFilesLl;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    ConstraintLayout afFileAudiosLl = filesBinding.audiosLayout;
                    Intrinsics.checkNotNullExpressionValue(afFileAudiosLl, "afFileAudiosLl");
                    return afFileAudiosLl;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    ConstraintLayout afFileImageLl = filesBinding.imageLayout;
                    Intrinsics.checkNotNullExpressionValue(afFileImageLl, "afFileImageLl");
                    return afFileImageLl;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    ConstraintLayout afFileVideosLl = filesBinding.videosLayout;
                    Intrinsics.checkNotNullExpressionValue(afFileVideosLl, "afFileVideosLl");
                    return afFileVideosLl;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Picks a TextView. From filesBinding: 6 audioSize, 7 scanFreeUpSize, 11 fileSize, 12
     * imageSize, 13 videoSize, 14 audioSum, 15 fileSum, 16 imageSum, default videoSum. From the
     * top-level binding: 8 junkSizeText, 9 memoryFormatText, 10 memorySizeText.
     */
    public final TextView getSizeText() {
        switch (this.index) {
            case 6: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    TextView afAudioSize = filesBinding.audioSize;
                    Intrinsics.checkNotNullExpressionValue(afAudioSize, "afAudioSize");
                    return afAudioSize;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 7: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    TextView afScanFreeUpSize = filesBinding.scanFreeUpSize;
                    Intrinsics.checkNotNullExpressionValue(afScanFreeUpSize, "afScanFreeUpSize");
                    return afScanFreeUpSize;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 8: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    // Cases 8 to 10 skip the filesBinding cast, so they do not depend on what
                    // filesBinding holds.
                    TextView afScanJunkSize = (TextView) binding.junkSizeText;
                    // The reported name differs from the field name; it only labels the exception
                    // message.
                    Intrinsics.checkNotNullExpressionValue(afScanJunkSize, "junkSize");
                    return afScanJunkSize;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 9: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    TextView afScanCacheFormatSize = (TextView) binding.memoryFormatText;
                    // Cases 9 and 10 read the same fields as ScanIconProvider's indexes 11 and 12,
                    // but through a different fragment's binding.
                    Intrinsics.checkNotNullExpressionValue(afScanCacheFormatSize, "memoryFormatTqc");
                    return afScanCacheFormatSize;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 10: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    TextView afScanCacheSize = (TextView) binding.memorySizeText;
                    Intrinsics.checkNotNullExpressionValue(afScanCacheSize, "memorySizeTqc");
                    return afScanCacheSize;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 11: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    TextView afFileSize = filesBinding.fileSize;
                    Intrinsics.checkNotNullExpressionValue(afFileSize, "afFileSize");
                    return afFileSize;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 12: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    // Only the field read, imageSize, decides the result; the local name and the
                    // reported name are labels.
                    TextView imageSizeText = filesBinding.imageSize;
                    Intrinsics.checkNotNullExpressionValue(imageSizeText, "afImageSize");
                    return imageSizeText;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 13: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    TextView afVideoSize = filesBinding.videoSize;
                    Intrinsics.checkNotNullExpressionValue(afVideoSize, "afVideoSize");
                    return afVideoSize;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 14: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    TextView afAudioSum = filesBinding.audioSum;
                    Intrinsics.checkNotNullExpressionValue(afAudioSum, "afAudioSum");
                    return afAudioSum;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 15: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    TextView afFileSum = filesBinding.fileSum;
                    Intrinsics.checkNotNullExpressionValue(afFileSum, "afFileSum");
                    return afFileSum;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 16: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    TextView afImageSum = filesBinding.imageSum;
                    Intrinsics.checkNotNullExpressionValue(afImageSum, "afImageSum");
                    return afImageSum;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached for 17 and above and for negative indexes, so -1 and 99 both return
            // videoSum.
            default: {
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    ScanFilesLayoutBinding filesBinding = (ScanFilesLayoutBinding) binding.filesBinding;
                    TextView afVideoSum = filesBinding.videoSum;
                    Intrinsics.checkNotNullExpressionValue(afVideoSum, "afVideoSum");
                    return afVideoSum;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Returns the view as Object; the caller casts it according to the index it passed.
     */
    @Override
    public final Object invoke() {
        // Example: index 12 takes case 12 here, then case 12 in getSizeText, returning
        // filesBinding.imageSize; index 5 reaches getLayout's default and returns videosLayout.
        switch (this.index) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            case 2:
                return getLayout();
            case 3: {
                // Index 3 has no getter of its own, so the top-level contentLayout is read inline,
                // with the same uninitialized-binding rule.
                ScanBinding binding = this.fragment.binding;
                if (binding != null) {
                    return (LinearLayout) binding.contentLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4:
                return getLayout();
            case 5:
                // Index 5 has no case in getLayout; its default supplies videosLayout.
                return getLayout();
            case 6:
                // Every index from 6 to 16 is listed only to reach getSizeText, which switches on
                // the index again.
                return getSizeText();
            case 7:
                return getSizeText();
            case 8:
                return getSizeText();
            case 9:
                return getSizeText();
            case 10:
                return getSizeText();
            case 11:
                return getSizeText();
            case 12:
                return getSizeText();
            case 13:
                return getSizeText();
            case 14:
                return getSizeText();
            case 15:
                return getSizeText();
            case 16:
                return getSizeText();
            default:
                // Indexes outside 0 to 16 end here and, through getSizeText's default, return
                // videoSum.
                return getSizeText();
        }
    }
}
