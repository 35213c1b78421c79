/*
 * Scanning screen whose layout is inflated in createView, with each required child view looked up
 * by id and gathered into an ExternalDirFinder held in binding. After the view exists it sets the
 * toolbar and phrase text, starts the Lottie scan animation and posts a PeriodicTask on the
 * shimmer image. ProgressUpdater objects write into the same binding, so they rely on createView
 * having run. Back finishes the whole activity instead of popping the stack.
 */
package app.clean.ui;

import androidx.viewbinding.ViewBindings;
import app.consent.ExternalDirFinder;
import app.task.PeriodicTask;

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
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.zalravex.solution.phone.clean.R;
import com.wenhui.shimmerimageview.ShimmerImageView;

public final class LoadingFragment extends BaseFragment {
    /**
     * False on the first view, because BaseFragment runs setupViews before onViewCreated sets
     * this; if this instance builds its view again, setupViews sees true and also starts the
     * animation.
     */
    public boolean loaded;

    /**
     * Null until createView runs; every other method here reads it without a check.
     */
    public ExternalDirFinder binding;

    @Override
    public void setupViews(View view) {
        Toolbar toolbar = (Toolbar) this.binding.toolbar;
        setupToolbar(toolbar);
        TextView phrases = (TextView) this.binding.phrasesText;
        String translated = getString(2131952388);
        phrases.setText(translated);
        if (loaded) {
            ((LottieAnimationView) binding.scanLottie).playAnimation();
        }
        setupToolbar((Toolbar) binding.toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns early only when the activity is missing and the fragment is detached; either one
        // alone still runs the setup below.
        if (getActivity() == null && isDetached()) {
            return;
        }
        // Set before the animation starts, so a later setupViews on a rebuilt view also plays it.
        loaded = true;
        ((LottieAnimationView) binding.scanLottie).playAnimation();
        ShimmerImageView imageView = (ShimmerImageView) binding.imageView;
        // post queues the PeriodicTask (kind 14) on the UI thread's message queue, so it runs
        // after this method returns.
        imageView.post(new PeriodicTask(this, 14));
        ((Toolbar) binding.toolbar).setTitleTextAppearance(getContext(), 2132017597);
    }

    /**
     * The call on the shimmer image is made before super.onDestroyView, while binding still holds
     * the views of this layout.
     */
    @Override
    public void onDestroyView() {
        ((ShimmerImageView) binding.imageView).c();
        super.onDestroyView();
    }

    @Override
    public void goBack() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity activity = requireActivity();
        activity.finish();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the fragment framework adds the returned root to the container
        // itself.
        View view = getLayoutInflater().inflate(2131558566, container, false);
        // i always holds the id being looked up, so when a view is missing the exception names the
        // first one not found; if progressBarTqc is absent, the message ends with that id's
        // resource name.
        int i = R.id.btnNextTqc;
        TextView btnNextTqc = ViewBindings.findChildViewById(view, R.id.btnNextTqc);
        if (btnNextTqc != null) {
            i = R.id.btnScanTqc;
            ImageView btnScanTqc = ViewBindings.findChildViewById(view, R.id.btnScanTqc);
            if (btnScanTqc != null) {
                i = R.id.containerTqc;
                FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.containerTqc);
                if (frameLayout != null) {
                    i = R.id.imageViewTqc;
                    ShimmerImageView imageViewTqc = ViewBindings.findChildViewById(view, R.id.imageViewTqc);
                    if (imageViewTqc != null) {
                        i = R.id.progressBarTqc;
                        ProgressBar progressBarTqc = ViewBindings.findChildViewById(view, R.id.progressBarTqc);
                        if (progressBarTqc != null) {
                            i = R.id.scanLottieTqc;
                            LottieAnimationView scanLottieTqc = ViewBindings.findChildViewById(view, R.id.scanLottieTqc);
                            if (scanLottieTqc != null) {
                                i = R.id.textPercentTqc;
                                TextView textPercentTqc = ViewBindings.findChildViewById(view, R.id.textPercentTqc);
                                if (textPercentTqc != null) {
                                    i = R.id.textPercentUnitTqc;
                                    TextView rateUnitTextView = ViewBindings.findChildViewById(view, R.id.textPercentUnitTqc);
                                    if (rateUnitTextView != null) {
                                        i = R.id.toolbar_tqc;
                                        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar_tqc);
                                        if (toolbar != null) {
                                            i = R.id.tvPhrases;
                                            TextView loadingTextView = ViewBindings.findChildViewById(view, R.id.tvPhrases);
                                            if (loadingTextView != null) {
                                                i = R.id.tvPhrasesTqc;
                                                TextView phraseTextView = ViewBindings.findChildViewById(view, R.id.tvPhrasesTqc);
                                                if (phraseTextView != null) {
                                                    i = R.id.vImageTqc;
                                                    ImageView accelerateViewImage = ViewBindings.findChildViewById(view, R.id.vImageTqc);
                                                    if (accelerateViewImage != null) {
                                                        // The found views go to the holder in lookup order,
                                                        // with the root cast to ConstraintLayout.
                                                        binding = new ExternalDirFinder((ConstraintLayout) view, btnNextTqc, btnScanTqc, frameLayout, imageViewTqc, progressBarTqc, scanLottieTqc, textPercentTqc, rateUnitTextView, toolbar, loadingTextView, phraseTextView, accelerateViewImage, 5);
                                                        return binding.getRoot();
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
        // Reached only when a lookup above returned null; getResourceName turns the id in i into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
