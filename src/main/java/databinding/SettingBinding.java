package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wenhui.shimmerimageview.ShimmerImageView;

/**
 * View binding of the junk clean screen (layout 0x7f0d0026), built by hand in CleanActivityTQC in
 * constructor order. The five texts come in the order of their ids: scanning line, clean button,
 * size value, status line, size unit.
 */
public final class SettingBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout sizeLayout;
    public final ShimmerImageView shimmerView;
    public final FrameLayout adContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView scanningText;
    public final TextView cleanButton;
    public final TextView sizeText;
    public final TextView statusText;
    public final TextView unitText;
    public final int kind;

    public SettingBinding(ConstraintLayout root, ConstraintLayout contentLayout, ConstraintLayout resultLayout, ConstraintLayout sizeLayout, ShimmerImageView shimmerView, FrameLayout adContainer, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView scanningText, TextView cleanButton, TextView sizeText, TextView statusText, TextView unitText, int kind) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.resultLayout = resultLayout;
        this.sizeLayout = sizeLayout;
        this.shimmerView = shimmerView;
        this.adContainer = adContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.scanningText = scanningText;
        this.cleanButton = cleanButton;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.unitText = unitText;
        this.kind = kind;
    }

    public final View getRoot() {
        return this.root;
    }
}
