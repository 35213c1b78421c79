/*
 * Returns one view from BatteryInformationActivityTQC's BatteryInfoBinding on each call, chosen by
 * an index fixed at construction. invoke routes 0, 1, 8 and 9 to textView, 2 to 7 and 10 to
 * rootLayout, and any other value to the progress bar. Each call reads the activity's binding
 * afresh, so the binding must be set before the first call, or the call throws rather than
 * returning a view.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryInformationActivityTQC;

import binding.BatteryInfoBinding;
import layout.DialogBinding;

/** Lazily resolves one view of the battery information binding, chosen by index. */
public final class BatteryInfoViewProvider extends Lambda implements Function0 {
    /**
     * Selector shared by invoke, textView and rootLayout; each of them switches on it.
     */
    public final int index;

    /**
     * Activity whose binding is read on every call.
     */
    public final BatteryInformationActivityTQC activity;

    /**
     * Lambda arity 0 matches the no-argument invoke.
     */
    public BatteryInfoViewProvider(BatteryInformationActivityTQC activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Index 0 gives txtLevel, 1 gives txtHealth and 8 gives txtTemtype; 9, and any value not
     * listed, gives txtVol.
     */
    public final TextView textView() {
        switch (this.index) {
            case 0: {
                BatteryInfoBinding binding = this.activity.binding;
                // A missing binding ends this branch in a throw; every case below repeats the same
                // guard.
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return binding.txtLevel;
            }
            case 1: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return binding.txtHealth;
            }
            case 8: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return binding.txtTemtype;
            }
            default: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return binding.txtVol;
            }
        }
    }

    /**
     * Indexes 2 to 7 each return the root of one nested DialogBinding, so index 5, for example,
     * returns the root of viewTitleStatus. Index 10 and any unlisted value take viewBottom, which
     * is cast straight to ConstraintLayout rather than unwrapped with getRoot.
     */
    public final ConstraintLayout rootLayout() {
        switch (this.index) {
            case 2: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return ((DialogBinding) binding.viewHealth).getRoot();
            }
            case 3: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return ((DialogBinding) binding.viewTitle).getRoot();
            }
            case 4: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return ((DialogBinding) binding.viewTitleDesign).getRoot();
            }
            case 5: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return ((DialogBinding) binding.viewTitleStatus).getRoot();
            }
            case 6: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return ((DialogBinding) binding.viewTitleTemp).getRoot();
            }
            case 7: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return ((DialogBinding) binding.viewTitleVoltage).getRoot();
            }
            default: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                // This cast needs viewBottom itself to be a ConstraintLayout; otherwise a
                // ClassCastException is thrown here.
                return (ConstraintLayout) binding.viewBottom;
            }
        }
    }

    /**
     * Index 10 reaches rootLayout's default branch and so gets viewBottom, while values outside 0
     * to 10, such as 11 or -1, return the binding's progress bar. Index 8, for example, calls
     * textView and gets txtTemtype.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return textView();
            case 1:
                return textView();
            case 2:
                return rootLayout();
            case 3:
                return rootLayout();
            case 4:
                return rootLayout();
            case 5:
                return rootLayout();
            case 6:
                return rootLayout();
            case 7:
                return rootLayout();
            case 8:
                return textView();
            case 9:
                return textView();
            case 10:
                return rootLayout();
            default: {
                BatteryInfoBinding binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                // The progress field is cast to ProgressBar, so it must hold one for this branch
                // to succeed.
                return (ProgressBar) binding.progress;
            }
        }
    }

}
