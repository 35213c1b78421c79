package app.consent;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.util.ArrayList;

import J2.AppContext;

/**
 * View binding of the scan-progress screen (layout 0x7f0d00a6 of LoadingFragment), built by hand in
 * createView in constructor order; the last argument tells which screen built it. The views are
 * kept as plain objects, so every reader casts to the view type it needs.
 * Built with no views, it finds the roots of the mounted external storage volumes instead (the
 * junk and media producers use it so).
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

    /** Views of the big-file screen (layout 0x7f0d0023); null for the other screens. */
    public View layoutRoot;
    public Object adContainer;
    public Object adTop;
    public Object back;
    public Object chooseFile;
    public Object content;
    public Object emptyPermission;
    public Object recyclerView;
    /** The label of the current big-file filter. */
    public Object categoryText;
    public Object viewPermission;
    /** The delete button. */
    public Object actionButton;

    /**
     * Binding of the big-file screen, built by BigFileActivityTQC.onCreate in the layout's order
     * (kind 2). Its root is a RelativeLayout, kept in layoutRoot.
     */
    public ExternalDirFinder(android.widget.RelativeLayout layoutRoot, ConstraintLayout adContainer, View adTop, View back, View chooseFile, View content, View emptyPermission, View progressBar, View recyclerView, View toolbar, View categoryText, View viewPermission, View actionButton, int kind) {
        this((ConstraintLayout) null, null, null, null, null, progressBar, null, null, null, toolbar, null, null, null, kind);
        this.layoutRoot = layoutRoot;
        this.adContainer = adContainer;
        this.adTop = adTop;
        this.back = back;
        this.chooseFile = chooseFile;
        this.content = content;
        this.emptyPermission = emptyPermission;
        this.recyclerView = recyclerView;
        this.categoryText = categoryText;
        this.viewPermission = viewPermission;
        this.actionButton = actionButton;
    }

    public final View getRoot() {
        return this.root != null ? this.root : this.layoutRoot;
    }

    /** No views: a finder of storage roots. */
    public ExternalDirFinder() {
        this((ConstraintLayout) null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
    }

    /** The root paths of every mounted volume, or null when none is mounted. */
    public final ArrayList find() {
        ArrayList roots = new ArrayList();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null && Environment.getExternalStorageState().equals("mounted")) {
            roots.add(primary.getAbsolutePath());
        }
        Context context = AppContext.context;
        if (context != null) {
            File[] appDirs = context.getExternalFilesDirs(null);
            if (appDirs != null) {
                for (File appDir : appDirs) {
                    if (appDir == null) {
                        continue;
                    }
                    // <root>/Android/data/<package>/files: the volume root is four levels up.
                    String path = appDir.getAbsolutePath();
                    int index = path.indexOf("/Android/data/");
                    if (index > 0) {
                        String root = path.substring(0, index);
                        if (!roots.contains(root) && new File(root).isDirectory()) {
                            roots.add(root);
                        }
                    }
                }
            }
        }
        return roots.isEmpty() ? null : roots;
    }

    public final ArrayList findDirs() {
        return find();
    }
}
