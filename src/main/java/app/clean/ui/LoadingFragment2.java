/*
 * Shows a loading screen with a toolbar, status text, progress bar, percent text and Lottie
 * animation views. createView inflates the layout, checks that twelve child views exist and keeps
 * them in a LoadingBinding. setupViews sets the toolbar and status text and starts the animation,
 * recording this in animationStarted. UiUpdateTask writes to the percent text and progress bar
 * through this fragment's binding field. Back navigation finishes the whole host activity instead
 * of leaving only this fragment.
 */
package app.clean.ui;

import x8.h_2;
import storage.LoadingBinding;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingFragment2 extends BaseFragment {
    public static final int CONST_ZERO = 0;
    public LoadingBinding binding;
    /**
     * Nothing in this file resets it, so once set it stays true for the life of the fragment
     * instance, across view recreation.
     */
    public boolean animationStarted;

    @Override
    public final void setupViews(View root) {
        LoadingBinding loadingBinding = this.binding;
        if (loadingBinding == null) {
            h_2.s("binding");
            throw null;
        }
        Toolbar toolbar = (Toolbar) loadingBinding.toolbar;
        h_2.g(toolbar, "toolbarTqc");
        setupToolbar(toolbar);
        LoadingBinding loadingBinding2 = this.binding;
        if (loadingBinding2 == null) {
            h_2.s("binding");
            throw null;
        }
        TextView textView = (TextView) loadingBinding2.statusText;
        // This is the same string resource id that CleanToolsFragment uses for its first extra
        // entry.
        String string = getString(2131952653);
        textView.setText(string);
        // On the first call animationStarted is false, so only the block at the end calls playAnimation(). On
        // any later call, such as after the view is recreated, playAnimation() is called here and again below.
        boolean z = this.animationStarted;
        if (z) {
            LoadingBinding loadingBinding3 = this.binding;
            if (loadingBinding3 == null) {
                h_2.s("binding");
                throw null;
            }
            ((LottieAnimationView) loadingBinding3.animationView).playAnimation();
        }
        // The same toolbar is read again and passed to setupToolbar a second time. The title
        // appearance below is set only after this second call, so it overrides that call's
        // styling.
        LoadingBinding binding = this.binding;
        if (binding == null) {
            h_2.s("binding");
            throw null;
        }
        Toolbar toolbarTqc = (Toolbar) binding.toolbar;
        h_2.g(toolbarTqc, "toolbarTqc");
        setupToolbar(toolbarTqc);
        LoadingBinding binding2 = this.binding;
        if (binding2 == null) {
            h_2.s("binding");
            throw null;
        }
        Toolbar toolbarTqc2 = (Toolbar) binding2.toolbar;
        toolbarTqc2.setTitleTextAppearance(this.getContext(), 2132017597);
        // True unless the fragment both has no activity and is detached. In that case the flag
        // stays false and playAnimation() is not called.
        if (this.getActivity() != null || !this.isDetached()) {
            this.animationStarted = true;
            LoadingBinding binding3 = this.binding;
            if (binding3 == null) {
                h_2.s("binding");
                throw null;
            }
            ((LottieAnimationView) binding3.animationView).playAnimation();
        }
    }

    @Override
    public final void goBack() {
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // this runs only while it is attached.
        requireActivity().finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        h_2.h(inflater, "inflater");
        // The layout is inflated with the fragment's own getLayoutInflater(), not the inflater
        // parameter, and is not attached to the container.
        View view = getLayoutInflater().inflate(2131558571, container, false);
        // numbers tracks the id being searched for, so a missing child makes the thrown
        // NullPointerException name that id's resource. Only the first missing child in lookup
        // order is reported.
        int numbers = 2131361994;
        TextView actionText = (TextView) view.findViewById(2131361994);
        if (actionText != null) {
            numbers = 2131362054;
            ImageView back = (ImageView) view.findViewById(2131362054);
            if (back != null) {
                numbers = 2131362216;
                FrameLayout bannerAd = (FrameLayout) view.findViewById(2131362216);
                if (bannerAd != null) {
                    numbers = 2131362574;
                    LottieAnimationView loadingAnimation = (LottieAnimationView) view.findViewById(2131362574);
                    if (loadingAnimation != null) {
                        numbers = 2131362791;
                        ProgressBar progressBar = (ProgressBar) view.findViewById(2131362791);
                        if (progressBar != null) {
                            numbers = 2131362844;
                            LottieAnimationView topActiveAnimation = (LottieAnimationView) view.findViewById(2131362844);
                            if (topActiveAnimation != null) {
                                numbers = 2131362994;
                                TextView percentText = (TextView) view.findViewById(2131362994);
                                if (percentText != null) {
                                    numbers = 2131362995;
                                    TextView labelText = (TextView) view.findViewById(2131362995);
                                    if (labelText != null) {
                                        numbers = 2131363018;
                                        Toolbar toolbar = (Toolbar) view.findViewById(2131363018);
                                        if (toolbar != null) {
                                            numbers = 2131363160;
                                            TextView detailText = (TextView) view.findViewById(2131363160);
                                            if (detailText != null) {
                                                numbers = 2131363161;
                                                TextView statusText = (TextView) view.findViewById(2131363161);
                                                if (statusText != null) {
                                                    numbers = 2131363186;
                                                    ImageView icon = (ImageView) view.findViewById(2131363186);
                                                    if (icon != null) {
                                                        // The root is cast to ConstraintLayout only after
                                                        // all twelve children are found. A layout with
                                                        // another root type fails here with
                                                        // ClassCastException.
                                                        LoadingBinding binding = new LoadingBinding(
                                                                (ConstraintLayout) view,
                                                                actionText,
                                                                back,
                                                                bannerAd,
                                                                loadingAnimation,
                                                                progressBar,
                                                                topActiveAnimation,
                                                                percentText,
                                                                labelText,
                                                                toolbar,
                                                                detailText,
                                                                statusText,
                                                                icon,
                                                                6);
                                                        this.binding = binding;
                                                        ConstraintLayout root = binding.getRoot();
                                                        h_2.g(root, "getRoot(...)");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(numbers)));
    }
}
