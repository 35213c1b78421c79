/*
 * Runs an animated guide screen. onCreate inflates and binds the layout, attaches two click
 * listeners and registers a global-layout listener on the content container. ImageViews get
 * endlessly repeating pulses from createPulseAnimator and one-shot shrink-and-slide steps from
 * animateStep, whose end listener receives the step number. The shared animators list collects
 * every pulse so onDestroy can cancel them. For request 1001 a preference flag is saved, and if
 * notification access is enabled the organizer list screen replaces this one.
 */
package com.zalravex.solution.phone.clean.notifyorganizertqc;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.core.content.ContextCompat;


import app.guide.BaseCleanActivity;
import app.guide.GuideClickListener;
import app.guide.GuideStepEndListener;
import app.guide.GuideViewFinder;

import app.clean.callback.AdEventListener;

import app.permission.PermissionHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Hf;
import com.zalravex.solution.phone.clean.notifyorganizertqc.utils.SharedPrefTQC;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;


import java.util.ArrayList;

import layout.LayoutReadyListener;

import ui.PulseAnimatorListener;

public final class NotificationGuideActivityTQC extends BaseCleanActivity {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Hf binding;
    /**
     * Each Lazy resolves its view on the first getValue and caches it. The kind numbers passed to
     * the finders do not follow the field order, so match fields by number, not by position.
     */
    public final Lazy contentContainer = LazyKt.lazy(new GuideViewFinder(this, 14));
    public final Lazy iconOne = LazyKt.lazy(new GuideViewFinder(this, 16));
    public final Lazy iconTwo = LazyKt.lazy(new GuideViewFinder(this, 3));
    public final Lazy iconThree = LazyKt.lazy(new GuideViewFinder(this, 4));
    public final Lazy titleText = LazyKt.lazy(new GuideViewFinder(this, 5));
    public final Lazy actionButton = LazyKt.lazy(new GuideViewFinder(this, 6));
    public final Lazy stepOneText = LazyKt.lazy(new GuideViewFinder(this, 7));
    public final Lazy stepTwoText = LazyKt.lazy(new GuideViewFinder(this, 8));
    public final Lazy stepThreeText = LazyKt.lazy(new GuideViewFinder(this, 9));
    public final Lazy stepFourText = LazyKt.lazy(new GuideViewFinder(this, 10));
    public final Lazy stepFiveText = LazyKt.lazy(new GuideViewFinder(this, 11));
    public final Lazy highlightOne = LazyKt.lazy(new GuideViewFinder(this, 12));
    public final Lazy highlightTwo = LazyKt.lazy(new GuideViewFinder(this, 13));
    public final Lazy highlightThree = LazyKt.lazy(new GuideViewFinder(this, 15));
    public final Lazy headerText = LazyKt.lazy(new GuideViewFinder(this, 0));
    public final Lazy footerText = LazyKt.lazy(new GuideViewFinder(this, 1));
    public final Lazy skipButton = LazyKt.lazy(new GuideViewFinder(this, 2));
    /**
     * Every pulse animator created is kept here so onDestroy can cancel it. The pulses repeat
     * without end and would otherwise keep running.
     */
    public final ArrayList<ObjectAnimator> animators = new ArrayList<>();
    /**
     * Registered in a field initializer, which runs during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED. It uses the
     * runtime-permission contract, so the string passed to launch is a permission name.
     */
    public final ActivityResultLauncher<String> settingsResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AdEventListener(this, 2));

    /**
     * Reads the lazy container. onCreate calls this after setContentView to attach the layout
     * listener.
     */
    public final LinearLayout getContentContainer() {
        return (LinearLayout) this.contentContainer.getValue();
    }

    /**
     * Float.intBitsToFloat(1) is the smallest positive float. Each of scale X, scale Y and alpha
     * therefore goes from almost zero up to 1 and back within one 1600 ms cycle.
     */
    public final ObjectAnimator createPulseAnimator(ImageView imageView, long startDelay) {
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, Float.intBitsToFloat(1), 1.0f, Float.intBitsToFloat(1)),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, Float.intBitsToFloat(1), 1.0f, Float.intBitsToFloat(1)),
                PropertyValuesHolder.ofFloat(View.ALPHA, Float.intBitsToFloat(1), 1.0f, Float.intBitsToFloat(1)));
        ofPropertyValuesHolder.addListener(new PulseAnimatorListener(imageView, 16));
        // -1 means the animation repeats without end; only cancelling it stops it.
        ofPropertyValuesHolder.setRepeatCount(-1);
        // Only the first cycle is delayed. With delays of 0 and 800, two icons stay half a cycle
        // apart from then on.
        ofPropertyValuesHolder.setStartDelay(startDelay);
        ofPropertyValuesHolder.setInterpolator(new LinearInterpolator());
        ofPropertyValuesHolder.setDuration(1600L);
        this.animators.add(ofPropertyValuesHolder);
        // The animator is returned without being started; the caller decides when to start it.
        return ofPropertyValuesHolder;
    }

    public final void animateStep(int step, ImageView imageView) {
        // When the view is null nothing animates, and GuideStepEndListener is never attached for
        // this step.
        if (imageView == null) {
            return;
        }
        // The pivot sits at the horizontal centre (integer division, so width 101 gives 50) and at
        // the top edge, since intBitsToFloat(1) is effectively 0. The view shrinks toward its top
        // centre.
        imageView.setPivotX(imageView.getWidth() / 2);
        imageView.setPivotY(Float.intBitsToFloat(1));
        AnimatorSet animatorSet = new AnimatorSet();
        // The view shrinks and fades from full size to almost nothing over 650 ms.
        AnimatorSet.Builder play = animatorSet.play(ObjectAnimator.ofFloat(imageView, View.SCALE_X, new float[]{1.0f, Float.intBitsToFloat(1)}));
        play.with(ObjectAnimator.ofFloat(imageView, View.SCALE_Y, new float[]{1.0f, Float.intBitsToFloat(1)}));
        play.with(ObjectAnimator.ofFloat(imageView, View.ALPHA, new float[]{1.0f, Float.intBitsToFloat(1)}));
        // The shift distance is the iconTwo view's height plus 10 dp in pixels (unit 1 is
        // COMPLEX_UNIT_DIP). Example: a height of 100 px at density 2.0 gives 100 + 20 = 120 px.
        int height = ((ImageView) this.iconTwo.getValue()).getHeight() + ((int) TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics()));
        // Only step 0 moves the iconThree view. With a distance of 120, it goes from 0 to -120.
        if (step == 0) {
            play.with(ObjectAnimator.ofFloat((ImageView) this.iconThree.getValue(), View.TRANSLATION_Y, new float[]{0.0f, -height}));
        }
        // The titleText view moves one more distance per step: step 0 goes from 0 to -120 and step
        // 1 from -120 to -240. From step 2 on it stays put, and only the shrink and fade run.
        if (step == 0 || step == 1) {
            play.with(ObjectAnimator.ofFloat((ImageView) this.titleText.getValue(), View.TRANSLATION_Y, new float[]{step * (-height), (step + 1) * (-height)}));
        }
        // The end listener is given this step's number and runs once the whole set finishes.
        animatorSet.addListener(new GuideStepEndListener(this, step));
        animatorSet.setDuration(650L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1001 is handled; other results are ignored after the super call.
        if (requestCode == 1001) {
            // The flag is stored as true before the permission check, so it is set even when
            // notification access is still off.
            SharedPrefTQC.companion.getInstance().prefs.edit().putBoolean("KEY_STATES_NOTIFIER_ORGANIZER", true).apply();
            // Only when the notification listener is enabled does the screen open the organizer
            // list and close itself. Otherwise the guide stays open.
            if (PermissionHelper.isNotificationListenerEnabled(this)) {
                startActivity(new Intent(this, ListNotificationOrganizerActivityTQC.class));
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // A missing colour resource throws here. The exception is logged so the guide still
            // opens.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        // Binds the layout's child views; a missing required view ends in an exception naming its id.
        View view = getLayoutInflater().inflate(2131558455, null, false);
        // missingId is set before each lookup, so the message names the first absent view. Once
        // one view is missing, the rest are not looked up.
        int missingId = 2131362093;
        TextView guideText = (TextView) view.findViewById(2131362093);
        if (guideText != null) {
            missingId = 2131362473;
            RelativeLayout actionLayout = (RelativeLayout) view.findViewById(2131362473);
            if (actionLayout != null) {
                missingId = 2131362508;
                View line1 = view.findViewById(2131362508);
                if (line1 != null) {
                    missingId = 2131362509;
                    View line2 = view.findViewById(2131362509);
                    if (line2 != null) {
                        missingId = 2131362510;
                        View line3 = view.findViewById(2131362510);
                        if (line3 != null) {
                            missingId = 2131362512;
                            ImageView imageView1 = (ImageView) view.findViewById(2131362512);
                            if (imageView1 != null) {
                                missingId = 2131362513;
                                ImageView imageView2 = (ImageView) view.findViewById(2131362513);
                                if (imageView2 != null) {
                                    missingId = 2131362514;
                                    ImageView imageView3 = (ImageView) view.findViewById(2131362514);
                                    if (imageView3 != null) {
                                        missingId = 2131362520;
                                        ImageView imageView4 = (ImageView) view.findViewById(2131362520);
                                        if (imageView4 != null) {
                                            missingId = 2131362527;
                                            ImageView imageView5 = (ImageView) view.findViewById(2131362527);
                                            if (imageView5 != null) {
                                                missingId = 2131362528;
                                                ImageView imageView6 = (ImageView) view.findViewById(2131362528);
                                                if (imageView6 != null) {
                                                    missingId = 2131362529;
                                                    ImageView imageView7 = (ImageView) view.findViewById(2131362529);
                                                    if (imageView7 != null) {
                                                        missingId = 2131362530;
                                                        ImageView imageView8 = (ImageView) view.findViewById(2131362530);
                                                        if (imageView8 != null) {
                                                            missingId = 2131362531;
                                                            ImageView imageView9 = (ImageView) view.findViewById(2131362531);
                                                            if (imageView9 != null) {
                                                                missingId = 2131362532;
                                                                ImageView imageView10 = (ImageView) view.findViewById(2131362532);
                                                                if (imageView10 != null) {
                                                                    missingId = 2131362533;
                                                                    ImageView imageView11 = (ImageView) view.findViewById(2131362533);
                                                                    if (imageView11 != null) {
                                                                        missingId = 2131362555;
                                                                        LinearLayout row1 = (LinearLayout) view.findViewById(2131362555);
                                                                        if (row1 != null) {
                                                                            missingId = 2131362558;
                                                                            LinearLayout row2 = (LinearLayout) view.findViewById(2131362558);
                                                                            if (row2 != null) {
                                                                                missingId = 2131362559;
                                                                                LinearLayout row3 = (LinearLayout) view.findViewById(2131362559);
                                                                                if (row3 != null) {
                                                                                    missingId = 2131363063;
                                                                                    TextView label1 = (TextView) view.findViewById(2131363063);
                                                                                    if (label1 != null) {
                                                                                        missingId = 2131363097;
                                                                                        TextView label2 = (TextView) view.findViewById(2131363097);
                                                                                        if (label2 != null) {
                                                                                            // The inflated layout's top view must be a
                                                                                            // RelativeLayout, or this cast throws
                                                                                            // ClassCastException.
                                                                                            RelativeLayout root = (RelativeLayout) view;
                                                                                            this.binding = new Hf(root, guideText, actionLayout, line1, line2,
                                                                                                    line3, imageView1, imageView2, imageView3, imageView4,
                                                                                                    imageView5, imageView6, imageView7, imageView8, imageView9,
                                                                                                    imageView10, imageView11, row1, row2,
                                                                                                    row3, label1, label2);
                                                                                            // setContentView comes before the listeners and the
                                                                                            // lazy container lookup below, so those act on the
                                                                                            // views now on screen.
                                                                                            setContentView(root);
                                                                                            ((RelativeLayout) this.binding.d).setOnClickListener(new GuideClickListener(this, 0));
                                                                                            ((TextView) this.binding.c).setOnClickListener(new GuideClickListener(this, 1));
                                                                                            // The widths and heights that animateStep reads are
                                                                                            // 0 until layout has run. A global-layout listener
                                                                                            // on the content container fires after a layout
                                                                                            // pass, when they hold real values.
                                                                                            getContentContainer().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, 4));
                                                                                            return;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The saved id is turned into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // Every pulse is cancelled before destruction so none keeps animating the image views.
        // Clearing the list then drops the references.
        for (ObjectAnimator animator : this.animators) {
            animator.cancel();
        }
        this.animators.clear();
        super.onDestroy();
    }
}
