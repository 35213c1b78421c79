/*
 * Shows a list of apps through an ActiveAppAdapter, in a toolbar screen with a progress bar, an
 * empty view and a banner ad frame. The view bindings are built by hand in onCreate, and onCreate
 * throws if any expected child view is missing. The visible views follow the static
 * AppSizeScanner.scanning flag and the adapter's item count, as set by updateViewState.
 * activityListener sits in the static AppSizeScanner.listeners set from onCreate until onDestroy.
 * The back button and the toolbar up arrow both leave the screen through showAdThenFinish.
 */
package com.zalravex.solution.phone.clean.batterytqc.activity;

import x8.h_2;
import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;


import app.clean.callback.ActivityActionDispatcher;
import app.clean.callback.AdEventListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.bigfiletqc.utils.WrapContentLinearLayoutManagerTQC;

import app.provider.ProviderFactory;

import io.weldero.mobile.ads.base.BannerAdRequest;



import app.permission.AppSizeScanner;
import app.permission.DividerDecoration;
import app.permission.PermissionHelper;

import app.view.ActiveAppListHolder;
import app.view.SortedAppListProvider;

import battery.ActiveAppAdapter;

import J6.ActivityListAppActiveBinding;


import androidx.activity.result.contract.ActivityResultContracts;


public final class ListAppActiveTQC extends BaseAdActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned once in onCreate; every later read is null-checked, and a null value ends in a
     * thrown NullPointerException.
     */
    public ActivityListAppActiveBinding binding;

    /**
     * Registered in onCreate with AdEventListener as its result callback and stored here so it can
     * be launched later.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * The wrapped value is only built on the first getValue call; the code here never reads it.
     */
    public final Lazy lazyInit = LazyKt.lazy(SortedAppListProvider.SORTED_INSTANCE);
    public AppInfoTQC selectedApp;
    public final ActiveAppListHolder adListener = new ActiveAppListHolder(this);
    /**
     * Built with this activity, so the static listener set keeps the activity reachable while it
     * is registered; onDestroy removes it.
     */
    public final ActivityActionDispatcher activityListener = new ActivityActionDispatcher(this, 2);
    /**
     * Lazy, so the adapter is created on the first getAdapter call and the same instance is
     * returned afterwards.
     */
    public final Lazy lazyAdapter = LazyKt.lazy(new ProviderFactory(this, 20));

    /**
     * Whatever requestCode or resultCode comes back, every row is rebound so returning from
     * another screen redraws the list.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        getAdapter().notifyDataSetChanged();
    }

    public final void onBackPressed() {
        showAdThenFinish();
    }

    public final void onCreate(Bundle bundle) {
        try {
            // Set before super.onCreate; any exception is only printed, so a failure here never
            // stops the screen from opening.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(bundle);
        // Inflated with no parent and not attached, then set as the content view below.
        View inflate = getLayoutInflater().inflate(2131558450, null, false);
        // i always holds the ID of the view being looked up, so the exception at the end can name
        // the one that was missing.
        int i = 2131362554;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(i);
        if (frameLayout != null) {
            i = 2131362709;
            TextView view = (TextView) inflate.findViewById(i);
            if (view != null) {
                i = 2131362779;
                ProgressBar view2 = (ProgressBar) inflate.findViewById(i);
                if (view2 != null) {
                    i = 2131362799;
                    RecyclerView view3 = (RecyclerView) inflate.findViewById(i);
                    if (view3 != null) {
                        i = 2131363018;
                        Toolbar view4 = (Toolbar) inflate.findViewById(i);
                        if (view4 != null) {
                            i = 2131363078;
                            TextView view5 = (TextView) inflate.findViewById(i);
                            if (view5 != null) {
                                // The inflated root must be a RelativeLayout; any other root type
                                // fails here with a ClassCastException.
                                RelativeLayout contentLayout = (RelativeLayout) inflate;
                                binding = new ActivityListAppActiveBinding(contentLayout, frameLayout, view, view2, view3, view4, view5, 1);
                                setContentView(contentLayout);
                                ActivityListAppActiveBinding activityListAppActiveBinding = binding;
                                if (activityListAppActiveBinding != null) {
                                    RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManagerTQC(1);
                                    RecyclerView recyclerView = activityListAppActiveBinding.recyclerView;
                                    recyclerView.setLayoutManager(layoutManager);
                                    DividerDecoration itemDecoration = new DividerDecoration(this);
                                    ActivityListAppActiveBinding activityListAppActiveBinding2 = binding;
                                    if (activityListAppActiveBinding2 != null) {
                                        activityListAppActiveBinding2.recyclerView.addItemDecoration(itemDecoration);
                                        ActivityListAppActiveBinding activityListAppActiveBinding3 = binding;
                                        if (activityListAppActiveBinding3 != null) {
                                            // This is the first getAdapter call, so the adapter is
                                            // created here.
                                            activityListAppActiveBinding3.recyclerView.setAdapter(getAdapter());
                                            ActivityListAppActiveBinding activityListAppActiveBinding4 = binding;
                                            if (activityListAppActiveBinding4 != null) {
                                                setSupportActionBar(activityListAppActiveBinding4.toolbar);
                                                // Each action bar call fetches and null-checks the
                                                // bar again; with no action bar these three steps
                                                // are skipped, not failed.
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
                                                    supportActionBar3.setTitle(getString(2131952094));
                                                }
                                                ActivityListAppActiveBinding binding2 = binding;
                                                if (binding2 != null) {
                                                    Toolbar toolbar = binding2.toolbar;
                                                    int color = ResourcesCompat.getColor(getResources(), 2131100632, null);
                                                    toolbar.setTitleTextColor(color);
                                                    ActivityListAppActiveBinding binding3 = binding;
                                                    if (binding3 != null) {
                                                        binding3.toolbar.setTitleTextAppearance(this, 2132017597);
                                                        // Registered before updateViewState so the first
                                                        // view state and later listener calls both apply. If
                                                        // a required view is missing, the method throws
                                                        // before this line and nothing is registered.
                                                        AppSizeScanner.listeners.add(activityListener);
                                                        updateViewState();
                                                        ActivityListAppActiveBinding binding4 = binding;
                                                        if (binding4 != null) {
                                                            binding4.scanButton.setOnClickListener(new com.applovin.impl.a.a.b_2(this, 19));
                                                            // AndroidX requires registerForActivityResult to run
                                                            // before the activity is started, which is why it
                                                            // happens in onCreate and not on demand.
                                                            activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AdEventListener(this, 1));
                                                            if (!config.PermissionChecker.adsRemoved) {
                                                                // The banner is placed into the view with the same
                                                                // ID as the first required view looked up above.
                                                                // When adsRemoved is set, no banner request is made.
                                                                getAdController().loadAndShow(PermissionHelper.adUnitIdPrimary, new BannerAdRequest.Builder(this).colorCTA(ResourcesCompat.getColor(getResources(), 2131099776, null)).withView((ViewGroup) findViewById(2131362554)).build());
                                                                return;
                                                            }
                                                            return;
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
                                h_2.s("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any findViewById returns null; getResourceName turns the ID held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void onDestroy() {
        super.onDestroy();
        // Must pair with the add in onCreate; without it the static set would keep this destroyed
        // activity referenced.
        AppSizeScanner.listeners.remove(activityListener);
    }

    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        h_2.h(menuItem, "item");
        // android.R.id.home is the up arrow that onCreate enables; returning true marks the event
        // as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            showAdThenFinish();
            return true;
        }
        // Any other menu item is left to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Casts the lazily built value; the factory must produce an ActiveAppAdapter or this throws
     * ClassCastException.
     */
    public final ActiveAppAdapter getAdapter() {
        return (ActiveAppAdapter) lazyAdapter.getValue();
    }

    // Shows the progress bar while scanning, the empty view when there is nothing to list, otherwise the list.
    public final void updateViewState() {
        // Scanning wins over the item count: with scanning true and 5 items, only the progress bar
        // shows.
        if (AppSizeScanner.scanning) {
            ActivityListAppActiveBinding activityListAppActiveBinding = binding;
            if (activityListAppActiveBinding != null) {
                activityListAppActiveBinding.progressBar.setVisibility(0);
                ActivityListAppActiveBinding binding2 = binding;
                if (binding2 != null) {
                    binding2.recyclerView.setVisibility(8);
                    ActivityListAppActiveBinding binding3 = binding;
                    if (binding3 != null) {
                        binding3.emptyView.setVisibility(8);
                    } else {
                        h_2.s("binding");
                        throw null;
                    }
                } else {
                    h_2.s("binding");
                    throw null;
                }
            } else {
                h_2.s("binding");
                throw null;
            }
        } else if (getAdapter().items.size() == 0) {
            ActivityListAppActiveBinding binding4 = binding;
            if (binding4 != null) {
                binding4.progressBar.setVisibility(8);
                ActivityListAppActiveBinding binding5 = binding;
                if (binding5 != null) {
                    binding5.recyclerView.setVisibility(8);
                    ActivityListAppActiveBinding binding6 = binding;
                    if (binding6 != null) {
                        binding6.emptyView.setVisibility(0);
                    } else {
                        h_2.s("binding");
                        throw null;
                    }
                } else {
                    h_2.s("binding");
                    throw null;
                }
            } else {
                h_2.s("binding");
                throw null;
            }
        } else {
            ActivityListAppActiveBinding binding7 = binding;
            if (binding7 != null) {
                binding7.progressBar.setVisibility(8);
                ActivityListAppActiveBinding binding8 = binding;
                if (binding8 != null) {
                    binding8.recyclerView.setVisibility(0);
                    ActivityListAppActiveBinding binding9 = binding;
                    if (binding9 != null) {
                        binding9.emptyView.setVisibility(8);
                        // Only the non-empty branch rebinds rows; the other two branches leave the
                        // hidden list untouched.
                        getAdapter().notifyDataSetChanged();
                        return;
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
    }
}
