/*
 * Shows the app list for locking. onCreateView inflates the view and checks its children, and
 * onViewCreated gives the RecyclerView a linear layout and the lazily built adapter. onViewCreated
 * also registers a listener of kind 0 with AppListManager, and onDestroyView removes it. Lock and
 * unlock events reach refresh through that listener, which launches RefreshAppsJob on uiScope to
 * re-filter the adapter and then call updateViews. updateViews picks one of three visible states
 * from AppListManager.initialized and the number of filtered items.
 */
package app.applock.ui;

import com.zalravex.solution.phone.clean.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lock.ui.AppListAdapter;
import app.lock.ui.AppTab;
import app.provider.ProviderFactory;
import applock.apps.AppListManager;
import applock.apps.LockFilter;


public final class AppListFragment extends BaseFragment {
    public static final int RESET_ID = 0;
    /**
     * Set in onCreateView; every read checks it for null and throws, so any method touching views
     * needs onCreateView to have run first.
     */
    public androidx.fragment.app.g_2 binding;
    public LockFilter filter = LockFilter.ALL;
    public AppTab mode = AppTab.APP;
    /**
     * Kind 0 makes the listener cast its owner to AppListFragment and call refresh.
     */
    public final AppInfoListener packageListener = new AppInfoListener(this, 0);
    /**
     * Built on the first getValue call and reused afterwards; every use casts it to
     * AppListAdapter.
     */
    public final kotlin.Lazy adapter = kotlin.LazyKt.lazy(new ProviderFactory(this, 16));

    public static void refresh(AppListFragment fragment) {
        // A detached fragment skips the refresh entirely; no coroutine is launched.
        if (fragment.isDetached()) {
            return;
        }
        // The filtering and view update happen inside RefreshAppsJob, so this returns before the
        // list has changed.
        kotlinx.coroutines.BuildersKt.launch(fragment.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshAppsJob(fragment, null));
    }

    // Shows the progress bar while loading, the empty layout for no apps, else the list
    public final void updateViews() {
        // Branches are checked in order: initialized being true wins over any item count, so with
        // it set the progress bar is shown even when filteredItems holds entries.
        if (AppListManager.initialized) {
            androidx.fragment.app.g_2 appListBinding = this.binding;
            if (appListBinding != null) {
                ((ProgressBar) appListBinding.e_3).setVisibility(0);
                androidx.fragment.app.g_2 appListBinding2 = this.binding;
                if (appListBinding2 != null) {
                    ((ConstraintLayout) appListBinding2.d).setVisibility(8);
                    androidx.fragment.app.g_2 appListBinding3 = this.binding;
                    if (appListBinding3 != null) {
                        ((RecyclerView) appListBinding3.g).setVisibility(8);
                        return;
                    } else {
                        x8.h_2.s("binding");
                        throw null;
                    }
                } else {
                    x8.h_2.s("binding");
                    throw null;
                }
            } else {
                x8.h_2.s("binding");
                throw null;
            }
        } else if (((AppListAdapter) this.adapter.getValue()).filteredItems.size() == 0) {
            androidx.fragment.app.g_2 appListBinding4 = this.binding;
            if (appListBinding4 != null) {
                ((ProgressBar) appListBinding4.e_3).setVisibility(8);
                androidx.fragment.app.g_2 appListBinding5 = this.binding;
                if (appListBinding5 != null) {
                    ((ConstraintLayout) appListBinding5.d).setVisibility(0);
                    androidx.fragment.app.g_2 appListBinding6 = this.binding;
                    if (appListBinding6 != null) {
                        ((RecyclerView) appListBinding6.g).setVisibility(8);
                        return;
                    } else {
                        x8.h_2.s("binding");
                        throw null;
                    }
                } else {
                    x8.h_2.s("binding");
                    throw null;
                }
            } else {
                x8.h_2.s("binding");
                throw null;
            }
        } else {
            // Initialized false with at least one filtered item: only the RecyclerView is made
            // visible.
            androidx.fragment.app.g_2 appListBinding7 = this.binding;
            if (appListBinding7 != null) {
                ((ProgressBar) appListBinding7.e_3).setVisibility(8);
                androidx.fragment.app.g_2 appListBinding8 = this.binding;
                if (appListBinding8 != null) {
                    ((ConstraintLayout) appListBinding8.d).setVisibility(8);
                    androidx.fragment.app.g_2 appListBinding9 = this.binding;
                    if (appListBinding9 != null) {
                        ((RecyclerView) appListBinding9.g).setVisibility(0);
                    } else {
                        x8.h_2.s("binding");
                        throw null;
                    }
                } else {
                    x8.h_2.s("binding");
                    throw null;
                }
            } else {
                x8.h_2.s("binding");
                throw null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        x8.h_2.h(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_app_list, container, false);
        // i always holds the ID being looked up, so if a child is missing the exception below
        // names that child; for example a missing progress bar leaves i at R.id.progressBar.
        int i = R.id.emptyLayout;
        ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.emptyLayout);
        if (emptyLayout != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
            if (progressBar != null) {
                i = R.id.tv_no_apps_found;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tv_no_apps_found);
                if (imageView != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        // Reached only when all four children were found; the binding is stored
                        // before the root is returned so later callbacks can reach the views.
                        androidx.fragment.app.g_2 appListBinding = new androidx.fragment.app.g_2((ConstraintLayout) inflate, emptyLayout, progressBar, imageView, recyclerView, 13);
                        this.binding = appListBinding;
                        ConstraintLayout root = (ConstraintLayout) appListBinding.getRoot();
                        x8.h_2.g(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the resource name of i becomes the
        // NullPointerException message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppListManager instance = AppListManager.INSTANCE;
        // Undoes the add in onViewCreated; without it the static listener list would keep a
        // reference to this fragment after its view is destroyed.
        AppListManager.removeListener(this.packageListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        x8.h_2.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        androidx.fragment.app.g_2 appListBinding = this.binding;
        if (appListBinding != null) {
            RecyclerView recyclerView = (RecyclerView) appListBinding.g;
            getContext();
            // Uses a vertical LinearLayoutManager built from the fragment's context.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            androidx.fragment.app.g_2 appListBinding2 = this.binding;
            if (appListBinding2 != null) {
                ((RecyclerView) appListBinding2.g).setAdapter((AppListAdapter) this.adapter.getValue());
                AppListManager appListManager = AppListManager.INSTANCE;
                AppInfoListener packageListener = this.packageListener;
                x8.h_2.h(packageListener, "packageProviderListener");
                // Added straight to AppListManager.listeners; each view creation adds one entry
                // and onDestroyView removes it, keeping the two calls paired.
                AppListManager.listeners.add(packageListener);
                // Runs after the adapter is attached, so the first state reflects the adapter's
                // current filteredItems.
                updateViews();
                return;
            }
            x8.h_2.s("binding");
            throw null;
        }
        x8.h_2.s("binding");
        throw null;
    }
}
