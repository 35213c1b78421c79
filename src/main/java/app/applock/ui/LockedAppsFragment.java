/*
 * Shows the locked-apps list in a RecyclerView, with a progress bar, an empty layout and an action
 * button. onCreateView inflates the layout into an AppListBinding. onViewCreated attaches a
 * LinearLayoutManager and the lazily built AppListAdapter, registers packageListener with
 * AppListManager, sets the first visibility state and wires the action button. onDestroyView
 * unregisters the listener. refreshList launches a RefreshListCoroutine, which rebuilds the
 * adapter's filtered items and then calls updateVisibility again. Every method that reads binding
 * depends on onCreateView having run first.
 */
package app.applock.ui;

import kotlin.jvm.internal.Intrinsics;
import app.intruder.RecommendLockHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.provider.ProviderFactory;

import views.AppListBinding;

import applock.apps.AppListManager;
import applock.apps.LockFilter;
import app.lock.ui.AppListAdapter;
import app.lock.ui.AppTab;
import androidx.viewbinding.ViewBindings;

public final class LockedAppsFragment extends BaseFragment {
    public static final int DEFAULT_POS = 0;
    public AppListBinding binding;
    public RecommendLockHolder legacyBinding;

    /**
     * They start at LockFilter.ALL and AppTab.APP, and no method in this class reassigns them.
     */
    public LockFilter filterType = LockFilter.ALL;
    public AppTab listSource = AppTab.APP;
    /**
     * One listener instance per fragment, so the object registered in onViewCreated is the same
     * one onDestroyView removes.
     */
    public final AppInfoListener packageListener = new AppInfoListener(this, 2);
    /**
     * Built on the first getValue() and reused after that; RefreshListCoroutine and
     * updateVisibility read this same adapter.
     */
    public final kotlin.Lazy adapter = kotlin.LazyKt.lazy(new ProviderFactory(this, 18));

    // Reloads the list on the fragment's scope unless the fragment is detached.
    public static final void refreshList(LockedAppsFragment fragment) {
        // Nothing is launched for a detached fragment, so the refresh never runs updateVisibility
        // without an attached fragment.
        if (!fragment.isDetached()) {
            RefreshListCoroutine coroutine = new RefreshListCoroutine(fragment, null);
            // EmptyCoroutineContext adds nothing, so the coroutine runs with uiScope's own context
            // and starts at once.
            kotlinx.coroutines.BuildersKt.launch(fragment.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        x8.h_2.h(inflater, "inflater");
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        View inflate = inflater.inflate(2131558563, viewGroup, false);
        // i always holds the id currently being looked up, so the exception can name the first
        // view that was not found.
        int i = 2131362560;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362560);
        if (constraintLayout != null) {
            i = 2131362605;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362605);
            if (progressBar != null) {
                i = 2131362712;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362712);
                if (imageView != null) {
                    i = 2131362799;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362799);
                    if (recyclerView != null) {
                        i = 2131363078;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363078);
                        if (textView != null) {
                            i = 2131363107;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363107);
                            if (constraintLayout2 != null) {
                                // Reached only when all six child lookups returned a view.
                                binding = new AppListBinding((ConstraintLayout) inflate, constraintLayout, progressBar, imageView, recyclerView, textView, constraintLayout2, 18);
                                ConstraintLayout root = binding.getRoot();
                                x8.h_2.g(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        x8.h_2.h(view, "view");
        super.onViewCreated(view, bundle);
        AppListBinding appListBinding = binding;
        // As elsewhere in this class, a null binding means onCreateView has not completed, and the
        // throw below stops the method.
        if (appListBinding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        RecyclerView recycler = (RecyclerView) appListBinding.recyclerView;
        getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        AppListBinding adapterBinding = binding;
        if (adapterBinding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((RecyclerView) adapterBinding.recyclerView).setAdapter((AppListAdapter) adapter.getValue());
        AppListManager appListManager = AppListManager.INSTANCE;
        AppInfoListener listener = packageListener;
        x8.h_2.h(listener, "packageProviderListener");
        // Paired with removeListener in onDestroyView, so each view lifetime holds exactly one
        // registration.
        AppListManager.listeners.add(listener);
        // The first state comes from AppListManager.initialized and the adapter's current items,
        // before any refresh has run.
        updateVisibility();
        AppListBinding appListBinding2 = binding;
        if (appListBinding2 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((ConstraintLayout) appListBinding2.actionButton).setOnClickListener(new com.applovin.impl.a.a.b_2(this, 16));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppListManager appListManager = AppListManager.INSTANCE;
        // After this, AppListManager no longer calls back into a fragment whose views are
        // destroyed.
        AppListManager.removeListener(packageListener);
    }

    // Progress while the app list loads, the empty view when nothing matches, otherwise the list.
    public final void updateVisibility() {
        AppListBinding appListBinding;
        // When AppListManager.initialized is true, the progress bar is shown (0 is View.VISIBLE)
        // and the empty layout and list are hidden (8 is View.GONE), whatever the adapter holds.
        if (AppListManager.initialized) {
            AppListBinding appListBinding2 = binding;
            if (appListBinding2 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ProgressBar) appListBinding2.progressBar).setVisibility(0);
            AppListBinding appListBinding3 = binding;
            if (appListBinding3 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ConstraintLayout) appListBinding3.emptyLayout).setVisibility(8);
            AppListBinding appListBinding4 = binding;
            if (appListBinding4 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((RecyclerView) appListBinding4.recyclerView).setVisibility(8);
            return;
        }
        // Otherwise 0 filteredItems shows only the empty layout; for example, 0 items shows the
        // empty layout and 3 items shows the list.
        if (((AppListAdapter) adapter.getValue()).filteredItems.size() == 0) {
            AppListBinding appListBinding5 = binding;
            if (appListBinding5 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ProgressBar) appListBinding5.progressBar).setVisibility(8);
            AppListBinding appListBinding6 = binding;
            if (appListBinding6 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ConstraintLayout) appListBinding6.emptyLayout).setVisibility(0);
            AppListBinding appListBinding7 = binding;
            if (appListBinding7 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((RecyclerView) appListBinding7.recyclerView).setVisibility(8);
            return;
        }
        // Reached with at least one filtered item, so only the list stays visible.
        AppListBinding appListBinding8 = binding;
        if (appListBinding8 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((ProgressBar) appListBinding8.progressBar).setVisibility(8);
        AppListBinding appListBinding9 = binding;
        if (appListBinding9 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((ConstraintLayout) appListBinding9.emptyLayout).setVisibility(8);
        appListBinding = binding;
        if (appListBinding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((RecyclerView) appListBinding.recyclerView).setVisibility(0);
    }


}
