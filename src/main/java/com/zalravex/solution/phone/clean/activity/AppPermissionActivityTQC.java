/*
 * Lists apps through AppWithPermissionAdapter, using the same progress, list and empty-text
 * arrangement as AppManagerActivityTQC but without an action button; item clicks go to a
 * ChangeListener instead. onCreate checks five required views, builds AppManagerBinding from them,
 * wires the RecyclerView and toolbar, registers changeListener in AppSizeScanner's static
 * listeners and sets the first view state; onDestroy removes that listener.
 * filterAppsWithPermissions is a static helper that derives a new list from
 * AppSizeScanner.results. updateVisibility picks one of three states from the scanning flag and
 * the adapter's item count, returning from each branch.
 */
package com.zalravex.solution.phone.clean.activity;

import kotlin.LazyKt;

import app.ui.adapter.AppWithPermissionAdapter;
import androidx.appcompat.app.ActionBar;
import app.clean.callback.ActivityActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import config.PermissionChecker;
import kotlin.Lazy;
import listeners.ChangeListener;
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

import java.util.ArrayList;
import java.util.Collection;

import binding.AppManagerBinding;

public final class AppPermissionActivityTQC extends BaseAdActivity {
    public static final int NO_FLAG;
    /**
     * Built by ProviderFactory with argument 6 on the first getAdapter call and reused afterwards.
     */
    public final Lazy adapter = LazyKt.lazy(new ProviderFactory(this, 6));
    /**
     * Registered in onCreate and removed in onDestroy; both calls must see this same instance for
     * the removal to match.
     */
    public final ActivityActionDispatcher changeListener = new ActivityActionDispatcher(this, 1);
    /**
     * Null until onCreate assigns it; the nested checks below throw
     * UninitializedPropertyAccessException if it is unset.
     */
    public AppManagerBinding binding;

    static {
        NO_FLAG = 0;
    }

    public final AppWithPermissionAdapter getAdapter() {
        return (AppWithPermissionAdapter) adapter.getValue();
    }

    // Apps from the scan results that request at least one permission
    public static ArrayList filterAppsWithPermissions() {
        // Walks AppSizeScanner.results in order and copies into a new list each entry whose
        // permission list is non-empty; results itself is only read. For example, results [A with
        // 2 permissions, B with none, C with 1] gives [A, C], and empty results give an empty
        // list. Every element must be an AppInfoTQC, or the cast throws ClassCastException.
        ArrayList unfiltered = AppSizeScanner.results;
        ArrayList list = new ArrayList();
        for (Object element : unfiltered) {
            AppInfoTQC app = (AppInfoTQC) element;
            if (!((Collection) app.getListPermission()).isEmpty()) {
                list.add(element);
            }
        }
        return list;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity redraws the list, whatever the request or result code.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        showAdThenFinish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; setContentView attaches the root once all five views are
        // found.
        View inflatedView = getLayoutInflater().inflate(2131558430, null, false);
        // Assigned only in the else branches, each naming the first view whose lookup failed, in
        // this order: banner container, the TextView, progress bar, RecyclerView, toolbar. A full
        // match returns before it is read.
        int missingViewId;
        FrameLayout bannerContainer = (FrameLayout) inflatedView.findViewById(2131362554);
        if (bannerContainer != null) {
            TextView subtitleText = (TextView) inflatedView.findViewById(2131362709);
            if (subtitleText != null) {
                ProgressBar progressBar = (ProgressBar) inflatedView.findViewById(2131362779);
                if (progressBar != null) {
                    RecyclerView recyclerView = (RecyclerView) inflatedView.findViewById(2131362799);
                    if (recyclerView != null) {
                        Toolbar toolbar = (Toolbar) inflatedView.findViewById(2131363018);
                        if (toolbar != null) {
                            // The layout root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            RelativeLayout root = (RelativeLayout)inflatedView;
                            // Uses the seven-argument constructor: unlike AppManagerActivityTQC,
                            // no second TextView is looked up or passed, and the trailing int is
                            // 10.
                            this.binding = new AppManagerBinding(root, bannerContainer, subtitleText, progressBar, recyclerView, toolbar, 10);
                            setContentView(root);
                            AppManagerBinding h = binding;
                            // binding was assigned just above, so these checks pass on this path;
                            // the throws in the matching else branches below only guard against an
                            // unset field.
                            if (h != null) {
                                ((RecyclerView)h.recyclerView).setLayoutManager(new WrapContentLinearLayoutManagerTQC(1));
                                DividerDecoration decoration = new DividerDecoration(this);
                                AppManagerBinding h1 = binding;
                                if (h1 != null) {
                                    ((RecyclerView)h1.recyclerView).addItemDecoration(decoration);
                                    AppManagerBinding h2 = binding;
                                    if (h2 != null) {
                                        ((RecyclerView)h2.recyclerView).setAdapter(getAdapter());
                                        AppManagerBinding h3 = binding;
                                        if (h3 != null) {
                                            // Each getSupportActionBar result is null-checked
                                            // before the up arrow, its icon and the title are set.
                                            setSupportActionBar(((Toolbar)h3.toolbar));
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
                                                supportActionBar2.setTitle(getString(2131951711));
                                            }
                                            AppManagerBinding h4 = binding;
                                            if (h4 != null) {
                                                ((Toolbar)h4.toolbar).setTitleTextColor(ResourcesCompat.getColor(getResources(), 2131099729, null));
                                                AppManagerBinding h5 = binding;
                                                if (h5 != null) {
                                                    ((Toolbar)h5.toolbar).setTitleTextAppearance(this, 2132017597);
                                                    AppSizeScanner scanner = AppSizeScanner.instance;
                                                    ActivityActionDispatcher listener = changeListener;
                                                    Intrinsics.checkNotNullParameter(listener, "listener");
                                                    // listeners is static, so this registration lasts
                                                    // until onDestroy removes it and keeps the
                                                    // dispatcher reachable until then.
                                                    AppSizeScanner.listeners.add(listener);
                                                    // Called after the adapter is attached, so the item
                                                    // count it checks comes from the adapter the list
                                                    // shows.
                                                    updateVisibility();
                                                    // Item clicks go to a ChangeListener built with this
                                                    // activity and 0.
                                                    getAdapter().setOnItemClickListener(new ChangeListener(this, 0));
                                                    // The banner ad loads only when ads are not removed,
                                                    // and is placed in the FrameLayout checked first.
                                                    if (!PermissionChecker.adsRemoved) {
                                                        getAdController().loadAndShow(PermissionHelper.adUnitIdPrimary, new BannerAdRequest.Builder(this)
                                                        .colorCTA(ResourcesCompat.getColor(getResources(), 2131099776, null))
                                                        .withView((ViewGroup)findViewById(2131362554))
                                                        .build());
                                                    }
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        missingViewId = 2131363018;
                    } else {
                        missingViewId = 2131362799;
                    }
                } else {
                    missingViewId = 2131362779;
                }
            } else {
                missingViewId = 2131362709;
            }
        } else {
            missingViewId = 2131362554;
        }
        // Reached only when one lookup returned null; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingViewId)));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first; the listener is then removed from the static list.
        super.onDestroy();
        AppSizeScanner scanner = AppSizeScanner.instance;
        ActivityActionDispatcher listener = changeListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        AppSizeScanner.listeners.remove(listener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up arrow closes the screen through showAdThenFinish, like back.
        if (item.getItemId() == android.R.id.home) {
            showAdThenFinish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Values 0 and 8 are View.VISIBLE and View.GONE. The scanning flag is checked first, so during
     * a scan only the progress bar shows even when the adapter has items. Otherwise an item count
     * of 0 shows only the empty text, and any other count shows only the list and refreshes the
     * adapter. Each branch returns on its own.
     */
    public final void updateVisibility() {
        AppSizeScanner scanner = AppSizeScanner.instance;
        if (AppSizeScanner.scanning) {
            AppManagerBinding h = binding;
            if (h != null) {
                ((ProgressBar)h.progressBar).setVisibility(0);
                AppManagerBinding h1 = binding;
                if (h1 != null) {
                    ((RecyclerView)h1.recyclerView).setVisibility(8);
                    AppManagerBinding h2 = binding;
                    if (h2 != null) {
                        ((TextView)h2.emptyText).setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Uses getItemCount, so the empty state follows what the adapter reports rather than
        // reading AppSizeScanner.results directly.
        if (getAdapter().getItemCount() == 0) {
            AppManagerBinding h = binding;
            if (h != null) {
                ((ProgressBar)h.progressBar).setVisibility(8);
                AppManagerBinding h1 = binding;
                if (h1 != null) {
                    ((RecyclerView)h1.recyclerView).setVisibility(8);
                    AppManagerBinding h2 = binding;
                    if (h2 != null) {
                        ((TextView)h2.emptyText).setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppManagerBinding h = binding;
        if (h != null) {
            ((ProgressBar)h.progressBar).setVisibility(8);
            AppManagerBinding h1 = binding;
            if (h1 != null) {
                ((RecyclerView)h1.recyclerView).setVisibility(0);
                AppManagerBinding h2 = binding;
                if (h2 != null) {
                    ((TextView)h2.emptyText).setVisibility(8);
                    // Only the list state refreshes the adapter, as it is the only state where the
                    // list is visible.
                    getAdapter().notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
