/*
 * Screen that sets up a toolbar and plays a Lottie animation, with an AnimatorCallback of kind 1
 * attached to the animation's events. The binding is inflated in createView, so it exists before
 * either setupViews call reads it.
 */
package app.clean.ui;

import app.clean.callback.AnimatorCallback;
import app.db.migration.AntivirusBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

public final class OnboardingFragment extends BaseFragment {
    /** Read by the merged click class com.applovin.impl.a.a.b_2 (kind 21). */
    public static final int DEFAULT_ID2 = 0;

    public boolean hasLoaded;
    public AntivirusBinding binding;

    @Override
    public void setupViews(View view) {
        ((Toolbar) binding.toolbar).setNavigationIcon(2131231244);
        // setupToolbar installs its own navigation listener, which the kind 21 listener set below
        // replaces, because a Toolbar keeps only one navigation click listener.
        setupToolbar((Toolbar) binding.toolbar);

        ((Toolbar) binding.toolbar).setTitleTextAppearance(getContext(), 2132017597);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 21));

        ((LottieAnimationView) binding.animationView).addAnimatorListener(new AnimatorCallback(this, 1));

        ((LottieAnimationView) binding.animationView).playAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class already runs setupViews; it runs a second time here
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with the fragment's own LayoutInflater; the inflater passed in is not used.
        binding = AntivirusBinding.inflate(getLayoutInflater(), container);
        return binding.getRoot();
    }
}
