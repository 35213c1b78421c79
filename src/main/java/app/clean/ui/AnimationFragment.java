/*
 * Plays a one-shot Lottie animation under a styled toolbar. createView inflates the
 * AntivirusBinding and stores it in the binding field. setupViews reads that field again for each
 * view it touches, so createView has to run first or every read throws. setupViews sets the
 * toolbar's icon, title appearance and navigation click, then attaches an AnimatorCallback to the
 * animation view and starts it.
 */
package app.clean.ui;

import x8.h_2;
import app.clean.callback.AnimatorCallback;
import app.db.migration.AntivirusBinding;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationFragment extends BaseFragment {
    public static final int CONST_ZERO = 0;
    public AntivirusBinding binding;
    public boolean animationStarted;

    @Override
    public final void setupViews(View root) {
        AntivirusBinding binding = this.binding;
        if (binding == null) {
            h_2.s("binding");
            // throw null raises a NullPointerException, so execution never continues past a null
            // binding. Every later access in this class repeats the same guard.
            throw null;
        }
        Toolbar toolbarTqc = (Toolbar) binding.toolbar;
        toolbarTqc.setNavigationIcon(2131231244);
        AntivirusBinding binding2 = this.binding;
        if (binding2 == null) {
            h_2.s("binding");
            throw null;
        }
        Toolbar toolbarTqc2 = (Toolbar) binding2.toolbar;
        h_2.g(toolbarTqc2, "toolbarTqc");
        // The title appearance and click listener are set after setupToolbar, so they overwrite
        // whatever it sets for those two properties.
        setupToolbar(toolbarTqc2);
        AntivirusBinding binding3 = this.binding;
        if (binding3 == null) {
            h_2.s("binding");
            throw null;
        }
        Toolbar toolbarTqc3 = (Toolbar) binding3.toolbar;
        toolbarTqc3.setTitleTextAppearance(getContext(), 2132017597);
        AntivirusBinding binding4 = this.binding;
        if (binding4 == null) {
            h_2.s("binding");
            throw null;
        }
        Toolbar toolbarTqc4 = (Toolbar) binding4.toolbar;
        toolbarTqc4.setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 24));
        AntivirusBinding binding5 = this.binding;
        if (binding5 == null) {
            h_2.s("binding");
            throw null;
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) binding5.animationView;
        // The listener is attached before playAnimation() is called on the view, so it is already in place for
        // anything that call triggers.
        AnimatorCallback listener = new AnimatorCallback(this, 2);
        lottieAnimationView.addAnimatorListener(listener);
        AntivirusBinding binding6 = this.binding;
        if (binding6 != null) {
            ((LottieAnimationView) binding6.animationView).playAnimation();
        } else {
            h_2.s("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.h(view, "view");
        // super.onViewCreated runs setupViews once, after the view exists.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        h_2.h(inflater, "inflater");
        // The view is inflated with the fragment's own getLayoutInflater(), not the inflater
        // parameter, which is only checked. The binding is stored before the root is returned so
        // setupViews can find it.
        AntivirusBinding antivirusBinding = AntivirusBinding.inflate(getLayoutInflater(), container);
        this.binding = antivirusBinding;
        ConstraintLayout constraintLayout = antivirusBinding.getRoot();
        h_2.g(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }
}
