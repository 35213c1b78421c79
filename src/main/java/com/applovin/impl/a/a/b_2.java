/*
 * One click-listener class serves many screens. The constructor captures a target object and an
 * integer kind. onClick switches on kind, casts target to the type that branch expects and runs
 * that screen's action. The pair must match: a target of the wrong type fails with
 * ClassCastException on the first click, and any kind outside 0 to 28 falls to the default branch,
 * which expects a GalleryDetailActivityTQC. Actions include clearing or unmasking input fields,
 * swapping lock-screen views, finishing or backing out of activities, opening the result screen
 * and asking for usage access. Each instance keeps only its own pair, so listeners share no state.
 */
package com.applovin.impl.a.a;

import binding.LayoutBinding;

import app.applock.ui.LockedAppsFragment;
import app.applock.ui.PatternLockFragment;
import app.applock.permission.AppLockSettingsFragment;
import app.applock2.FingerprintState;
import app.applock2.LockOverlayView;
import app.clean.callback.AppInfoActivityPair;
import app.clean.callback.FunctionType;
import app.clean.ui.AnimationFragment;
import app.clean.ui.AppListFragment;
import app.clean.ui.BaseFragment;
import app.clean.ui.OnboardingFragment;
import app.clean.ui.WifiListFragment;
import app.dialog.ConfirmDialog;
import callback.SettingsCallback;
import app.intruder.RecommendLockHolder;
import app.permission.PermissionHelper;
import app.permission.PermissionType;

import textinput.ActionHolder;
import textinput.ClearableInput;
import textinput.PasswordToggle;

import launcher.ActivityLauncher;

import common.Companion;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.a.a.b.a.c_2;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.l_2;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;
import com.zalravex.solution.phone.clean.activity.PrivacyActivityTQC;
import com.zalravex.solution.phone.clean.activity.ResultActivityTQC;
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityChangePassLockTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderPreviewActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.RecommendAppLockActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.views.FingerPrintViewTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryInformationActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.ShowAbleImageListActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.IgnoreListNotifyActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.AlbumActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Click listener that runs the handler selected by kind on the captured target.
public final class b_2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own cases, and every other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must be exactly what that branch casts
     * to, because the cast happens only at click time.
     */
    public final Object target;

    /**
     * The constructor takes target first and kind second, the reverse of the field order, so
     * callers must not swap the two arguments.
     */
    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch performs one action and returns. The clicked view is passed on only by kinds 0
     * to 2. The other kinds ignore it and act on the captured target.
     */
    @Override
    public final void onClick(View view) {
        ConfirmDialog dialog;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 pass the target and the clicked view to static methods on other
                // classes, with no further checks in this listener.
                a_2.b((a_2) this.target, view);
                return;
            case 1:
                c_2.a((c_2) this.target, view);
                return;
            case 2:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 3:
                l_2 picker = (l_2) this.target;
                int pickerConstant = l_2.P;
                picker.E();
                throw null;
            case 4:
                // Clears the existing Editable in place rather than setting new text, so the same
                // EditText keeps its content object. With no EditText attached, neither the clear
                // nor notifyCleared runs. A null Editable skips only the clear, and the
                // notification still fires.
                ClearableInput clearableInput = (ClearableInput) this.target;
                EditText editText = clearableInput.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.notifyCleared();
                    return;
                }
                return;
            case 5:
                ((ActionHolder) this.target).onAction();
                return;
            case 6:
                // Toggles masking on the password field. If the field is null, nothing happens,
                // including the toggled notification.
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                TextView textView = passwordToggle.field;
                if (textView != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // restored after it, so the caret stays where the user left it instead of
                    // jumping.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.field;
                    // A field masked with PasswordTransformationMethod is unmasked by setting
                    // null. Any other state, including a different transformation, gets the shared
                    // PasswordTransformationMethod instance and becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.field.setTransformationMethod(null);
                    } else {
                        passwordToggle.field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection, so only a
                    // non-negative position is restored.
                    if (selectionEnd >= 0) {
                        passwordToggle.field.setSelection(selectionEnd);
                    }
                    passwordToggle.notifyToggled();
                    return;
                }
                return;
            case 7:
                AppManagerActivityTQC appManagerActivityTQC = (AppManagerActivityTQC) this.target;
                int noFlag = AppManagerActivityTQC.NO_FLAG;
                // This Kotlin intrinsic throws if the captured target is null. Every later branch
                // that calls it fails the same way before doing any work.
                Intrinsics.checkNotNullParameter(appManagerActivityTQC, "this$0");
                // With no app selected the click does nothing. Otherwise a confirm dialog is built
                // with the app's name in the title template and a fixed description.
                AppInfoTQC appInfoTQC = appManagerActivityTQC.selectedApp;
                if (appInfoTQC != null) {
                    dialog = new ConfirmDialog(appManagerActivityTQC, appManagerActivityTQC.getString(R.string.uninstall_app_template, appInfoTQC.getNameApp()), appManagerActivityTQC.getString(R.string.uninstall_app_desc));
                    // host is set before show() so the dialog already holds the activity and the
                    // app to act on when the user confirms.
                    dialog.host = new AppInfoActivityPair(appManagerActivityTQC, appInfoTQC);
                    dialog.show();
                    return;
                }
                return;
            case 8:
                CleanActivityTQC cleanActivityTQC = (CleanActivityTQC) this.target;
                int cleanMode = CleanActivityTQC.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(cleanActivityTQC, "this$0");
                cleanActivityTQC.startCleaning();
                return;
            case 9:
                PrivacyActivityTQC privacyActivityTQC = (PrivacyActivityTQC) this.target;
                int privacyFlag = PrivacyActivityTQC.RESERVED;
                Intrinsics.checkNotNullParameter(privacyActivityTQC, "this$0");
                privacyActivityTQC.finish();
                return;
            case 10:
                SplashActivityTQC splashActivityTQC = (SplashActivityTQC) this.target;
                int splashFlag = SplashActivityTQC.initialFlag;
                Intrinsics.checkNotNullParameter(splashActivityTQC, "this$0");
                // Both flags are reset to false before showLoadingScreen runs, so that call sees
                // them cleared.
                splashActivityTQC.firstOpenApp = false;
                splashActivityTQC.skipNextResume = false;
                splashActivityTQC.showLoadingScreen();
                return;
            case 11:
                ActivityChangePassLockTQC activityChangePassLockTQC = (ActivityChangePassLockTQC) this.target;
                int changePassMode = ActivityChangePassLockTQC.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activityChangePassLockTQC, "this$0");
                // Kinds 11 to 13 only delegate to the activity's back handling, so any behaviour
                // lies in those activities' onBackPressed.
                activityChangePassLockTQC.onBackPressed();
                return;
            case 12:
                AppLockListActivityTQC appLockListActivityTQC = (AppLockListActivityTQC) this.target;
                int defaultTab = AppLockListActivityTQC.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(appLockListActivityTQC, "this$0");
                appLockListActivityTQC.onBackPressed();
                return;
            case 13:
                IntruderPreviewActivityTQC intruderPreviewActivityTQC = (IntruderPreviewActivityTQC) this.target;
                int intruderDefault = IntruderPreviewActivityTQC.defaultValue;
                Intrinsics.checkNotNullParameter(intruderPreviewActivityTQC, "this$0");
                intruderPreviewActivityTQC.onBackPressed();
                return;
            case 14:
                // Flips pending and switches the lock screen between two layouts. For example,
                // with pending false a click sets it true and shows the detail panel. A second
                // click sets it false and restores the unlock layout, then calls updateLockLayout.
                LockActivityTQC lockActivityTQC = (LockActivityTQC) this.target;
                boolean lockDefaultFlag = LockActivityTQC.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(lockActivityTQC, "this$0");
                boolean lockPending = !lockActivityTQC.pending;
                lockActivityTQC.pending = lockPending;
                if (lockPending) {
                    // Every binding read checks for null and throws an uninitialized-property
                    // exception naming binding. The activity must have set binding before the
                    // first click. Visibility 8 is View.GONE and 0 is View.VISIBLE.
                    LayoutBinding layoutBinding = lockActivityTQC.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) layoutBinding.mainLayout).setVisibility(8);
                    LayoutBinding layoutBinding2 = lockActivityTQC.binding;
                    if (layoutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) layoutBinding2.fingerprintFrame).setVisibility(8);
                    LayoutBinding layoutBinding3 = lockActivityTQC.binding;
                    if (layoutBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) layoutBinding3.detailLayout).setVisibility(0);
                    LayoutBinding layoutBinding4 = lockActivityTQC.binding;
                    if (layoutBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) layoutBinding4.titleText).setText(lockActivityTQC.getString(R.string.drawer5));
                    // The icon offers the other unlock method: fingerprint-only mode shows the
                    // pattern icon, and any other mode shows the fingerprint icon.
                    if (lockActivityTQC.isFingerprintOnlyMode()) {
                        LayoutBinding layoutBinding5 = lockActivityTQC.binding;
                        if (layoutBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FingerPrintViewTQC) layoutBinding5.fingerprintIcon).setImageResource(R.drawable.ic_pattern);
                    } else {
                        LayoutBinding layoutBinding6 = lockActivityTQC.binding;
                        if (layoutBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FingerPrintViewTQC) layoutBinding6.fingerprintIcon).setImageResource(R.drawable.ic_fingerprint_on);
                    }
                    LayoutBinding layoutBinding7 = lockActivityTQC.binding;
                    if (layoutBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FingerPrintViewTQC) layoutBinding7.fingerprintView).setState(FingerprintState.ON);
                    return;
                }
                // When closing, fingerprint-only mode shows the fingerprint frame and hides the
                // main layout. Other modes do the reverse, so exactly one of the two is visible
                // afterwards.
                if (lockActivityTQC.isFingerprintOnlyMode()) {
                    LayoutBinding layoutBinding8 = lockActivityTQC.binding;
                    if (layoutBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) layoutBinding8.mainLayout).setVisibility(8);
                    LayoutBinding layoutBinding9 = lockActivityTQC.binding;
                    if (layoutBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) layoutBinding9.fingerprintFrame).setVisibility(0);
                } else {
                    LayoutBinding layoutBinding10 = lockActivityTQC.binding;
                    if (layoutBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) layoutBinding10.mainLayout).setVisibility(0);
                    LayoutBinding layoutBinding11 = lockActivityTQC.binding;
                    if (layoutBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) layoutBinding11.fingerprintFrame).setVisibility(8);
                }
                LayoutBinding layoutBinding12 = lockActivityTQC.binding;
                if (layoutBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) layoutBinding12.detailLayout).setVisibility(8);
                LayoutBinding layoutBinding13 = lockActivityTQC.binding;
                if (layoutBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FingerPrintViewTQC) layoutBinding13.fingerprintIcon).setImageResource(R.drawable.ic_fingerprint_on);
                LayoutBinding layoutBinding14 = lockActivityTQC.binding;
                if (layoutBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FingerPrintViewTQC) layoutBinding14.fingerprintView).setState(FingerprintState.OFF);
                lockActivityTQC.updateLockLayout();
                return;
            case 15:
                PatternLockFragment patternLockFragment = (PatternLockFragment) this.target;
                int patternUnused = PatternLockFragment.ID_UNUSED;
                Intrinsics.checkNotNullParameter(patternLockFragment, "this$0");
                // Flips patternSet before updateUi, so updateUi always sees the new value.
                patternLockFragment.patternSet = !patternLockFragment.patternSet;
                patternLockFragment.updateUi();
                return;
            case 16:
                LockedAppsFragment lockedAppsFragment = (LockedAppsFragment) this.target;
                int defaultPos = LockedAppsFragment.DEFAULT_POS;
                Intrinsics.checkNotNullParameter(lockedAppsFragment, "this$0");
                // A fragment with no context, for example one already detached, ignores the click.
                Context context = lockedAppsFragment.getContext();
                if (context == null) {
                    return;
                }
                // Without the overlay permission, a settings sheet is shown with no app attached
                // and a fresh callback. It is tagged with the simple class name of
                // AppLockSettingsFragment, and nothing else runs.
                if (!PermissionHelper.isOverlayOpGranted(context)) {
                    SettingsCallback settingsCallback = new SettingsCallback();
                    AppLockSettingsFragment appLockSettingsFragment = new AppLockSettingsFragment();
                    appLockSettingsFragment.appInfo = null;
                    appLockSettingsFragment.callback = settingsCallback;
                    appLockSettingsFragment.show(lockedAppsFragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(AppLockSettingsFragment.class).getSimpleName());
                    return;
                }
                // With permission granted, the lock list opens from the activity held in
                // legacyBinding. finishAffinity then closes that activity and the ones below it in
                // the task that share its affinity. If legacyBinding is null, nothing happens.
                RecommendLockHolder recommendLockHolder = lockedAppsFragment.legacyBinding;
                if (recommendLockHolder != null) {
                    RecommendAppLockActivityTQC recommendAppLockActivityTQC = recommendLockHolder.activity;
                    recommendAppLockActivityTQC.startActivity(new Intent(recommendAppLockActivityTQC, AppLockListActivityTQC.class));
                    recommendAppLockActivityTQC.finishAffinity();
                    return;
                }
                return;
            case 17:
                LockOverlayView lockOverlayView = (LockOverlayView) this.target;
                int overlayState = LockOverlayView.STATE_NONE;
                Intrinsics.checkNotNullParameter(lockOverlayView, "this$0");
                // Mirrors kind 14 on the overlay view: secondaryLockEnabled plays the role of
                // pending and usingPassCode the role of fingerprint-only mode, with the same
                // visibility codes and binding checks.
                boolean secondaryEnabled = !lockOverlayView.secondaryLockEnabled;
                lockOverlayView.secondaryLockEnabled = secondaryEnabled;
                if (secondaryEnabled) {
                    LayoutBinding layoutBinding15 = lockOverlayView.binding;
                    if (layoutBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) layoutBinding15.mainLayout).setVisibility(8);
                    LayoutBinding layoutBinding16 = lockOverlayView.binding;
                    if (layoutBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) layoutBinding16.fingerprintFrame).setVisibility(8);
                    LayoutBinding layoutBinding17 = lockOverlayView.binding;
                    if (layoutBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) layoutBinding17.detailLayout).setVisibility(0);
                    LayoutBinding layoutBinding18 = lockOverlayView.binding;
                    if (layoutBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) layoutBinding18.titleText).setText(lockOverlayView.getStringRes(R.string.drawer5));
                    // The icon shows the pattern image when the passcode is in use, and the
                    // fingerprint image otherwise.
                    if (lockOverlayView.usingPassCode) {
                        LayoutBinding layoutBinding19 = lockOverlayView.binding;
                        if (layoutBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FingerPrintViewTQC) layoutBinding19.fingerprintIcon).setImageResource(R.drawable.ic_pattern);
                    } else {
                        LayoutBinding layoutBinding20 = lockOverlayView.binding;
                        if (layoutBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FingerPrintViewTQC) layoutBinding20.fingerprintIcon).setImageResource(R.drawable.ic_fingerprint_on);
                    }
                    LayoutBinding layoutBinding21 = lockOverlayView.binding;
                    if (layoutBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FingerPrintViewTQC) layoutBinding21.fingerprintView).setState(FingerprintState.ON);
                    return;
                }
                // When closing, passcode mode shows the fingerprint frame and hides the main
                // layout. Otherwise the main layout is shown and the frame hidden.
                if (lockOverlayView.usingPassCode) {
                    LayoutBinding layoutBinding22 = lockOverlayView.binding;
                    if (layoutBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) layoutBinding22.mainLayout).setVisibility(8);
                    LayoutBinding layoutBinding23 = lockOverlayView.binding;
                    if (layoutBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) layoutBinding23.fingerprintFrame).setVisibility(0);
                } else {
                    LayoutBinding layoutBinding24 = lockOverlayView.binding;
                    if (layoutBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) layoutBinding24.mainLayout).setVisibility(0);
                    LayoutBinding layoutBinding25 = lockOverlayView.binding;
                    if (layoutBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) layoutBinding25.fingerprintFrame).setVisibility(8);
                }
                LayoutBinding layoutBinding26 = lockOverlayView.binding;
                if (layoutBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) layoutBinding26.detailLayout).setVisibility(8);
                LayoutBinding layoutBinding27 = lockOverlayView.binding;
                if (layoutBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FingerPrintViewTQC) layoutBinding27.fingerprintIcon).setImageResource(R.drawable.ic_fingerprint_on);
                LayoutBinding layoutBinding28 = lockOverlayView.binding;
                if (layoutBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FingerPrintViewTQC) layoutBinding28.fingerprintView).setState(FingerprintState.OFF);
                // Unlike kind 14, the closing path also sets the icon view's state OFF and then
                // calls refreshUi instead of updateLockLayout.
                LayoutBinding layoutBinding29 = lockOverlayView.binding;
                if (layoutBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FingerPrintViewTQC) layoutBinding29.fingerprintIcon).setState(FingerprintState.OFF);
                lockOverlayView.refreshUi();
                return;
            case 18:
                BatteryInformationActivityTQC batteryInformationActivityTQC = (BatteryInformationActivityTQC) this.target;
                BatteryInformationActivityTQC.Companion batteryLauncher = BatteryInformationActivityTQC.LAUNCHER;
                Intrinsics.checkNotNullParameter(batteryInformationActivityTQC, "this$0");
                // With usage access granted, the click opens the active-app list directly.
                if (PermissionHelper.isUsageAccessAllowed(batteryInformationActivityTQC)) {
                    batteryInformationActivityTQC.startActivity(new Intent(batteryInformationActivityTQC, ListAppActiveTQC.class));
                    return;
                } else {
                    if (PermissionHelper.isUsageAccessAllowed(batteryInformationActivityTQC)) {
                        return;
                    }
                    // Otherwise the system usage-access settings screen opens for a result with
                    // request code 1001, and the permission guide for UseStart is launched on top
                    // of it. The result for 1001 comes back to this activity.
                    batteryInformationActivityTQC.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1001);
                    PermissionHelper.launchPermissionGuide(batteryInformationActivityTQC, PermissionType.UseStart);
                    return;
                }
            case 19:
                ListAppActiveTQC listAppActiveTQC = (ListAppActiveTQC) this.target;
                int listAppFlag = ListAppActiveTQC.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listAppActiveTQC, "this$0");
                listAppActiveTQC.finish();
                return;
            case 20:
                ShowAbleImageListActivityTQC showAbleImageListActivityTQC = (ShowAbleImageListActivityTQC) this.target;
                Intrinsics.checkNotNullParameter(showAbleImageListActivityTQC, "this$0");
                showAbleImageListActivityTQC.finish();
                return;
            case 21:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                int onboardingId = OnboardingFragment.DEFAULT_ID2;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the click closes the host activity only while attached.
                onboardingFragment.requireActivity().finish();
                return;
            case 22:
                AppListFragment appListFragment = (AppListFragment) this.target;
                int appListId = AppListFragment.DEFAULT_ID4;
                Intrinsics.checkNotNullParameter(appListFragment, "this$0");
                // A detached fragment ignores the click. Otherwise the result screen starts for
                // SECURITY_SCAN with -1L. Then, only if the host is a BaseAdActivity,
                // showAdThenFinish runs; any other host stays open.
                if (appListFragment.getActivity() != null) {
                    FragmentActivity activity = appListFragment.getActivity();
                    if (activity != null) {
                        Companion resultNavigator = ResultActivityTQC.companion;
                        ResultActivityTQC.start(activity, FunctionType.SECURITY_SCAN, -1L);
                    }
                    FragmentActivity hostActivity = appListFragment.getActivity();
                    BaseAdActivity baseAdActivity = hostActivity instanceof BaseAdActivity ? (BaseAdActivity) hostActivity : null;
                    if (baseAdActivity != null) {
                        baseAdActivity.showAdThenFinish();
                        return;
                    }
                    return;
                }
                return;
            case 23:
                BaseFragment baseFragment = (BaseFragment) this.target;
                int baseId = BaseFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.goBack();
                return;
            case 24:
                AnimationFragment animationFragment = (AnimationFragment) this.target;
                int animationConst = AnimationFragment.CONST_ZERO;
                Intrinsics.checkNotNullParameter(animationFragment, "this$0");
                animationFragment.requireActivity().finish();
                return;
            case 25:
                WifiListFragment wifiListFragment = (WifiListFragment) this.target;
                int wifiConst = WifiListFragment.CONST_ZERO;
                Intrinsics.checkNotNullParameter(wifiListFragment, "this$0");
                // Same flow as kind 22 but reports WIFI_SCAN. A host that is not a BaseAdActivity
                // still gets the result screen but is not finished here.
                if (wifiListFragment.getActivity() != null) {
                    FragmentActivity scanActivity = wifiListFragment.getActivity();
                    if (scanActivity != null) {
                        Companion wifiResultNavigator = ResultActivityTQC.companion;
                        ResultActivityTQC.start(scanActivity, FunctionType.WIFI_SCAN, -1L);
                    }
                    FragmentActivity scanHostActivity = wifiListFragment.getActivity();
                    BaseAdActivity baseAdActivity2 = scanHostActivity instanceof BaseAdActivity ? (BaseAdActivity) scanHostActivity : null;
                    if (baseAdActivity2 != null) {
                        baseAdActivity2.showAdThenFinish();
                        return;
                    }
                    return;
                }
                return;
            case 26:
                IgnoreListNotifyActivityTQC ignoreListNotifyActivityTQC = (IgnoreListNotifyActivityTQC) this.target;
                int ignoreFlag = IgnoreListNotifyActivityTQC.initialFlag;
                Intrinsics.checkNotNullParameter(ignoreListNotifyActivityTQC, "this$0");
                // Kind 26 goes through back handling, while kinds 27, 28 and the default call
                // finish directly, so onBackPressed overrides do not run for those.
                ignoreListNotifyActivityTQC.onBackPressed();
                return;
            case 27:
                ListNotificationOrganizerActivityTQC listNotificationOrganizerActivityTQC = (ListNotificationOrganizerActivityTQC) this.target;
                int notificationDefault = ListNotificationOrganizerActivityTQC.defaultValue;
                Intrinsics.checkNotNullParameter(listNotificationOrganizerActivityTQC, "this$0");
                listNotificationOrganizerActivityTQC.finish();
                return;
            case 28:
                AlbumActivityTQC albumActivityTQC = (AlbumActivityTQC) this.target;
                int albumIndex = AlbumActivityTQC.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(albumActivityTQC, "this$0");
                albumActivityTQC.finish();
                return;
            default:
                GalleryDetailActivityTQC galleryDetailActivityTQC = (GalleryDetailActivityTQC) this.target;
                int galleryState = GalleryDetailActivityTQC.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(galleryDetailActivityTQC, "this$0");
                galleryDetailActivityTQC.finish();
                return;
        }
    }
}
