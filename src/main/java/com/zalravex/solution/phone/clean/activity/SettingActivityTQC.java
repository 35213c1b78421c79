/*
 * Shows the settings screen. onCreate inflates its layout into a SettingBinding, makes the
 * binding's toolbar the action bar with an up indicator, a title and a title style, fills in a
 * fixed version string and sets the status bar color. It also gives four option rows
 * SettingClickListener instances that are told apart only by an index. Pressing the up button runs
 * the normal back handling.
 */
package com.zalravex.solution.phone.clean.activity;

import x8.h_2;
import app.clean.callback.SettingClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import binding.SettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivityTQC extends BaseAdActivity {
    public static final int defaultCode = 0;
    public SettingBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is assigned inside the call, so the field is set before getRoot is read and
        // before every later step reads it back.
        setContentView((this.binding = SettingBinding.bind(getLayoutInflater().inflate(2131558465, null, false))).getRoot());
        SettingBinding settingBinding = this.binding;
        if (settingBinding != null) {
            setSupportActionBar((Toolbar) settingBinding.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setHomeAsUpIndicator(2131231242);
            }
            ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setTitle(getString(2131952396));
            }
            SettingBinding settingBinding2 = this.binding;
            if (settingBinding2 != null) {
                ((Toolbar) settingBinding2.toolbar).setTitleTextAppearance(this, 2132017597);
                // Option rows get indices that do not follow their names: firstOption 0,
                // fourthOption 1, secondOption 2 and thirdOption 3.
                SettingBinding settingBinding3 = this.binding;
                if (settingBinding3 != null) {
                    ((LinearLayout) settingBinding3.firstOption).setOnClickListener(new SettingClickListener(this, 0));
                    SettingBinding settingBinding4 = this.binding;
                    if (settingBinding4 != null) {
                        ((LinearLayout) settingBinding4.fourthOption).setOnClickListener(new SettingClickListener(this, 1));
                        SettingBinding settingBinding5 = this.binding;
                        // The version label is a string literal, so it changes only when this code
                        // is edited.
                        if (settingBinding5 != null) {
                            ((TextView) settingBinding5.versionText).setText("1.2.0");
                            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131100632));
                            SettingBinding settingBinding6 = this.binding;
                            if (settingBinding6 != null) {
                                ((LinearLayout) settingBinding6.secondOption).setOnClickListener(new SettingClickListener(this, 2));
                                SettingBinding settingBinding7 = this.binding;
                                if (settingBinding7 != null) {
                                    ((LinearLayout) settingBinding7.thirdOption).setOnClickListener(new SettingClickListener(this, 3));
                                    return;
                                }
                                // Each null binding check ends in throw null, which raises a
                                // NullPointerException.
                                h_2.s("binding");
                                throw null;
                            }
                            h_2.s("binding");
                            throw null;
                        }
                        h_2.s("binding");
                        throw null;
                    }
                    h_2.s("binding");
                    throw null;
                }
                h_2.s("binding");
                throw null;
            }
            h_2.s("binding");
            throw null;
        }
        h_2.s("binding");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        h_2.h(menuItem, "item");
        // Only the up button (android.R.id.home) is handled here. It runs onBackPressed, so it
        // behaves like the back key, and returning true marks the press as consumed.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
