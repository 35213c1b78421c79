/*
 * Shows a three-slide intro built on the AppIntro library, logs a Firebase event when it opens and
 * when the user finishes or skips, and shows a big native ad in a container view unless ads are
 * disabled. The done and skip callbacks both end in openMainActivity. That method clears the
 * first-open flag in shared preferences, starts MainActivityTQC and finishes this screen, so the
 * intro leaves the back stack.
 */
package com.zalravex.solution.phone.clean.activity;

import app.context.AppContext;

import androidx.core.content.res.ResourcesCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import config.PermissionChecker;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroCustomLayoutFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import app.permission.PermissionHelper;

public final class SliderActivityTQC extends AppIntro {
    /**
     * Set to true by openMainActivity just before finish(). Because it is static, it stays true
     * for the rest of the process, across activity instances.
     */
    public static boolean completed;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PermissionHelper.applySavedLanguage(this);
        showStatusBar(true);
        setStatusBarColor(ResourcesCompat.getColor(getResources(), 2131099786, null));
        AppIntroCustomLayoutFragment.Companion companion = AppIntroCustomLayoutFragment.Companion;
        // The slides appear in the order they are added, each inflated from its own layout
        // resource.
        addSlide(companion.newInstance(2131558581));
        addSlide(companion.newInstance(2131558583));
        addSlide(companion.newInstance(2131558582));
        setIndicatorEnabled(true);
        setIndicatorColor(ResourcesCompat.getColor(getResources(), 2131099777, null),
                ResourcesCompat.getColor(getResources(), 2131099795, null));
        // Firebase Analytics is created lazily into the shared PermissionHelper.analytics field.
        // An Exception is only printed, while an OutOfMemoryError drops the cached instance so the
        // next logging call builds it again; neither one stops onCreate.
        try {
            if (PermissionHelper.analytics == null) {
                PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.getInstance());
            }
            FirebaseAnalytics analytics = PermissionHelper.analytics;
            analytics.logEvent("on_action_slider", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            PermissionHelper.analytics = null;
        }
        // With ads disabled the method stops here, after the slides and indicator are already set
        // up, so the intro still works without an ad.
        if (PermissionChecker.adsDisabled) {
            return;
        }
        // Uses the same ad unit that SplashActivityTQC.loadAds preloads on a first launch. The big
        // native ad is placed into the view with this ID, and its call-to-action is tinted with
        // the same color given as the indicator's first color.
        WeldeRoAdManager.getAdController()
                .loadAndShow(PermissionHelper.adUnitIdQuaternary,
                new NativeAdRequest.Builder(this).sizeType(NativeAdRequest.Type.Big)
                .withView((ViewGroup) findViewById(2131362553))
                .colorCTA(ResourcesCompat.getColor(getResources(), 2131099777, null))
                .build());
    }

    @Override
    public final void onDonePressed(Fragment currentFragment) {
        // Done and skip differ only in the event name they log; both then hand over to
        // openMainActivity.
        super.onDonePressed(currentFragment);
        try {
            if (PermissionHelper.analytics == null) {
                PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.getInstance());
            }
            FirebaseAnalytics analytics = PermissionHelper.analytics;
            analytics.logEvent("on_action_done_slider", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            PermissionHelper.analytics = null;
        }
        openMainActivity();
    }

    @Override
    public final void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        try {
            if (PermissionHelper.analytics == null) {
                PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.getInstance());
            }
            FirebaseAnalytics analytics = PermissionHelper.analytics;
            analytics.logEvent("on_action_skip_slider", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            PermissionHelper.analytics = null;
        }
        openMainActivity();
    }

    /**
     * This relies on PermissionHelper.settingsEditor, which SplashActivityTQC.onCreate sets. commit()
     * writes the flag before MainActivityTQC starts, so the next launch reads "tag_fist_open_app"
     * as false in loadAds.
     */
    public final void openMainActivity() {
        SharedPreferences.Editor editor = PermissionHelper.settingsEditor;
        editor.putBoolean("tag_fist_open_app", false).commit();
        Intent intent = new Intent(this, MainActivityTQC.class);
        intent.setAction("tag_fist_open_app");
        startActivity(intent);
        // completed is set before finish(), so it is already true while this activity is being
        // torn down.
        completed = true;
        finish();
    }
}
