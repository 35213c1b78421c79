/*
 * Screen for drawing a security pattern, with a passcode entry inflated alongside it. onCreateView
 * stores the binding. onViewCreated derives patternSet from step, attaches a pattern listener,
 * puts a PasscodeController's view into the passcode container and wires the reset and next
 * buttons. updateUi then sets visibility and texts from patternSet, confirming and step. Nothing
 * here changes step or confirming, so after either changes, updateUi has to run again for the
 * screen to follow.
 */
package app.applock.ui;

import com.zalravex.solution.phone.clean.R;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import app.db.migration.AntivirusBinding;
import app.intruder.IdentifiedPayload;
import app.passcode.ui.PasscodeController;
import app.clean.callback.ClickActionListener;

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

public final class PatternLockFragment extends BaseFragment {
    public static final int ID_UNUSED = 0;
    public PinChangeCallback callback;
    public AntivirusBinding binding;
    /**
     * -1 is the default; onViewCreated treats 1 as pattern already set, and updateUi hides the
     * reset button for any value other than -1.
     */
    public int step = -1;
    /**
     * Derived once in onViewCreated from step == 1; later changes to step do not update it.
     */
    public boolean patternSet;
    /**
     * Built on first access from MainHandlerProvider.MAIN_HANDLER and kept afterwards.
     */
    public final kotlin.Lazy lazyState = kotlin.LazyKt.lazy(app.passcode.ui.MainHandlerProvider.MAIN_HANDLER);
    /**
     * Together with patternSet, selects one of four prompt texts and whether the next or the reset
     * button is shown.
     */
    public boolean confirming;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        x8.h_2.h(inflater, "inflater");
        AntivirusBinding inflate = AntivirusBinding.inflatePasscode(inflater, container);
        // Stored before returning so onViewCreated and updateUi can reach the views; they throw if
        // it is still null.
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        x8.h_2.g(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        x8.h_2.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // step must be set before the view is created; for example step 1 gives patternSet true,
        // while -1 or 0 gives false.
        this.patternSet = this.step == 1;
        AntivirusBinding binding = this.binding;
        if (binding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        PatternLockView patternLockView = (PatternLockView) binding.patternLockView;
        IdentifiedPayload patternListener = new IdentifiedPayload(this, 1);
        patternLockView.addPatternLockListener(patternListener);
        // Inflated with no parent so the controller can wrap it first; it is attached to the
        // passcode container further down.
        View inflate = getLayoutInflater().inflate(R.layout.layout_passcode, null);
        x8.h_2.e(inflate);
        PasscodeController passcodeController = new PasscodeController(inflate);
        // The callback is set before the view is added, so the controller already has it when the
        // view goes on screen.
        passcodeController.callback = new PasscodeCallback(this, passcodeController, 0);
        AntivirusBinding binding2 = this.binding;
        if (binding2 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        FrameLayout passcodeContainer = (FrameLayout) binding2.passcodeContainer;
        passcodeContainer.addView(inflate);

        AntivirusBinding binding3 = this.binding;
        if (binding3 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((TextView) binding3.resetButton).setOnClickListener(new com.applovin.impl.a.a.b_2(this, 15));

        AntivirusBinding binding4 = this.binding;
        if (binding4 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((TextView) binding4.nextButton).setOnClickListener(new ClickActionListener(this,3, passcodeController));
        // Runs last so the first visible state already reflects step, patternSet and confirming.
        updateUi();
    }

    public final void updateUi() {
        // The passcode view replaces the pattern view once a pattern has been set
        if (this.patternSet) {
            AntivirusBinding binding = this.binding;
            if (binding == null) {
                x8.h_2.s("binding");
                throw null;
            }
            FrameLayout passcodeContainer = (FrameLayout) binding.passcodeContainer;
            passcodeContainer.setVisibility(0);

            AntivirusBinding binding2 = this.binding;
            if (binding2 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ConstraintLayout patternLayout = (ConstraintLayout) binding2.contentView;
            patternLayout.setVisibility(8);
        } else {
            AntivirusBinding binding3 = this.binding;
            if (binding3 == null) {
                x8.h_2.s("binding");
            throw null;
            }
            FrameLayout passcodeContainer2 = (FrameLayout) binding3.passcodeContainer;
            passcodeContainer2.setVisibility(8);

            AntivirusBinding binding4 = this.binding;
            if (binding4 == null) {
                x8.h_2.s("binding");
        throw null;
            }
            ConstraintLayout patternLayout2 = (ConstraintLayout) binding4.contentView;
            patternLayout2.setVisibility(0);
        }
        // Four prompt states follow. Set without confirming asks for a backup pattern, and set
        // with confirming asks to confirm. Unset with confirming asks for a new pattern, and
        // neither asks for the existing pattern.
        if (this.patternSet && !this.confirming) {
            AntivirusBinding binding5 = this.binding;
            if (binding5 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((AppCompatTextView) binding5.messageText).setText(getString(R.string.draw_backup_pattern));

            AntivirusBinding binding6 = this.binding;
            if (binding6 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((TextView) binding6.resetButton).setText(R.string.set_new_security_code);

            AntivirusBinding binding7 = this.binding;
            if (binding7 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            // The reset button carries the pattern icon on its left in this state and in the final
            // fallback branch; the other two branches leave its icon and text as they were.
            TextView textView = (TextView) binding7.resetButton;
            Resources resources = getResources();
            ThreadLocal threadLocal = null;
            textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.tqc_ic_code_pattern, null), null, null, null);
        } else if (this.patternSet && this.confirming) {
            AntivirusBinding binding8 = this.binding;
            if (binding8 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((AppCompatTextView) binding8.messageText).setText(getString(R.string.confirm_security_pattern));
        } else if (!this.patternSet && this.confirming) {
            AntivirusBinding binding9 = this.binding;
            if (binding9 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((AppCompatTextView) binding9.messageText).setText(getString(R.string.draw_new_security_pattern));
        } else {
            AntivirusBinding binding10 = this.binding;
            if (binding10 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((AppCompatTextView) binding10.messageText).setText(getString(R.string.draw_existing_pattern));

            AntivirusBinding binding11 = this.binding;
            if (binding11 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((TextView) binding11.resetButton).setText(R.string.reset);

            AntivirusBinding binding12 = this.binding;
            if (binding12 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            TextView textView2 = (TextView) binding12.resetButton;
            Resources resources2 = getResources();
            ThreadLocal threadLocal2 = null;
            textView2.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources2, R.drawable.tqc_ic_code_pattern, null), null, null, null);
        }
        // While confirming, next is VISIBLE and reset is INVISIBLE (4), which keeps its space in
        // the layout; otherwise next is GONE (8) and reset is shown.
        if (this.confirming) {
            AntivirusBinding binding13 = this.binding;
            if (binding13 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((TextView) binding13.nextButton).setVisibility(0);
            AntivirusBinding binding14 = this.binding;
            if (binding14 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((TextView) binding14.resetButton).setVisibility(4);
        } else {
            AntivirusBinding binding15 = this.binding;
            if (binding15 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((TextView) binding15.nextButton).setVisibility(8);
            AntivirusBinding binding16 = this.binding;
            if (binding16 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((TextView) binding16.resetButton).setVisibility(0);
        }
        // Applied last so it overrides the visibility above; for example step 1 with confirming
        // false first shows reset, then hides it here.
        if (this.step != -1) {
            AntivirusBinding binding17 = this.binding;
            if (binding17 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((TextView) binding17.resetButton).setVisibility(8);
        }
    }
}
