/*
 * Hosts the app-lock fragment below a toolbar. onCreate inflates the layout and checks that each
 * required child view exists. It then builds the binding from those views, sets the toolbar as the
 * action bar, and places the lazily created LockedAppsFragment in the container. Back opens
 * MainActivityTQC before this screen closes.
 */
package com.zalravex.solution.phone.clean.applocktqc.activity;

import com.google.android.gms.internal.ads.Gu;
import androidx.viewbinding.ViewBindings;

import app.guide.BaseCleanActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g_2;

import app.applock.ui.LockedAppsFragment;

import app.provider.ProviderFactory;

import androidx.appcompat.app.ActionBar;

import androidx.core.content.ContextCompat;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;

import kotlin.Lazy;


public final class RecommendAppLockActivityTQC extends BaseCleanActivity {
    public g_2 binding;
    /**
     * Created on the first getValue call, in onCreate, and reused for the life of the activity.
     */
    public final Lazy recommendFragment =
            Gu.k0(new ProviderFactory(this, 13));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure to color the status bar is only printed, and setup goes on.
        try {
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }

        View view = this.getLayoutInflater().inflate(2131558449, null, false);
        // id always holds the view being looked up, so a missing view is named in the exception
        // below; for example, if the card view is absent, the lookups stop with id at 2131362205.
        int id = 2131362171;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, 2131362171);
        if (container != null) {
            id = 2131362205;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362205);
            if (cardView != null) {
                id = 2131362554;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362554);
                if (adContainer != null) {
                    id = 2131363018;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363018);
                    if (toolbar != null) {
                        this.binding = new g_2((ConstraintLayout) view, container, cardView, adContainer, toolbar, 10);
                        this.setContentView(this.binding.getRoot());
                        g_2 binding = this.binding;
                        this.setSupportActionBar((Toolbar) binding.g);
                        // The title is set and the up arrow disabled, each guarded because
                        // getSupportActionBar can return null.
                        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setTitle(this.getString(2131951721));
                        }

                        actionBar = this.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(false);
                        }

                        FragmentManager fragmentManager = this.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        final int containerId = 2131362171;

                        LockedAppsFragment fragment = (LockedAppsFragment) this.recommendFragment.getValue();
                        // replace removes whatever fragment the container already holds, and the
                        // class's simple name serves as the tag.
                        transaction.replace(containerId, fragment, LockedAppsFragment.class.getSimpleName());
                        transaction.commit();
                        return;
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The main screen is started before super.onBackPressed finishes this one.
        Intent intent = new Intent(this, MainActivityTQC.class);
        intent.addFlags(131072);
        this.startActivity(intent);
        super.onBackPressed();
    }
}
