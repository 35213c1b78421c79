/*
 * Runs the clean for one named item and keeps back navigation in step with it. The intent extras
 * go unchanged to CacheCleanFragment, while CacheResultFragment receives only the name. The state
 * field ties events to back handling: it is 1 from onCreate, so back asks for confirmation, and it
 * becomes 0 once a finished CacheCleanEvent arrives, so back then simply finishes. EventBus
 * registration spans onCreate to onDestroy, and every finish posts AppListUpdateEvent and
 * FinishEvent.
 */
package com.zalravex.solution.phone.clean.cleanspecifictqc.activity;

import app.cache.CacheCleanFragment;

import app.cache.CacheResultFragment;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.res.ResourcesCompat;

import app.drawable.FinishEvent;

import app.guide.BaseCleanActivity;

import phoneclean.PhoneCleanBinding;

import event.AppListUpdateEvent;

import app.events.CacheCleanEvent;

import dialog.ExitConfirmDialog;

import gallery.pager.ExitDialogListener;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the clean fragment first and swaps in the result fragment when a CacheCleanEvent arrives.
 */
public final class SpecificInfoActivityTQC extends BaseCleanActivity {
    public PhoneCleanBinding binding;
    public FragmentManager fragmentManager;
    /**
     * The raw intent extras, or null when the intent carries none; they are passed as-is to the
     * clean fragment.
     */
    public Bundle fragmentNavigator;
    public CacheResultFragment infoFragment;
    public String itemName;
    /**
     * 1 while the clean is still running and back must confirm; 0 after a finished
     * CacheCleanEvent.
     */
    public int state;

    @Override
    public final void finish() {
        // Posted before super.finish, so every route out through finish notifies subscribers;
        // SpecificShowAppListActivity reacts to AppListUpdateEvent by reloading its adapter from
        // AppRepository.
        EventBus.getDefault().post(new AppListUpdateEvent());
        EventBus.getDefault().post(new FinishEvent());
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558467, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first view
        // that was missing.
        int i = 2131362028;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362028);
        if (frameLayout != null) {
            i = 2131362220;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362220);
            if (frameLayout2 != null) {
                i = 2131363018;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363018);
                if (toolbar != null) {
                    LinearLayout root = (LinearLayout) inflate;
                    this.binding = new PhoneCleanBinding(root, frameLayout, frameLayout2, toolbar);
                    setContentView(root);
                    if (getIntent() != null && getIntent().getExtras() != null) {
                        Bundle extras = getIntent().getExtras();
                        this.fragmentNavigator = extras;
                        // A missing "name" key yields an empty string; itemName stays null only
                        // when the intent has no extras at all.
                        this.itemName = extras != null ? extras.getString("name", "") : null;
                    }
                    CacheCleanFragment cacheCleanFragment = new CacheCleanFragment();
                    // fragmentNavigator may still be null here, which leaves the clean fragment
                    // with no arguments.
                    cacheCleanFragment.setArguments(this.fragmentNavigator);
                    this.infoFragment = new CacheResultFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("name", this.itemName);
                    CacheResultFragment cacheResultFragment = this.infoFragment;
                    if (!(cacheResultFragment == null || cacheResultFragment == null)) {
                        cacheResultFragment.setArguments(bundle2);
                    }
                    this.fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(2131362220, cacheCleanFragment, null);
                    // commitAllowingStateLoss lets the swap run even after the activity state has
                    // been saved, though the transaction can then be lost if the activity is
                    // restored.
                    transaction.commitAllowingStateLoss();
                    // Registered only after fragmentManager and infoFragment are set, because
                    // onEvent reads both of them.
                    EventBus.getDefault().register(this);
                    this.state = 1;
                    setSupportActionBar((Toolbar) this.binding.toolbar);
                    if (getSupportActionBar() != null) {
                        ActionBar supportActionBar = getSupportActionBar();
                        if (supportActionBar != null) {
                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                        }
                        ActionBar supportActionBar2 = getSupportActionBar();
                        if (supportActionBar2 != null) {
                            supportActionBar2.setHomeAsUpIndicator(2131231244);
                        }
                        ActionBar supportActionBar3 = getSupportActionBar();
                        if (supportActionBar3 != null) {
                            String string = getString(2131951843);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The title resource is a format pattern that takes the item name as
                            // its only argument.
                            supportActionBar3.setTitle(String.format(string, Arrays.copyOf(new Object[]{this.itemName}, 1)));
                        }
                        ((Toolbar) this.binding.toolbar).setTitleTextColor(ResourcesCompat.getColor(getResources(), 2131100632, getTheme()));
                    }
                    Window window = getWindow();
                    window.setStatusBarColor(ContextCompat.getColor(this, 2131099777));
                    return;
                }
            }
        }
        // Reached only when a required view is missing; i holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(CacheCleanEvent pageStateEvent) {
        Intrinsics.checkNotNullParameter(pageStateEvent, "sVar");
        boolean showDetails = pageStateEvent.finished;
        if (showDetails) {
            this.state = 0;
        }
        FragmentManager manager = this.fragmentManager;
        if (manager != null) {
            CacheResultFragment cacheResultFragment = this.infoFragment;
            if (cacheResultFragment != null) {
                cacheResultFragment.setShowDetails(showDetails);
            }
            // The same CacheResultFragment instance is reused, so a second event replaces the
            // frame with the fragment that is already there.
            FragmentTransaction transaction = manager.beginTransaction();
            CacheResultFragment cacheResultFragment2 = this.infoFragment;
            if (cacheResultFragment2 != null) {
                transaction.replace(2131362220, cacheResultFragment2, null);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        // Key code 4 is the back key; every other key keeps the default handling.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        // While cleaning, back opens an ExitConfirmDialog whose listener is built from the dialog
        // and this activity, instead of leaving the screen. Back is consumed in both branches.
        if (this.state == 1) {
            ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog(this);
            exitConfirmDialog.listener = new ExitDialogListener(exitConfirmDialog, this);
            exitConfirmDialog.show();
        } else {
            finish();
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Only the up arrow does anything, through onBackPressed; true is returned for every item,
        // so none falls through to the base handling.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
