package bindings;

import android.view.View;

/**
 * View binding of the cleaning progress screen (layout 0x7f0d0025), built by
 * CleanResultActivityTQC.onCreate in the layout's order. The field names are the ones its view
 * provider (CleanResultViewProvider) reads: titleText shows the counted-up size, unitText its unit,
 * descriptionText the line under it, sizeText the path being deleted and then the freed size.
 */
public final class LayoutBinding {
    public final View root;
    public final View titleText;
    public final View contentLayout;
    public final View lottieClean;
    public final View cleanView;
    public final View lottieCleanFinishTqc;
    public final View descriptionText;
    public final View resultLayout;
    public final View resultLabel;
    public final View toolbar;
    public final View unitText;
    public final View sizeText;
    public final int kind;

    public LayoutBinding(View root, View titleText, View contentLayout, View lottieClean, View cleanView,
                         View lottieCleanFinishTqc, View descriptionText, View resultLayout, View resultLabel,
                         View toolbar, View unitText, View sizeText, int kind) {
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.lottieClean = lottieClean;
        this.cleanView = cleanView;
        this.lottieCleanFinishTqc = lottieCleanFinishTqc;
        this.descriptionText = descriptionText;
        this.resultLayout = resultLayout;
        this.resultLabel = resultLabel;
        this.toolbar = toolbar;
        this.unitText = unitText;
        this.sizeText = sizeText;
        this.kind = kind;
    }
}
