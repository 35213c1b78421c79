/*
 * Runs the launch screen. On a first launch, as read from the "FIST_OPEN_APP" preference, it shows
 * a privacy notice with a linked policy text and a start button; otherwise it goes straight to the
 * loading view. The loading view initialises the ad manager with a SplashInitListener and starts a
 * LoadingCountDown, while loadAds queues the ad units and preloads two more on a first open.
 * proceedToNext is the exit: it cancels the timer and posts a SplashTask after 500 ms, at most
 * once per instance.
 */
package com.zalravex.solution.phone.clean.activity;

import app.context.AppContext;

import app.clean.callback.AdLoadListener;
import app.clean.callback.PrivacyLinkSpan;
import app.clean.callback.ProviderFunction;
import app.clean.callback.SplashInitListener;
import app.clean.callback.SplashTask;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import config.PermissionChecker;

import com.applovin.impl.a.a.b_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.WeldeRoAdController;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.permission.PermissionHelper;

import p.AppListBinding;

import t2.LoadingCountDown;

public final class SplashActivityTQC extends BaseAdActivity {
    public static final int initialFlag = 0;
    public AppListBinding binding;
    /**
     * Counts every onResume. The first resume, which follows onCreate, never proceeds.
     */
    public int resumeCount;
    /**
     * Kept so onPause, onDestroy and proceedToNext can cancel it. It stays null until
     * showLoadingScreen runs.
     */
    public CountDownTimer countDownTimer;
    public boolean destroyed;
    public boolean getPermission;
    /**
     * Guards proceedToNext so that a SplashTask is posted at most once.
     */
    public boolean launched;
    /** Set once the splash ad has shown, so a later load does not show a second one. */
    public boolean adShown;
    /**
     * When true, the next onResume does not proceed and clears the flag, so it blocks exactly one
     * resume.
     */
    public boolean skipNextResume;
    /**
     * Set in onCreate when the privacy screen is chosen. While it is true, onResume never calls
     * proceedToNext.
     */
    public boolean firstOpenApp;
    /**
     * Bound to the main looper, so the delayed SplashTask runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The controller is created on the first getValue() inside loadAds and reused for every load
     * after that.
     */
    public final Lazy adController = LazyKt.lazy(ProviderFunction.PROVIDER_4);

    /**
     * Needs PermissionHelper.settings, which onCreate assigns. The secondary unit is requested
     * with an AdLoadListener whatever the first-open state is.
     */
    public static final void loadAds(SplashActivityTQC activity) {
        SharedPreferences settings = PermissionHelper.settings;
        boolean firstOpen = settings.getBoolean("tag_fist_open_app", true);
        Lazy controller = activity.adController;
        // On the very first launch the slider ads are preloaded as well
        if (firstOpen && !PermissionChecker.adsDisabled) {
            ((WeldeRoAdController) controller.getValue()).load(activity, PermissionHelper.adUnitIdQuaternary);
            ((WeldeRoAdController) controller.getValue()).load(PermissionHelper.adUnitIdTertiary,
                    new AdRequest.Builder(activity).isAllowLoadNext(true).build());
        }
        ((WeldeRoAdController) controller.getValue()).load(activity, PermissionHelper.adUnitIdSecondary,
                new AdLoadListener(activity, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Settings and their editor are published into PermissionHelper first, since loadAds and
        // SliderActivityTQC.openMainActivity read them from there.
        PermissionHelper.settings = defaultSharedPreferences;
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        PermissionHelper.settingsEditor = editor;
        // Resets BaseAdActivity's static skip flag on every launch, so a value left from an
        // earlier instance in the same process does not carry over.
        BaseAdActivity.adSkipped = false;
        View view = getLayoutInflater().inflate(2131558470, null, false);
        // missingId always holds the ID being checked. If any lookup returns null, control falls
        // to the end, and the exception names that first missing view.
        int missingId = 2131362184;
        ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362184);
        if (firstLayout != null) {
            missingId = 2131362195;
            ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362195);
            if (secondLayout != null) {
                missingId = 2131362793;
                LinearProgressIndicator progressIndicator =
                        (LinearProgressIndicator) ViewBindings.findChildViewById(view, 2131362793);
                if (progressIndicator != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    missingId = 2131363120;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363120);
                    if (firstText != null) {
                        missingId = 2131363140;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363140);
                        if (secondText != null) {
                            setContentView((this.binding = new AppListBinding(rootLayout, firstLayout, secondLayout,
                                    progressIndicator, rootLayout, firstText, secondText, 17)).getRoot());
                            SharedPreferences settings = PermissionHelper.settings;
                            // The default of true means that a device with no stored value sees
                            // the privacy screen.
                            if (settings.getBoolean("FIST_OPEN_APP", true)) {
                                firstOpenApp = true;
                                ((ConstraintLayout) binding.privacyLayout).setVisibility(0);
                                ((ConstraintLayout) binding.loadingLayout).setVisibility(8);
                                TextView privacyText = (TextView) binding.privacyText;
                                String message = getString(2131951875);
                                String policy = getString(2131952334);
                                // Example: message "By continuing you agree to" and policy
                                // "Privacy Policy" give "By continuing you agree to Privacy Policy
                                // ", where indexOf returns 27, so the span covers 27 to 41. If the
                                // message itself contains the policy text, that earlier copy gets
                                // the link instead.
                                String text = message + " " + policy + "   ";
                                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                                int start = text.indexOf(policy);
                                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                                // either edge of the span is not linked.
                                builder.setSpan(new PrivacyLinkSpan(this), start, policy.length() + start, 33);
                                privacyText.setText(builder);
                                ((TextView) binding.privacyText).setMovementMethod(LinkMovementMethod.getInstance());
                                ((TextView) binding.startButton).setOnClickListener(new b_2(this, 10));
                            } else {
                                showLoadingScreen();
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup above. The resource name makes the failure readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        destroyed = true;
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        AppContext.getInstance().dependencies = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The timer is cancelled on pause but not restarted on resume; onResume may call
        // proceedToNext instead.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Trace: launch runs onCreate, then onResume with resumeCount 1, so the else branch runs.
        // After the user leaves and comes back, a count of 2 proceeds unless skipNextResume or
        // firstOpenApp is set. The else branch also clears skipNextResume, so each skip covers
        // only one resume.
        if (++resumeCount >= 2 && !skipNextResume && !firstOpenApp) {
            proceedToNext();
        } else {
            skipNextResume = false;
        }
    }

    public final void showLoadingScreen() {
        ((ConstraintLayout) binding.privacyLayout).setVisibility(8);
        ((ConstraintLayout) binding.loadingLayout).setVisibility(0);
        // The listener is set before init(this), so init results reach SplashInitListener.
        WeldeRoAdManager.getInstance().setInitAdListener(new SplashInitListener(this)).init(this);
        ((LinearProgressIndicator) binding.progressIndicator).setVisibility(0);
        countDownTimer = new LoadingCountDown(this).start();
        try {
            if (PermissionHelper.analytics == null) {
                PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.getInstance());
            }
            FirebaseAnalytics analytics = PermissionHelper.analytics;
            analytics.logEvent("on_loading", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            PermissionHelper.analytics = null;
        }
    }

    public final void proceedToNext() {
        // The timer is cancelled even when launched is already true, so a repeated call still
        // stops the countdown.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (launched) {
            return;
        }
        launched = true;
        SplashTask task = new SplashTask(this, 0);
        // The task is posted rather than run now, and it executes on the main looper 500 ms later.
        handler.postDelayed(task, 500L);
    }
}
