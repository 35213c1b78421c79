package app.consent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the scan-progress screen (layout 0x7f0d00a6 of LoadingFragment), built by hand in
 * createView in constructor order; the last argument tells which screen built it. The views are
 * kept as plain objects, so every reader casts to the view type it needs.
 */
public final class ExternalDirFinder {
    public final ConstraintLayout root;
    public final Object nextButton;
    public final Object scanButton;
    public final Object container;
    public final Object imageView;
    public final Object progressBar;
    public final Object scanLottie;
    public final Object percentText;
    public final Object percentUnitText;
    public final Object toolbar;
    /** The app being scanned now. */
    public final Object statusText;
    public final Object phrasesText;
    public final Object accelerateImage;
    public final int kind;

    public ExternalDirFinder(ConstraintLayout root, Object nextButton, Object scanButton, Object container, Object imageView, Object progressBar, Object scanLottie, Object percentText, Object percentUnitText, Object toolbar, Object statusText, Object phrasesText, Object accelerateImage, int kind) {
        this.root = root;
        this.nextButton = nextButton;
        this.scanButton = scanButton;
        this.container = container;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.scanLottie = scanLottie;
        this.percentText = percentText;
        this.percentUnitText = percentUnitText;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.phrasesText = phrasesText;
        this.accelerateImage = accelerateImage;
        this.kind = kind;
    }

    public final View getRoot() {
        return this.root;
    }
}
