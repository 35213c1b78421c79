/*
 * Presents a dialog of permission switches and rows for the app lock feature and keeps their
 * checked and enabled states in step with the device's current permissions. onCreateView builds
 * the binding from eight required child views. onViewCreated calls refreshSwitches and then
 * attaches index-dispatched click and checked-change listeners, with extra handlers for the second
 * row and fifth switch only when isXiaomi is true. When another screen returns a result,
 * onActivityResult shuts down the executor and calls refreshSwitches again, and onDestroy also
 * shuts the executor down. The binding must exist before refreshSwitches or any listener setup
 * runs.
 */
package app.applock.permission;

import x8.h_2;
import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import app.applock.internal.ServiceHelper;
import app.db.migration.AntivirusBinding;
import app.permission.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class AppLockSettingsFragment
        extends BaseDialogFragment {

    /**
     * Built in onCreateView; each later use checks it for null and throws if the view was never
     * created.
     */
    public AntivirusBinding binding;

    /**
     * May be null, in which case onViewCreated puts replacement text on the seventh view.
     */
    public AppInfoTQC appInfo;

    public LockCallback callback;

    /**
     * Optional: onActivityResult and onDestroy shut it down only when it is non-null, and shutting
     * down an executor that is already shut down has no further effect.
     */
    public ExecutorService executor;

    /**
     * Three instances of the same task type, told apart by the indexes 0, 1 and 2; each holds this
     * fragment and is created once per fragment instance.
     */
    public final PermissionPollTask permissionCallback =
            new PermissionPollTask(this, 0);

    public final PermissionPollTask overlayCallback =
            new PermissionPollTask(this, 1);

    public final PermissionPollTask accessibilityCallback =
            new PermissionPollTask(this, 2);

    /**
     * Evaluated once when the class loads and shared by every instance; it drives both
     * refreshSwitches and the listener wiring in onViewCreated.
     */
    public static final boolean isXiaomi =
            PermissionHelper.isMiui();

    /**
     * Re-reads permission state from the activity and pushes it into the views. It can be called
     * repeatedly, and it also starts the lock service whenever the overlay op is granted.
     */
    public final void refreshSwitches(
            FragmentActivity activity
    ) {

        // setChecked fires any OnCheckedChangeListener already attached when the state actually
        // changes. On the first call from onViewCreated none are attached yet, but on calls from
        // onActivityResult the SwitchCheckListener handlers run.
        AntivirusBinding binding = this.binding;

        if (binding == null) {

            h_2.s("binding");

            throw null;
        }

        ((SwitchCompat) binding.fourthView)
                .setChecked(
                        PermissionHelper.hasOverlayPermission(activity)
                );

        // The fourth switch now mirrors the overlay permission; the sixth switch mirrors
        // usage-stats access.
        AntivirusBinding binding2 = this.binding;

        if (binding2 == null) {

            h_2.s("binding");

            throw null;
        }

        ((SwitchMaterial) binding2.sixthView)
                .setChecked(
                        PermissionHelper.hasUsageStatsPermission(activity)
                );

        // isXiaomi decides both the fifth switch's checked state (checked only when the flag is
        // false) and part of the seventh view's enabled state.
        boolean xiaomi = isXiaomi;

        AntivirusBinding binding3 = this.binding;

        if (binding3 == null) {

            h_2.s("binding");

            throw null;
        }

        ((SwitchMaterial) binding3.fifthView)
                .setChecked(!xiaomi);

        // The fifth switch and the second row are enabled only with overlay permission, so the
        // user must grant it before using them.
        AntivirusBinding binding4 = this.binding;

        if (binding4 == null) {

            h_2.s("binding");

            throw null;
        }

        ((SwitchMaterial) binding4.fifthView)
                .setEnabled(
                        PermissionHelper.hasOverlayPermission(activity)
                );

        AntivirusBinding binding5 = this.binding;

        if (binding5 == null) {

            h_2.s("binding");

            throw null;
        }

        ((LinearLayout) binding5.secondView)
                .setEnabled(
                        PermissionHelper.hasOverlayPermission(activity)
                );

        // The seventh view is enabled only when the overlay op is granted and isXiaomi is false.
        AntivirusBinding binding6 = this.binding;

        if (binding6 == null) {

            h_2.s("binding");

            throw null;
        }

        ((TextView) binding6.seventhView)
                .setEnabled(
                        PermissionHelper.isOverlayOpGranted(activity)
                                && !xiaomi
                );

        // Called on every refresh while the op stays granted, not only on the first grant, so a
        // refresh made after the user grants it starts the service with no other step.
        if (PermissionHelper.isOverlayOpGranted(activity)) {

            ServiceHelper serviceHelper =
                    AppLockServiceTQC.lockController;

            locking.BatteryStatsHolder.startLockService(activity);
        }
    }

    /**
     * Stops the executor first and then refreshes, so the switches pick up any permission the user
     * changed on the other screen.
     */
    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {

        super.onActivityResult(
                requestCode,
                resultCode,
                data
        );

        ExecutorService service = this.executor;

        if (service != null) {

            service.shutdown();
        }

        // getActivity is null once the fragment is detached, and then the views are left as they
        // were.
        FragmentActivity activity = getActivity();

        if (activity != null) {

            refreshSwitches(activity);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle bundle
    ) {

        h_2.h(inflater, "inflater");

        View view = inflater.inflate(
                2131558531,
                container,
                false
        );

        // i tracks the id being looked up so the exception below reports the first missing view;
        // the eight lookups run in a fixed order and stop at the first null.
        int i = 2131362190;

        LinearLayout linearLayout =
                (LinearLayout) ViewBindings.findChildViewById(view, 2131362190);

        if (linearLayout != null) {

            i = 2131362202;

            LinearLayout linearLayout2 =
                    (LinearLayout) ViewBindings.findChildViewById(view, 2131362202);

            if (linearLayout2 != null) {

                i = 2131362213;

                LinearLayout linearLayout3 =
                        (LinearLayout) ViewBindings.findChildViewById(view, 2131362213);

                if (linearLayout3 != null) {

                    i = 2131362946;

                    SwitchCompat switchCompat =
                            (SwitchCompat) ViewBindings.findChildViewById(view, 2131362946);

                    if (switchCompat != null) {

                        i = 2131362947;

                        SwitchMaterial switchMaterial =
                                (SwitchMaterial) ViewBindings.findChildViewById(view, 2131362947);

                        if (switchMaterial != null) {

                            i = 2131362950;

                            SwitchMaterial switchMaterial2 =
                                    (SwitchMaterial) ViewBindings.findChildViewById(view, 2131362950);

                            if (switchMaterial2 != null) {

                                i = 2131363107;

                                TextView textView =
                                        (TextView) ViewBindings.findChildViewById(view, 2131363107);

                                if (textView != null) {

                                    i = 2131363148;

                                    TextView textView2 =
                                            (TextView) ViewBindings.findChildViewById(view, 2131363148);

                                    if (textView2 != null) {

                                        // All eight children exist, so the binding is built from
                                        // them, with the root cast to ConstraintLayout.
                                        this.binding = new AntivirusBinding(
                                                (ConstraintLayout) view,
                                                linearLayout,
                                                linearLayout2,
                                                linearLayout3,
                                                switchCompat,
                                                switchMaterial,
                                                switchMaterial2,
                                                textView,
                                                textView2,
                                                12
                                        );

                                        ConstraintLayout constraintLayout =
                                                binding.getRoot();

                                        h_2.g(
                                                constraintLayout,
                                                "getRoot(...)"
                                        );

                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup, while i still holds that lookup's id.
        String resourceName =
                view.getResources()
                        .getResourceName(i);

        throw new NullPointerException(
                "Missing required view with ID: "
                        + resourceName
        );
    }

    /**
     * Shuts the executor down so it does not outlive the fragment; the null guard covers the case
     * where it was never set.
     */
    @Override
    public final void onDestroy() {

        super.onDestroy();

        ExecutorService service = this.executor;

        if (service != null) {

            service.shutdown();
        }
    }

    @Override
    public final void onViewCreated(
            View view,
            Bundle bundle
    ) {

        h_2.h(view, "view");

        super.onViewCreated(view, bundle);

        // With no app given, the seventh view shows a fixed string resource instead; the rest of
        // the setup runs either way.
        if (appInfo == null) {

            AntivirusBinding binding = this.binding;

            if (binding == null) {

                h_2.s("binding");

                throw null;
            }

            ((TextView) binding.seventhView)
                    .setText(getString(2131951942));
        }

        FragmentActivity fragmentActivity = getActivity();

        // Without an activity nothing below runs: refreshSwitches is not called and no view gets a
        // listener.
        if (fragmentActivity != null) {

            // refreshSwitches runs before any checked-change listener is attached, so setting the
            // first states triggers none of them.
            refreshSwitches(
                    fragmentActivity
            );

            // Each listener type below dispatches on the int it is given, so one class serves
            // several views; the index passed, not the view, selects the behavior.
            AntivirusBinding binding3 = this.binding;

            if (binding3 == null) {

                h_2.s("binding");

                throw null;
            }

            ((TextView) binding3.seventhView)
                    .setOnClickListener(
                            new SwitchClickListener(
                                    this,
                                    0
                            )
                    );

            AntivirusBinding binding4 = this.binding;

            if (binding4 == null) {

                h_2.s("binding");

                throw null;
            }

            ((LinearLayout) binding4.firstView)
                    .setOnClickListener(
                            new PermissionClickListener(
                                    0,
                                    fragmentActivity,
                                    this
                            )
                    );

            AntivirusBinding binding5 = this.binding;

            if (binding5 == null) {

                h_2.s("binding");

                throw null;
            }

            ((SwitchCompat) binding5.fourthView)
                    .setOnClickListener(
                            new PermissionClickListener(
                                    1,
                                    fragmentActivity,
                                    this
                            )
                    );

            // The sixth switch gets a click handler here and a checked-change handler next. A tap
            // toggles the switch, which fires the checked-change handler, and then fires the click
            // handler.
            AntivirusBinding binding6 = this.binding;

            if (binding6 == null) {

                h_2.s("binding");

                throw null;
            }

            ((SwitchMaterial) binding6.sixthView)
                    .setOnClickListener(
                            new PermissionClickListener(
                                    2,
                                    fragmentActivity,
                                    this
                            )
                    );

            AntivirusBinding binding7 = this.binding;

            if (binding7 == null) {

                h_2.s("binding");

                throw null;
            }

            ((SwitchMaterial) binding7.sixthView)
                    .setOnCheckedChangeListener(
                            new SwitchCheckListener(
                                    0,
                                    fragmentActivity,
                                    this
                            )
                    );

            // The fourth switch gets the same pairing: click index 1 and checked-change index 1.
            AntivirusBinding binding8 = this.binding;

            if (binding8 == null) {

                h_2.s("binding");

                throw null;
            }

            ((SwitchCompat) binding8.fourthView)
                    .setOnCheckedChangeListener(
                            new SwitchCheckListener(
                                    1,
                                    fragmentActivity,
                                    this
                            )
                    );

            // The third row's click uses index 3, the last PermissionClickListener case wired
            // here.
            AntivirusBinding binding9 = this.binding;

            if (binding9 == null) {

                h_2.s("binding");

                throw null;
            }

            ((LinearLayout) binding9.thirdView)
                    .setOnClickListener(
                            new PermissionClickListener(
                                    3,
                                    fragmentActivity,
                                    this
                            )
                    );

            // The second row and the fifth switch get handlers only when isXiaomi is true;
            // otherwise they keep none.
            if (isXiaomi) {

                AntivirusBinding binding10 = this.binding;

                if (binding10 == null) {

                    h_2.s("binding");

                    throw null;
                }

                ((LinearLayout) binding10.secondView)
                        .setOnClickListener(
                                new SwitchClickListener(
                                        this,
                                        1
                                )
                        );

                AntivirusBinding binding11 = this.binding;

                if (binding11 == null) {

                    h_2.s("binding");

                    throw null;
                }

                ((SwitchMaterial) binding11.fifthView)
                        .setOnClickListener(
                                new SwitchClickListener(
                                        this,
                                        2
                                )
                        );

                AntivirusBinding binding12 = this.binding;

                if (binding12 == null) {

                    h_2.s("binding");

                    throw null;
                }

                ((SwitchMaterial) binding12.fifthView)
                        .setOnCheckedChangeListener(
                                new SwitchCheckListener(
                                        2,
                                        fragmentActivity,
                                        this
                                )
                        );

                // This overwrites the enabled state refreshSwitches gave the second row, using the
                // platform overlay check directly.
                AntivirusBinding binding13 = this.binding;

                if (binding13 == null) {

                    h_2.s("binding");

                    throw null;
                }

                // Overlay permission is always granted below API 23.
                ((LinearLayout) binding13.secondView)
                        .setEnabled(
                                Build.VERSION.SDK_INT >= 23
                                        ? Settings.canDrawOverlays(fragmentActivity)
                                        : true
                        );

                AntivirusBinding binding14 = this.binding;

                if (binding14 == null) {

                    h_2.s("binding");

                    throw null;
                }

                ((LinearLayout) binding14.secondView)
                        .setVisibility(0);

            } else {

                // On other devices the second row gets no click handler, only the visibility set
                // here.
                AntivirusBinding binding15 = this.binding;

                if (binding15 == null) {

                    h_2.s("binding");

                    throw null;
                }

                ((LinearLayout) binding15.secondView)
                        .setVisibility(8);
            }
        }
    }
}
