/*
 * Screen for changing the lock pass. onCreate inflates its layout and looks up the seven child
 * views its binding needs, throwing a NullPointerException that names the first one missing. With
 * all of them present it builds the binding, installs the toolbar as the action bar with a title
 * and up arrow, sets the navigation icon and click handler, tints one view's background, and
 * places a lazily created PatternLockFragment in the frame container. A PinChangeHandler is
 * created with this activity when the activity is constructed.
 */
package com.zalravex.solution.phone.clean.applocktqc.activity;

import androidx.core.content.res.ResourcesCompat;

import app.guide.BaseCleanActivity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.ActionBar;

import androidx.core.content.ContextCompat;

import app.provider.ProviderFactory;

import app.applock.ui.PatternLockFragment;

import app.intruder.PinChangeHandler;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityChangePassLockTQC extends BaseCleanActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in onCreate; every later read checks it and throws Kotlin's uninitialized-property
     * error if it is still unset.
     */
    public b_2 binding;
    public final PinChangeHandler passLockHelper = new PinChangeHandler(this);
    /**
     * Lazy, so the fragment is built on its first getValue inside the transaction, and the second
     * getValue returns that same fragment.
     */
    public final Lazy changePassFragment = kotlin.LazyKt.lazy(new ProviderFactory(this, 10));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failures while colouring the status bar are printed and ignored, so view setup
        // continues.
        try {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = getLayoutInflater().inflate(2131558436, null, false);
        // Holds the ID to report if a lookup fails; it starts at the first ID so a missing frame
        // layout falls straight through to the throw with that ID.
        int missingId = 2131362171;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362171);
        if (frameLayout != null) {
            // Each lookup runs only after the previous view was found, so at most one ID is
            // recorded as missing.
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362205);
            if (cardView != null) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362207);
                if (linearLayout != null) {
                    View accentView = ViewBindings.findChildViewById(view, 2131362571);
                    if (accentView != null) {
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363018);
                        if (toolbar != null) {
                            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363141);
                            if (firstText != null) {
                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363143);
                                if (secondText != null) {
                                    setContentView((this.binding = new b_2((ConstraintLayout) view, frameLayout, cardView,
                                            linearLayout, accentView, toolbar, firstText, secondText, 8)).getRoot());
                                    b_2 binding1 = this.binding;
                                    // Cannot be null right after the assignment above; the same
                                    // guard precedes every read of the binding.
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The toolbar is read from binding field h and becomes the
                                    // action bar, which the two calls below configure.
                                    setSupportActionBar((Toolbar) binding1.h);
                                    androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
                                    if (supportActionBar != null) {
                                        supportActionBar.setTitle(getString(2131951806));
                                    }
                                    androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
                                    if (supportActionBar2 != null) {
                                        supportActionBar2.setDisplayHomeAsUpEnabled(true);
                                    }
                                    b_2 binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The navigation icon is set after setSupportActionBar, so it
                                    // replaces any up icon the action bar set up.
                                    Toolbar navigationToolbar = (Toolbar) binding2.h;
                                    Resources resources = getResources();
                                    ThreadLocal typedValue = null;
                                    navigationToolbar.setNavigationIcon(ResourcesCompat.getDrawable(resources, 2131231242, null));
                                    b_2 binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((Toolbar) binding3.h).setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 11));
                                    b_2 binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((View) binding4.g).getBackground().setTint(ContextCompat.getColor(this, 2131099789));
                                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                                    supportFragmentManager.getClass();
                                    androidx.fragment.app.FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                                    Lazy fragmentDelegate = this.changePassFragment;
                                    // replace removes any fragment already in that container and
                                    // tags the new one with its class's simple name.
                                    beginTransaction.replace(2131362171, (PatternLockFragment) fragmentDelegate.getValue(),
                                            PatternLockFragment.class.getSimpleName());
                                    // show makes the fragment visible even if it had been hidden
                                    // before.
                                    beginTransaction.show((PatternLockFragment) fragmentDelegate.getValue());
                                    beginTransaction.commit();
                                    return;
                                }
                                // Each fall-through below records the ID of the lookup that
                                // returned null; for example a missing toolbar leaves 2131363018.
                                missingId = 2131363143;
                            } else {
                                missingId = 2131363141;
                            }
                        } else {
                            missingId = 2131363018;
                        }
                    } else {
                        missingId = 2131362571;
                    }
                } else {
                    missingId = 2131362207;
                }
            } else {
                missingId = 2131362205;
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the exception
        // names the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
