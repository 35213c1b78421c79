/*
 * Lists apps through AppListAdapter. A progress bar shows during a scan, an empty-state text shows
 * when there are no apps, and an action button's enabled state follows selectedApp. onCreate
 * inflates the layout, checks each required view and builds AppManagerBinding. It then wires the
 * RecyclerView, toolbar and button, registers changeListener in AppSizeScanner's static listeners
 * and calls updateVisibility once; onDestroy removes that same listener. updateVisibility reads
 * the scanner's static scanning flag and the adapter's apps to pick one of three view states. Back
 * and the toolbar home item both leave through showAdThenFinish, and a banner ad loads unless ads
 * are removed.
 */
package com.zalravex.solution.phone.clean.activity;

import kotlin.LazyKt;

import app.ui.adapter.AppListAdapter;
import androidx.appcompat.app.ActionBar;
import binding.AppManagerBinding;
import app.clean.callback.ActivityActionDispatcher;
import app.clean.callback.AppSelectionHandler;
import app.clean.callback.ProviderFunction;
import kotlin.jvm.internal.Intrinsics;
import config.PermissionChecker;
import kotlin.Lazy;
import app.permission.AppSizeScanner;
import app.permission.DividerDecoration;
import app.permission.PermissionHelper;
import app.provider.ProviderFactory;
import androidx.core.content.res.ResourcesCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.bigfiletqc.utils.WrapContentLinearLayoutManagerTQC;

import io.weldero.mobile.ads.base.BannerAdRequest;

public final class AppManagerActivityTQC extends BaseAdActivity {
    public static final int NO_FLAG;
    /**
     * Created from ProviderFactory with argument 5 on the first getAdapter call and then reused,
     * so every call returns the same adapter.
     */
    public final Lazy adapter = LazyKt.lazy(new ProviderFactory(this, 5));
    public final AppSelectionHandler dataChangeListener = new AppSelectionHandler(this);
    /**
     * The same instance is added to and later removed from AppSizeScanner.listeners, so it must
     * not be replaced between onCreate and onDestroy.
     */
    public final ActivityActionDispatcher changeListener = new ActivityActionDispatcher(this, 0);
    public final Lazy appManager = LazyKt.lazy(ProviderFunction.PROVIDER_0);

    static {
        NO_FLAG = 0;
    }

    public final AppListAdapter getAdapter() {
        return (AppListAdapter) adapter.getValue();
    }
    /**
     * Read by updateVisibility; while it is null, the action button is disabled.
     */
    public AppInfoTQC selectedApp;
    /**
     * Null until onCreate assigns it; every read below checks it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public AppManagerBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity redraws the whole list, whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        showAdThenFinish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; setContentView attaches the root once the required views are
        // confirmed.
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Holds the id currently being looked up. It moves forward before each findViewById, so
        // when a lookup returns null the exception at the end names that view. For example, if the
        // RecyclerView is absent, missingId is 2131362799 when the nesting falls through.
        int missingId = 2131362554;
        FrameLayout layout = (FrameLayout)view.findViewById(2131362554);
        if (layout != null) {
            missingId = 2131362709;
            TextView view1 = (TextView)view.findViewById(2131362709);
            if (view1 != null) {
                missingId = 2131362779;
                ProgressBar bar = (ProgressBar)view.findViewById(2131362779);
                if (bar != null) {
                    missingId = 2131362799;
                    RecyclerView view2 = (RecyclerView)view.findViewById(2131362799);
                    if (view2 != null) {
                        missingId = 2131363018;
                        Toolbar toolbar = (Toolbar)view.findViewById(2131363018);
                        if (toolbar != null) {
                            missingId = 2131363153;
                            TextView view3 = (TextView)view.findViewById(2131363153);
                            if (view3 != null) {
                                // The layout root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                RelativeLayout layout1 = (RelativeLayout)view;
                                // Built only after all six views were found, so the binding never
                                // holds a null view.
                                this.binding = new AppManagerBinding(layout1, layout, view1, bar, view2, toolbar, view3, 0);
                                setContentView(layout1);
                                AppManagerBinding h = this.binding;
                                if (h == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                WrapContentLinearLayoutManagerTQC manager = new WrapContentLinearLayoutManagerTQC(1);
                                // The layout manager, the divider and then the adapter are
                                // attached before the first updateVisibility call, so the list is
                                // ready to draw when it becomes visible.
                                h.recyclerView.setLayoutManager(manager);
                                DividerDecoration decoration = new DividerDecoration(this);
                                AppManagerBinding h1 = this.binding;
                                if (h1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                h1.recyclerView.addItemDecoration(decoration);
                                AppManagerBinding h2 = this.binding;
                                if (h2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                h2.recyclerView.setAdapter(getAdapter());
                                AppManagerBinding h3 = this.binding;
                                if (h3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The toolbar becomes the action bar, and each getSupportActionBar
                                // result is checked for null before use.
                                setSupportActionBar(h3.toolbar);
                                ActionBar supportActionBar = getSupportActionBar();
                                if (supportActionBar != null) {
                                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                                }
                                ActionBar supportActionBar1 = getSupportActionBar();
                                if (supportActionBar1 != null) {
                                    supportActionBar1.setHomeAsUpIndicator(2131231243);
                                }
                                ActionBar supportActionBar2 = getSupportActionBar();
                                if (supportActionBar2 != null) {
                                    supportActionBar2.setTitle(getString(2131951722));
                                }
                                AppManagerBinding h4 = this.binding;
                                if (h4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                int titleColor = ResourcesCompat.getColor(getResources(), 2131099729, null);
                                h4.toolbar.setTitleTextColor(titleColor);
                                AppManagerBinding h5 = this.binding;
                                if (h5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                h5.toolbar.setTitleTextAppearance(this, 2132017597);
                                AppSizeScanner scanner = AppSizeScanner.instance;
                                ActivityActionDispatcher listener = this.changeListener;
                                Intrinsics.checkNotNullParameter(listener, "listener");
                                // listeners is a static list. Without the matching removal in
                                // onDestroy, it would keep this dispatcher, and the activity it
                                // was built with, reachable after the screen closes.
                                AppSizeScanner.listeners.add(listener);
                                // Sets the first view state from the current scan state; this
                                // needs binding to be assigned, which happens above.
                                this.updateVisibility();
                                AppManagerBinding h6 = this.binding;
                                if (h6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                com.applovin.impl.a.a.b_2 clickListener = new com.applovin.impl.a.a.b_2(this, 7);
                                // The click listener receives this activity and 7; what the button
                                // does is defined in that listener.
                                h6.actionButton.setOnClickListener(clickListener);
                                // The banner is placed in the same FrameLayout that was checked
                                // first, and only when ads are not removed.
                                if (!PermissionChecker.adsRemoved) {
                                    getAdController().loadAndShow(PermissionHelper.adUnitIdPrimary, new BannerAdRequest.Builder(this)
                                    .colorCTA(ResourcesCompat.getColor(getResources(), 2131099776, null))
                                    .withView((ViewGroup)findViewById(2131362554))
                                    .build());
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, and the listener is removed afterwards so the scanner's
        // static list no longer holds it.
        super.onDestroy();
        AppSizeScanner scanner = AppSizeScanner.instance;
        ActivityActionDispatcher listener = this.changeListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        AppSizeScanner.listeners.remove(listener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the toolbar's up arrow, enabled in onCreate; it closes the screen
        // the same way as the back key.
        if (item.getItemId() == android.R.id.home) {
            this.showAdThenFinish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Visibility value 0 is View.VISIBLE and 8 is View.GONE. Scanning wins over everything: with
     * the flag true, the progress bar shows and the list and empty text hide, even if the adapter
     * already holds apps. Not scanning with zero apps shows only the empty text; otherwise only
     * the list shows and the adapter is refreshed.
     */
    public final void updateVisibility() {
        AppSizeScanner scanner = AppSizeScanner.instance;
        boolean scanning = AppSizeScanner.scanning;
        if (scanning) {
            AppManagerBinding h = binding;
            if (h == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            h.progressBar.setVisibility(0);
            AppManagerBinding h1 = binding;
            if (h1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            h1.recyclerView.setVisibility(8);
            AppManagerBinding h2 = binding;
            if (h2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            h2.emptyText.setVisibility(8);
        } else if (getAdapter().apps.size() == 0) {
            AppManagerBinding h = binding;
            if (h == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            h.progressBar.setVisibility(8);
            AppManagerBinding h1 = binding;
            if (h1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            h1.recyclerView.setVisibility(8);
            AppManagerBinding h2 = binding;
            if (h2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            h2.emptyText.setVisibility(0);
        } else {
            AppManagerBinding h = binding;
            if (h == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            h.progressBar.setVisibility(8);
            AppManagerBinding h1 = binding;
            if (h1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            h1.recyclerView.setVisibility(0);
            AppManagerBinding h2 = binding;
            if (h2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            h2.emptyText.setVisibility(8);
            // Only this branch refreshes the adapter, since it is the only one where the list is
            // visible.
            getAdapter().notifyDataSetChanged();
        }
        AppManagerBinding h = binding;
        if (h == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppInfoTQC app = selectedApp;
        // The button is enabled only when selectedApp is non-null and still marked as the list's
        // selection (the flag AppSelectionHandler sets). This holds in every branch above,
        // including while scanning.
        boolean selected = app != null && app != null && app.isListAppSelect() != false;
        h.actionButton.setEnabled(selected);
    }
}
