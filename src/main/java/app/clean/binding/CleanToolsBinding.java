package app.clean.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the tools page (fragment_clean_tools): the app-cleaner card with its grid and
 * "more" icon, three ad slots, the feature, tool and extra grids, and the toolbar.
 */
public final class CleanToolsBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView appsRecycler;
    public final CardView appsCard;
    public final FrameLayout ads;
    public final FrameLayout bannerAdTqc;
    public final FrameLayout bannerAdMobFox;
    public final RecyclerView toolRecycler;
    public final ImageView moreIcon;
    public final RecyclerView featureRecycler;
    public final RecyclerView extraRecycler;
    public final Toolbar toolbarTqc;
    public final int kind;

    public CleanToolsBinding(FrameLayout root, RecyclerView appsRecycler, CardView appsCard, FrameLayout ads,
            FrameLayout bannerAdTqc, FrameLayout bannerAdMobFox, RecyclerView toolRecycler, ImageView moreIcon,
            RecyclerView featureRecycler, RecyclerView extraRecycler, Toolbar toolbarTqc, int kind) {
        this.root = root;
        this.appsRecycler = appsRecycler;
        this.appsCard = appsCard;
        this.ads = ads;
        this.bannerAdTqc = bannerAdTqc;
        this.bannerAdMobFox = bannerAdMobFox;
        this.toolRecycler = toolRecycler;
        this.moreIcon = moreIcon;
        this.featureRecycler = featureRecycler;
        this.extraRecycler = extraRecycler;
        this.toolbarTqc = toolbarTqc;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
