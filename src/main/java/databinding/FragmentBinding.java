package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wenhui.shimmerimageview.ShimmerImageView;
import com.zalravex.solution.phone.clean.view.YPWaveViewTQC;

/**
 * View binding of the home page (fragment_home). The page's helpers name some views by their role:
 * the size row is the parent of the size number (sizeLayout / contentView), the status line is
 * also the message line (messageText), and the shimmering image is the loading view.
 */
public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameLayout;
    public final YPWaveViewTQC waveView;
    public final LinearLayout contentLayout;
    public final FloatingActionButton cleanFab;
    public final CardView toolsCard;
    public final FloatingActionButton menuFab;
    public final FloatingActionButton boostFab;
    public final FloatingActionButton coolerFab;
    public final ConstraintLayout storageLayout;
    public final ImageView headerImage;
    public final Group resultGroup;
    public final ImageView settingsImage;
    public final ShimmerImageView shimmerImage;
    public final LinearLayout appsLayout;
    public final LinearLayout wifiLayout;
    public final TextView sizeText;
    public final TextView unitText;
    public final TextView percentText;
    public final TextView statusText;
    public final LinearLayout batteryLayout;
    public final View sizeLayout;
    public final View contentView;
    public final TextView sizeValueText;
    public final TextView sizeUnitText;
    public final TextView messageText;
    public final ShimmerImageView loadingView;

    public FragmentBinding(ConstraintLayout root, FrameLayout frameLayout, YPWaveViewTQC waveView,
            LinearLayout contentLayout, FloatingActionButton cleanFab, CardView toolsCard, FloatingActionButton menuFab,
            FloatingActionButton boostFab, FloatingActionButton coolerFab, ConstraintLayout storageLayout,
            ImageView headerImage, Group resultGroup, ImageView settingsImage, ShimmerImageView shimmerImage,
            LinearLayout appsLayout, LinearLayout wifiLayout, TextView sizeText, TextView unitText,
            TextView percentText, TextView statusText, LinearLayout batteryLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.waveView = waveView;
        this.contentLayout = contentLayout;
        this.cleanFab = cleanFab;
        this.toolsCard = toolsCard;
        this.menuFab = menuFab;
        this.boostFab = boostFab;
        this.coolerFab = coolerFab;
        this.storageLayout = storageLayout;
        this.headerImage = headerImage;
        this.resultGroup = resultGroup;
        this.settingsImage = settingsImage;
        this.shimmerImage = shimmerImage;
        this.appsLayout = appsLayout;
        this.wifiLayout = wifiLayout;
        this.sizeText = sizeText;
        this.unitText = unitText;
        this.percentText = percentText;
        this.statusText = statusText;
        this.batteryLayout = batteryLayout;
        this.sizeLayout = (View) sizeText.getParent();
        this.contentView = this.sizeLayout;
        this.sizeValueText = sizeText;
        this.sizeUnitText = unitText;
        this.messageText = statusText;
        this.loadingView = shimmerImage;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
