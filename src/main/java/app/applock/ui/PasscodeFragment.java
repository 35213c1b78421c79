/*
 * Runs one passcode setup screen that switches between a pattern grid and a numeric keypad, and
 * between an entry step and a confirmation step. onCreateView inflates the layout and keeps the
 * binding. onViewCreated reads two stored values through the static AppPrefs fields, attaches the
 * listeners and the keypad, then calls updateViews. updateViews is the only method that turns
 * hasPassCode and isConfirming into visibility, texts and enabled state, so code such as
 * PasscodeRunnable changes a flag and calls it again. Every view access needs onCreateView to have
 * run first.
 */
package app.applock.ui;

import x8.h_2;
import app.db.migration.AntivirusBinding;
import app.intruder.IdentifiedPayload;
import app.intruder.StepTwoThemer;
import app.passcode.ui.PasscodeController;
import prefs.AppPrefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;

import kotlin.Lazy;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PasscodeFragment extends BaseFragment {
    public static final int DEFAULT_STATE;
    /**
     * Not assigned in this class; PasscodeRunnable checks it for null before each call, so with no
     * callback those steps do nothing.
     */
    public StepTwoThemer callback;
    /**
     * Stays null until onCreateView; each later use checks it and stops with an exception when it
     * is still null.
     */
    public AntivirusBinding binding;
    /**
     * False during the entry step; PasscodeRunnable sets it to true to start confirmation, and
     * nothing in this class sets it back.
     */
    public boolean isConfirming;
    /**
     * True shows the keypad and false the pattern grid; when there is no context it keeps its
     * current value, which is false on a new fragment.
     */
    public boolean hasPassCode;
    public final Lazy lazyDelegate;

    static {
        DEFAULT_STATE = 0;
    }

    public PasscodeFragment() {
        // The lazy value is created on first access of lazyDelegate, not when the fragment is
        // constructed.
        this.lazyDelegate = kotlin.LazyKt.lazy(app.passcode.ui.MainHandlerProvider.MAIN_HANDLER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.h(inflater, "inflater");
        // Keeping the binding in the field lets onViewCreated, updateViews and PasscodeRunnable
        // reach the views later.
        ConstraintLayout root = (binding = AntivirusBinding.inflatePasscode(inflater, container)).getRoot();
        h_2.g(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context ctx = getContext();
        if (ctx != null) {
            // Mode 0 is MODE_PRIVATE and the file is named after the package; the static AppPrefs
            // fields are overwritten, so other users of AppPrefs get these preferences and a fresh
            // editor.
            SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), 0);
            AppPrefs.prefs = prefs;
            AppPrefs.editor = prefs != null ? prefs.edit() : null;
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            h_2.e(sharedPreferences);
            // A missing key reads as false, so a first run shows the pattern grid.
            hasPassCode = sharedPreferences.getBoolean("is_pass_code_sssss", false);
        }


        AntivirusBinding antivirusBinding = this.binding;
        if (antivirusBinding == null) {
            h_2.s("binding");
            throw null;
        }
        PatternLockView patternLockView = (PatternLockView) antivirusBinding.patternView;
        IdentifiedPayload identifiedPayload = new IdentifiedPayload(this, 2);
        patternLockView.addPatternLockListener(identifiedPayload);
        // The keypad is inflated without a parent so that PasscodeController can wrap it before it
        // is added to keypadContainer.
        View inflate = getLayoutInflater().inflate(2131558613, (ViewGroup) null);
        h_2.e(inflate);
        PasscodeController passcodeController = new PasscodeController(inflate);
        Context ctx2 = getContext();
        String str = null;
        if (ctx2 != null) {
            SharedPreferences prefs2 = ctx2.getSharedPreferences(ctx2.getPackageName(), 0);
            AppPrefs.prefs = prefs2;
            AppPrefs.editor = prefs2 != null ? prefs2.edit() : null;
            SharedPreferences sharedPreferences2 = AppPrefs.prefs;
            h_2.e(sharedPreferences2);
            // expectedCode stays null when there is no context or no stored code.
            str = sharedPreferences2.getString("default_pass_code", null);
        }
        passcodeController.expectedCode = str;
        passcodeController.callback = new PasscodeCallback(this, passcodeController, 1);
        AntivirusBinding antivirusBinding2 = this.binding;
        if (antivirusBinding2 == null) {
            h_2.s("binding");
            throw null;
        }
        ((FrameLayout) antivirusBinding2.keypadContainer).addView(inflate);
        AntivirusBinding antivirusBinding3 = this.binding;
        if (antivirusBinding3 == null) {
            h_2.s("binding");
            throw null;
        }
        ((TextView) antivirusBinding3.actionButton).setOnClickListener(new StepStateListener(this, 0));
        AntivirusBinding antivirusBinding4 = this.binding;
        if (antivirusBinding4 == null) {
            h_2.s("binding");
            throw null;
        }
        ((TextView) antivirusBinding4.skipButton).setOnClickListener(new StepStateListener(this, 1));
        // Called last so the screen reflects the hasPassCode value just loaded.
        updateViews();
    }

    /**
     * Derives the screen in three independent passes: which input is shown, which title and action
     * text apply, and which button is visible and enabled. Example: hasPassCode true and
     * isConfirming false give the keypad, the first title branch with its text and icon, a gone
     * skip button and an enabled action button.
     */
    public final void updateViews() {
        // Visibility 0 is VISIBLE and 8 is GONE, so only one of keypad and pattern container takes
        // space.
        if (this.hasPassCode) {
            AntivirusBinding antivirusBinding = this.binding;
            if (antivirusBinding == null) {
                h_2.s("binding");
                throw null;
            }
            ((FrameLayout) antivirusBinding.keypadContainer).setVisibility(0);
            AntivirusBinding antivirusBinding2 = this.binding;
            if (antivirusBinding2 == null) {
                h_2.s("binding");
                throw null;
            }
            ((ConstraintLayout) antivirusBinding2.patternContainer).setVisibility(8);
        } else {
            AntivirusBinding antivirusBinding3 = this.binding;
            if (antivirusBinding3 == null) {
                h_2.s("binding");
                throw null;
            }
            ((FrameLayout) antivirusBinding3.keypadContainer).setVisibility(8);
            AntivirusBinding antivirusBinding4 = this.binding;
            if (antivirusBinding4 == null) {
                h_2.s("binding");
                throw null;
            }
            ((ConstraintLayout) antivirusBinding4.patternContainer).setVisibility(0);
        }
        // Only the two non-confirming branches set the action text and its left icon; the
        // confirming branches change just the title, because the action button is made invisible
        // further down in that step.
        if (this.hasPassCode && !this.isConfirming) {
            AntivirusBinding antivirusBinding5 = this.binding;
            if (antivirusBinding5 == null) {
                h_2.s("binding");
                throw null;
            }
            ((AppCompatTextView) antivirusBinding5.titleText).setText(getString(2131952394));
            AntivirusBinding antivirusBinding6 = this.binding;
            if (antivirusBinding6 == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) antivirusBinding6.actionButton).setText(2131951809);
            AntivirusBinding antivirusBinding7 = this.binding;
            if (antivirusBinding7 == null) {
                h_2.s("binding");
                throw null;
            }
            TextView textView = (TextView) antivirusBinding7.actionButton;
            Resources resources = getResources();
            ThreadLocal threadLocal = null;
            // The drawable is loaded with a null theme and placed on the left, with no top, right
            // or bottom drawable.
            textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, 2131231259, null), null, null, null);
        } else if (this.hasPassCode && this.isConfirming) {
            AntivirusBinding antivirusBinding8 = this.binding;
            if (antivirusBinding8 == null) {
                h_2.s("binding");
                throw null;
            }
            ((AppCompatTextView) antivirusBinding8.titleText).setText(getString(2131951869));
        } else if (!this.hasPassCode && this.isConfirming) {
            AntivirusBinding antivirusBinding9 = this.binding;
            if (antivirusBinding9 == null) {
                h_2.s("binding");
                throw null;
            }
            ((AppCompatTextView) antivirusBinding9.titleText).setText(getString(2131951871));
        } else {
            AntivirusBinding antivirusBinding10 = this.binding;
            if (antivirusBinding10 == null) {
                h_2.s("binding");
                throw null;
            }
            ((AppCompatTextView) antivirusBinding10.titleText).setText(getString(2131952395));
            AntivirusBinding antivirusBinding11 = this.binding;
            if (antivirusBinding11 == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) antivirusBinding11.actionButton).setText(2131951808);
            AntivirusBinding antivirusBinding12 = this.binding;
            if (antivirusBinding12 == null) {
                h_2.s("binding");
                throw null;
            }
            TextView textView2 = (TextView) antivirusBinding12.actionButton;
            Resources resources2 = getResources();
            ThreadLocal threadLocal2 = null;
            textView2.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources2, 2131231260, null), null, null, null);
        }
        // 4 is INVISIBLE, so during confirmation the action button keeps its space while the skip
        // button appears; outside confirmation the skip button is GONE.
        if (this.isConfirming) {
            AntivirusBinding antivirusBinding13 = this.binding;
            if (antivirusBinding13 == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) antivirusBinding13.skipButton).setVisibility(0);
            AntivirusBinding antivirusBinding14 = this.binding;
            if (antivirusBinding14 == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) antivirusBinding14.actionButton).setVisibility(4);
        } else {
            AntivirusBinding antivirusBinding15 = this.binding;
            if (antivirusBinding15 == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) antivirusBinding15.skipButton).setVisibility(8);
            AntivirusBinding antivirusBinding16 = this.binding;
            if (antivirusBinding16 == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) antivirusBinding16.actionButton).setVisibility(0);
        }
        // Enabled is the inverse of isConfirming, matching the visibility set above.
        AntivirusBinding antivirusBinding17 = this.binding;
        if (antivirusBinding17 != null) {
            ((TextView) antivirusBinding17.actionButton).setEnabled(!this.isConfirming);
        } else {
            h_2.s("binding");
            throw null;
        }
    }
}
