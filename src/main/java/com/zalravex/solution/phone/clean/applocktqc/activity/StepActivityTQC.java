/*
 * Runs the first-time app lock setup. If the stored "tag_is_setup" flag is already true, it opens
 * AppLockListActivityTQC and finishes. Otherwise it may request the notification permission,
 * builds the steps layout, and stacks two fragments in one container: FingerprintPromptFragment,
 * shown, and PasscodeFragment, hidden. When the device has no usable fingerprint, w() swaps them
 * so the passcode step shows at once. Each fragment change is its own transaction, committed in
 * order.
 */
package com.zalravex.solution.phone.clean.applocktqc.activity;

import androidx.viewbinding.ViewBindings;

import app.applock.ui.FingerprintPromptFragment;
import app.applock.ui.PasscodeFragment;

import app.clean.callback.AdEventListener;

import app.guide.BaseCleanActivity;

import app.intruder.ApiCompat;
import app.intruder.StepFragmentFactory;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import androidx.core.content.ContextCompat;

import prefs.AppPrefs;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;



public final class StepActivityTQC extends BaseCleanActivity {
    public b_2 binding;
    /**
     * Both fragments come from lazy factories, so every getValue returns the same instance, and
     * later transactions can hide or show the fragment added earlier.
     */
    public final Lazy permissionFragment = kotlin.LazyKt.lazy(new StepFragmentFactory(this, 1));
    public final Lazy introFragment = kotlin.LazyKt.lazy(new StepFragmentFactory(this, 0));
    /**
     * Registered as a field so registration happens before the activity starts, as the activity
     * result API requires.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            this.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new AdEventListener(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131100632));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Prefs are reloaded before the setup flag is read.
        AppPrefs.prefs = this.getSharedPreferences(this.getPackageName(), 0);
        AppPrefs.editor =
                AppPrefs.prefs != null ? AppPrefs.prefs.edit() : null;
        if (!AppPrefs.prefs.getBoolean("tag_is_setup", false)) {
            // The permission is requested only on API 33 and later, when it is not granted and no
            // rationale is to be shown; the result goes to AdEventListener.
            if (Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && !ApiCompat.shouldShowNotificationRationale(this)) {
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }

            View view = this.getLayoutInflater().inflate(2131558471, null, false);
            // As each lookup runs, id holds its view id, so the exception further down names the
            // first view that is missing.
            int id = 2131362171;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = 2131362206;
                LinearLayout stepsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (stepsLayout != null) {
                    id = 2131362571;
                    View firstLine = ViewBindings.findChildViewById(view, id);
                    if (firstLine != null) {
                        id = 2131362572;
                        View secondLine = ViewBindings.findChildViewById(view, id);
                        if (secondLine != null) {
                            id = 2131363141;
                            TextView firstStep = (TextView) ViewBindings.findChildViewById(view, id);
                            if (firstStep != null) {
                                id = 2131363142;
                                TextView secondStep = (TextView) ViewBindings.findChildViewById(view, id);
                                if (secondStep != null) {
                                    id = 2131363143;
                                    TextView thirdStep = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (thirdStep != null) {
                                        this.binding = new b_2((ConstraintLayout) view,
                                                container, stepsLayout, firstLine, secondLine,
                                                firstStep, secondStep, thirdStep, 11);
                                        this.setContentView(this.binding.getRoot());
                                        FragmentManager fragmentManager = this.getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        // After a recreation the FragmentManager restores
                                        // fragments on its own; removing any in the container
                                        // first keeps the two fragments added below from being
                                        // duplicated.
                                        for (Fragment restored : fragmentManager.getFragments()) {
                                            if (restored.getId() == 2131362171) {
                                                transaction.remove(restored);
                                            }
                                        }
                                        FingerprintPromptFragment intro = (FingerprintPromptFragment) this.introFragment.getValue();
                                        transaction.add(2131362171, intro, FingerprintPromptFragment.class.getSimpleName());
                                        transaction.commit();
                                        fragmentManager = this.getSupportFragmentManager();
                                        transaction = fragmentManager.beginTransaction();
                                        PasscodeFragment passcode = (PasscodeFragment) this.permissionFragment.getValue();
                                        transaction.add(2131362171, passcode, PasscodeFragment.class.getSimpleName());
                                        transaction.commit();
                                        fragmentManager = this.getSupportFragmentManager();
                                        transaction = fragmentManager.beginTransaction();
                                        // Hiding the passcode fragment leaves only the intro
                                        // fragment visible in the shared container.
                                        transaction.hide((PasscodeFragment) this.permissionFragment.getValue());
                                        transaction.commit();
                                        FingerprintManagerCompat checker = FingerprintManagerCompat.from(this);
                                        // With fingerprint hardware and an enrolled finger, one more
                                        // transaction is applied to the intro fragment. Otherwise
                                        // the third step and its connector line are hidden and w()
                                        // runs.
                                        if (checker.isHardwareDetected() && checker.hasEnrolledFingerprints()) {
                                            fragmentManager = this.getSupportFragmentManager();
                                            transaction = fragmentManager.beginTransaction();
                                            FingerprintPromptFragment shownIntro = (FingerprintPromptFragment) this.introFragment.getValue();
                                            // The intro is already visible, so this leaves the
                                            // fingerprint step first and the passcode fragment
                                            // still hidden.
                                            transaction.show(shownIntro);
                                            transaction.commit();
                                        } else {
                                            ((TextView) this.binding.i).setVisibility(View.GONE);
                                            ((View) this.binding.g).setVisibility(View.GONE);
                                            this.w();
                                        }

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when one of the lookups above returned null.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Setup is already done, so the list opens directly and this screen is dropped.
            this.startActivity(new Intent(this, AppLockListActivityTQC.class));
            this.finish();
        }
    }

    /**
     * Moves from the fingerprint step to the passcode step. It hides the intro fragment and then
     * shows the passcode fragment, each in its own commit. The lazies ensure these are the same
     * instances added in onCreate.
     */
    public final void w() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        FingerprintPromptFragment intro = (FingerprintPromptFragment) this.introFragment.getValue();
        transaction.hide(intro);
        transaction.commit();
        fragmentManager = this.getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        PasscodeFragment passcode = (PasscodeFragment) this.permissionFragment.getValue();
        transaction.show(passcode);
        transaction.commit();
    }
}
