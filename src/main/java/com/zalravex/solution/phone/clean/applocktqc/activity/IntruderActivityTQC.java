/*
 * Builds the intruder-photo screen. It inflates a layout and looks up each required child view,
 * failing with the id of the first one that is missing. It then sets up a toolbar, a two-column
 * photo grid, an on/off switch and a count stepper. The three places here that set the switch all
 * use the same rule: the "is_enable_intruder" preference AND the first camera permission.
 * updateListVisibility picks one of three view states from IntruderPhotoStore's pending flag and
 * photoFiles list, and updateIntruderCount refreshes the stepper from AppPrefs.getIntruderCount.
 * onCreate, onResume and onPermissionsDenied also overwrite the static AppPrefs.prefs and
 * AppPrefs.editor, which other code reading AppPrefs then sees.
 */
package com.zalravex.solution.phone.clean.applocktqc.activity;

import androidx.core.content.res.ResourcesCompat;

import app.guide.BaseCleanActivity;

import app.intruder.IndexedCallback;
import app.intruder.IntruderActivityHolder;
import app.intruder.IntruderClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.lock.ui.IntruderPhotoAdapter;
import app.permission.PermissionHelper;
import app.provider.ProviderFactory;
import androidx.appcompat.app.ActionBar;

import applock.apps.IntruderPhotoStore;

import androidx.core.content.ContextCompat;
import pub.devrel.easypermissions.EasyPermissions;
import com.google.android.gms.internal.ads.Oj;
import com.zalravex.solution.phone.clean.applocktqc.R;
import com.zalravex.solution.phone.clean.applocktqc.utils.WrapGridLayoutManagerTQC;

import androidx.viewbinding.ViewBindings;

import toggles.CheckedChangeListener;

import kotlin.Lazy;



import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPrefs;

/**
 * Screen listing the intruder photos, with an on/off switch and a photo-count stepper. From
 * onCreate to onDestroy it stays registered in IntruderPhotoStore.observers. As a
 * permission callback it recomputes the switch whenever a permission or settings result comes
 * back.
 */
public final class IntruderActivityTQC extends BaseCleanActivity implements EasyPermissions.PermissionCallbacks {

    public final IntruderActivityHolder permissionHelper = new IntruderActivityHolder(this);
    public Oj binding;
    /**
     * ProviderFactory builds the adapter on the first getValue, which happens in onCreate when the
     * grid's adapter is set. onResume and updateListVisibility then get that same instance, so
     * their notifyDataSetChanged calls reach the adapter the grid is showing.
     */
    public final Lazy adapter = kotlin.LazyKt.lazy(new ProviderFactory(this, 12));
    /**
     * This exact instance is added to IntruderPhotoStore.observers in onCreate and removed in
     * onDestroy. Replacing the field between those calls would leave the first instance
     * registered.
     */
    public final IndexedCallback intruderProviderListener = new IndexedCallback(this, 0);


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // A failure while setting the status bar colour is only printed and does not stop the
            // rest of onCreate.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root. It is later cast to ConstraintLayout, which throws ClassCastException if the
        // layout root has another type.
        View view = layoutInflater.inflate(2131558447, null, false);
        // Each required child view is looked up in turn; missingId holds the id being checked.
        int missingId = 2131362180;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362180);
        if (linearLayout != null) {
            missingId = 2131362205;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362205);
            if (cardView != null) {
                missingId = 2131362503;
                ImageView increaseButton = (ImageView) ViewBindings.findChildViewById(view, 2131362503);
                if (increaseButton != null) {
                    missingId = 2131362523;
                    ImageView decreaseButton = (ImageView) ViewBindings.findChildViewById(view, 2131362523);
                    if (decreaseButton != null) {
                        missingId = 2131362554;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362554);
                        if (frameLayout != null) {
                            missingId = 2131362560;
                            ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362560);
                            if (emptyLayout != null) {
                                missingId = 2131362605;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362605);
                                if (progressBar != null) {
                                    missingId = 2131362712;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362712);
                                    if (imageView != null) {
                                        missingId = 2131362799;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362799);
                                        if (recyclerView != null) {
                                            missingId = 2131362948;
                                            SwitchCompat enableSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, 2131362948);
                                            if (enableSwitch != null) {
                                                missingId = 2131363018;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363018);
                                                if (toolbar != null) {
                                                    missingId = 2131363063;
                                                    TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131363063);
                                                    if (countText != null) {
                                                        missingId = 2131363067;
                                                        TextView clearButton = (TextView) ViewBindings.findChildViewById(view, 2131363067);
                                                        if (clearButton != null) {
                                                            missingId = 2131363093;
                                                            TextView countSummary = (TextView) ViewBindings.findChildViewById(view, 2131363093);
                                                            if (countSummary != null) {
                                                                missingId = 2131363107;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363107);
                                                                if (constraintLayout != null) {
                                                                    // Reached only when all fifteen lookups above
                                                                    // returned a view; a single null skips straight to
                                                                    // the exception at the end of the method.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    this.binding = new Oj(root, linearLayout, cardView, increaseButton,
                                                                            decreaseButton, frameLayout, emptyLayout, progressBar, imageView,
                                                                            recyclerView, enableSwitch, toolbar, countText, clearButton,
                                                                            countSummary, constraintLayout);
                                                                    // The binding is stored before setContentView, and
                                                                    // every later step reads the views through
                                                                    // this.binding rather than the local variables.
                                                                    setContentView(root);
                                                                    Oj binding1 = this.binding;
                                                                    // Each of these checks throws
                                                                    // UninitializedPropertyAccessException through
                                                                    // Intrinsics, and the throw null after it never
                                                                    // runs; it only ends the branch for the compiler.
                                                                    // The binding was just assigned, so none of these
                                                                    // checks can fire inside onCreate.
                                                                    if (binding1 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Installing the toolbar first gives the
                                                                    // getSupportActionBar calls below a bar to
                                                                    // configure. Each of those calls is still
                                                                    // null-checked, so a missing bar only skips the
                                                                    // title or the home setting.
                                                                    setSupportActionBar((Toolbar) binding1.m);

                                                                    ActionBar supportActionBar = getSupportActionBar();
                                                                    if (supportActionBar != null) {
                                                                        supportActionBar.setTitle(getString(R.string.intruder_selfie));
                                                                    }
                                                                    ActionBar supportActionBar2 = getSupportActionBar();
                                                                    if (supportActionBar2 != null) {
                                                                        supportActionBar2.setHomeButtonEnabled(true);
                                                                    }
                                                                    Oj binding2 = this.binding;
                                                                    if (binding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Toolbar) binding2.m).setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back, null));
                                                                    Oj binding3 = this.binding;
                                                                    if (binding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ConstraintLayout) binding3.h).setVisibility(View.GONE);
                                                                    Oj binding4 = this.binding;
                                                                    if (binding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((RecyclerView) binding4.k).setVisibility(View.GONE);
                                                                    Oj binding5 = this.binding;
                                                                    if (binding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((RecyclerView) binding5.k).setAdapter((IntruderPhotoAdapter) adapter.getValue());
                                                                    Oj binding6 = this.binding;
                                                                    if (binding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((RecyclerView) binding6.k).setLayoutManager(new WrapGridLayoutManagerTQC(this, 2, RecyclerView.VERTICAL));

                                                                    Oj binding7 = this.binding;
                                                                    if (binding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Toolbar) binding7.m).setNavigationOnClickListener(new IntruderClickListener(this, 0));
                                                                    Oj binding8 = this.binding;
                                                                    if (binding8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((TextView) binding8.o).setOnClickListener(new IntruderClickListener(this, 1));
                                                                    IndexedCallback listener = this.intruderProviderListener;
                                                                    Intrinsics.checkNotNullParameter(listener, "intruderProviderListener");
                                                                    // The listener is registered before
                                                                    // updateListVisibility first reads the store. Any
                                                                    // notification the store sends to its observers
                                                                    // after this point reaches this listener.
                                                                    IntruderPhotoStore.observers.add(listener);
                                                                    updateListVisibility();
                                                                    Oj binding9 = this.binding;
                                                                    if (binding9 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    SwitchCompat switchCompat = (SwitchCompat) binding9.l;

                                                                    // Both AppPrefs statics are replaced with this
                                                                    // package's private preferences and a new editor.
                                                                    // Other code that reads AppPrefs.prefs or
                                                                    // AppPrefs.editor sees these objects from now on.
                                                                    SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), android.content.Context.MODE_PRIVATE);
                                                                    AppPrefs.prefs = sharedPreferences;
                                                                    AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                                                                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                                                                    Intrinsics.checkNotNull(sharedPreferences2);
                                                                    // Defaults to true when the key has never been
                                                                    // written.
                                                                    boolean pref = sharedPreferences2.getBoolean("is_enable_intruder", true);
                                                                    // The switch is checked only when the preference is
                                                                    // true and the permission is held. Arrays.copyOf
                                                                    // with length 1 passes just the first entry of
                                                                    // cameraPermissions. For example, a true preference
                                                                    // with the camera not granted gives an unchecked
                                                                    // switch, and the stored preference stays true.
                                                                    switchCompat.setChecked(pref && EasyPermissions.hasPermissions(this, Arrays.copyOf(PermissionHelper.cameraPermissions, 1)));

                                                                    Oj binding10 = this.binding;
                                                                    if (binding10 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((SwitchCompat) binding10.l).setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
                                                                    updateIntruderCount();
                                                                    Oj binding11 = this.binding;
                                                                    if (binding11 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) binding11.e).setOnClickListener(new IntruderClickListener(this, 2));
                                                                    Oj binding12 = this.binding;
                                                                    if (binding12 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) binding12.f).setOnClickListener(new IntruderClickListener(this, 3));
                                                                    // Runs a second time once all listeners are
                                                                    // attached, so the views reflect IntruderPhotoStore
                                                                    // as it stands at the end of setup.
                                                                    updateListVisibility();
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
        // Reached when any lookup returned null. missingId still holds the id that failed, and
        // getResourceName turns it into its resource name for the message; getResourceName itself
        // throws Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((IntruderPhotoAdapter) adapter.getValue()).notifyDataSetChanged();
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), android.content.Context.MODE_PRIVATE);
        AppPrefs.prefs = sharedPreferences;
        // AppPrefs.prefs and AppPrefs.editor are replaced again, as in onCreate, before the write
        // below.
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        AppPrefs.editor = editor;
        Intrinsics.checkNotNull(editor);
        // commit writes synchronously on the calling thread and its boolean result is ignored. The
        // key is set to false on every resume.
        editor.putBoolean("tag_in_trust_new", false);
        SharedPreferences.Editor savedEditor = AppPrefs.editor;
        Intrinsics.checkNotNull(savedEditor);
        savedEditor.commit();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // EasyPermissions sorts the results and calls back onPermissionsGranted and/or
        // onPermissionsDenied on this object, which is why the class implements
        // PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(i, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int i, List list) {
        // Only request code 1422 is handled; a grant for any other code leaves both the switch and
        // the preference unchanged.
        if (i == 1422) {
            Oj binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The switch's current state is saved first, and the switch is then recomputed from
            // that saved value and the permission. For example, a switch that is on with the
            // camera now granted stores true and stays checked.
            AppPrefs.putBoolean(this, "is_enable_intruder", ((SwitchCompat) binding.l).isChecked());
            Oj binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SwitchCompat switchCompat = (SwitchCompat) binding2.l;
            switchCompat.setChecked(AppPrefs.getBoolean(this, "is_enable_intruder", true) && EasyPermissions.hasPermissions(this, Arrays.copyOf(PermissionHelper.cameraPermissions, 1)));
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        // Runs for any request code. The preference is only reread here, never written, so a
        // denied camera permission unchecks the switch while "is_enable_intruder" keeps its stored
        // value.
        Intrinsics.checkNotNullParameter(perms, "perms");
        Oj binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwitchCompat switchCompat = (SwitchCompat) binding.l;
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), android.content.Context.MODE_PRIVATE);
        AppPrefs.prefs = sharedPreferences;
        AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        SharedPreferences sharedPreferences2 = AppPrefs.prefs;
        Intrinsics.checkNotNull(sharedPreferences2);
        boolean pref = sharedPreferences2.getBoolean("is_enable_intruder", true);
        switchCompat.setChecked(pref && EasyPermissions.hasPermissions(this, Arrays.copyOf(PermissionHelper.cameraPermissions, 1)));
    }

    @Override
    public final void onBackPressed() {
        // AppLockListActivityTQC is started before super.onBackPressed finishes this activity, so
        // back opens that screen instead of only returning to the previous entry.
        startActivity(new Intent(this, (Class<?>) AppLockListActivityTQC.class));
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Removes the same final instance that onCreate added. If onCreate threw before
        // registering it, the remove has nothing to match.
        super.onDestroy();
        IndexedCallback listener = this.intruderProviderListener;
        Intrinsics.checkNotNullParameter(listener, "intruderProviderListener");
        IntruderPhotoStore.observers.remove(listener);
    }

    /**
     * Reads AppPrefs.getIntruderCount into countIncorrectPass and uses it to set both stepper
     * buttons and both texts.
     */
    public final void updateIntruderCount() {

            int countIncorrectPass = AppPrefs.getIntruderCount(this);
            Oj binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) binding.f).setEnabled(countIncorrectPass > 1);
            Oj binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) binding2.e).setEnabled(countIncorrectPass < 5);
            Oj binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding3.n).setText(String.valueOf(AppPrefs.getIntruderCount(this)));
            Oj binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding4.p).setText(getString(R.string.take) + " " + countIncorrectPass + " " + getString(R.string.photos_of_anyone));

    }

    /**
     * Exactly one of three states is chosen. pending is checked first, so while it is true the
     * grid stays hidden even if photoFiles already has entries.
     */
    public final void updateListVisibility() {
        if (IntruderPhotoStore.pending) {
            Oj binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) binding.i).setVisibility(View.VISIBLE);
            Oj binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) binding2.h).setVisibility(View.GONE);
            Oj binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding3.k).setVisibility(View.GONE);
        } else if (IntruderPhotoStore.photoFiles.isEmpty()) {
            Oj binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) binding4.i).setVisibility(View.GONE);
            Oj binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) binding5.h).setVisibility(View.VISIBLE);
            Oj binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding6.k).setVisibility(View.GONE);
        } else {
            // Not pending with at least one file: only the grid is shown, and notifyDataSetChanged
            // rebinds it to the current photos.
            Oj binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressBar) binding7.i).setVisibility(View.GONE);
            Oj binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) binding8.h).setVisibility(View.GONE);
            Oj binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding9.k).setVisibility(View.VISIBLE);
            ((IntruderPhotoAdapter) adapter.getValue()).notifyDataSetChanged();
        }
        // Outside the three branches, o is enabled exactly when photoFiles is non-empty, and this
        // holds while pending too.
        Oj binding10 = this.binding;
        if (binding10 != null) {
            ((TextView) binding10.o).setEnabled(!IntruderPhotoStore.photoFiles.isEmpty());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public static final int defaultValue = 0;
}
