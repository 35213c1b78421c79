/*
 * Shows a searchable list of apps in a RecyclerView, with a progress bar and an empty layout, and
 * keeps it in step with AppListManager. onCreateView inflates the layout and builds the
 * AntivirusBinding. onViewCreated attaches a LinearLayoutManager and the lazily built
 * AppListAdapter, registers packageListener in AppListManager.listeners, wires the search field
 * and two icons, then sets the first visibility state. onDestroyView removes the listener again,
 * and refreshList launches a RefreshAdapterJob on uiScope to reload the list. The binding field is
 * set only in onCreateView, so every other method that reads it must run after that.
 */
package app.applock.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.db.migration.AntivirusBinding;
import app.dispatch2.TaskDispatcher;
import app.lock.ui.AppListAdapter;
import app.lock.ui.AppTab;
import applock.apps.AppListManager;
import applock.apps.LockFilter;
import androidx.viewbinding.ViewBindings;
import app.provider.ProviderFactory;
import tasks.PeriodicTask;
import watchers.SearchTextWatcher;

public final class AppListFragment2 extends BaseFragment {
    public static final int DEFAULT_POS = 0;
    public AntivirusBinding binding;
    /**
     * Both start at LockFilter.ALL and AppTab.APP; no method in this class reassigns them.
     */
    public LockFilter filterType = LockFilter.ALL;
    public AppTab listSource = AppTab.APP;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single listener instance lives as long as the fragment, so the object added to
     * AppListManager.listeners in onViewCreated is the same one removed in onDestroyView.
     */
    public final AppInfoListener packageListener = new AppInfoListener(this, 1);
    /**
     * The adapter is built on the first getValue() and reused after that, so the RecyclerView and
     * updateVisibility read the same filteredItems.
     */
    public final kotlin.Lazy adapter = kotlin.LazyKt.lazy(new ProviderFactory(this, 17));
    public TaskDispatcher listState;

    // Reloads the list on the fragment's scope unless the fragment is detached.
    public static final void refreshList(AppListFragment2 fragment) {
        // A detached fragment gets no reload; the job is launched only while the fragment is
        // attached.
        if (!fragment.isDetached()) {
            RefreshAdapterJob coroutine = new RefreshAdapterJob(fragment, null);
            // EmptyCoroutineContext adds nothing to the scope, so the job runs with whatever
            // context uiScope carries, and CoroutineStart.DEFAULT schedules it at once.
            kotlinx.coroutines.BuildersKt.launch(fragment.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        x8.h_2.h(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        View inflate = inflater.inflate(2131558564, viewGroup, false);
        // i always holds the id of the view being looked up, so the exception at the end can name
        // the first lookup that returned null.
        int i = 2131362205;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131362205);
        if (cardView != null) {
            i = 2131362289;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362289);
            if (editText != null) {
                i = 2131362439;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362439);
                if (imageView != null) {
                    i = 2131362505;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362505);
                    if (imageView2 != null) {
                        i = 2131362560;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362560);
                        if (constraintLayout != null) {
                            i = 2131362605;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362605);
                            if (progressBar != null) {
                                i = 2131362712;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362712);
                                if (imageView3 != null) {
                                    i = 2131362799;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362799);
                                    if (recyclerView != null) {
                                        // This is reached only when all eight child lookups
                                        // succeeded; the binding keeps the root together with
                                        // every view found.
                                        binding = new AntivirusBinding((ConstraintLayout) inflate, cardView, editText, imageView, imageView2, constraintLayout, progressBar, imageView3, recyclerView, 13);
                                        ConstraintLayout root = binding.getRoot();
                                        x8.h_2.g(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the id held in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        x8.h_2.h(view, "view");
        super.onViewCreated(view, bundle);
        AntivirusBinding antivirusBinding = binding;
        // Every binding read in this class follows this pattern: a null binding means onCreateView
        // has not completed, and the throw below ends the method.
        if (antivirusBinding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        RecyclerView recycler = (RecyclerView) antivirusBinding.recyclerView;
        getContext();
        // The default LinearLayoutManager lays the rows out in one vertical scrolling column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        AntivirusBinding adapterBinding = binding;
        if (adapterBinding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((RecyclerView) adapterBinding.recyclerView).setAdapter((AppListAdapter) adapter.getValue());
        AppListManager appListManager = AppListManager.INSTANCE;
        AppInfoListener listener = packageListener;
        x8.h_2.h(listener, "packageProviderListener");
        // Each onViewCreated adds one registration and each onDestroyView removes it, so the two
        // calls stay paired across view re-creation.
        AppListManager.listeners.add(listener);
        AntivirusBinding antivirusBinding2 = binding;
        if (antivirusBinding2 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        TextView editSearch = (EditText) antivirusBinding2.editSearch;
        x8.h_2.g(editSearch, "editSearchApp");
        // The watcher is given this fragment, so typing in the search field is routed back to it.
        editSearch.addTextChangedListener(new SearchTextWatcher(this, 1));
        AntivirusBinding antivirusBinding3 = binding;
        if (antivirusBinding3 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((ImageView) antivirusBinding3.secondIcon).setOnClickListener(new ClickAction(this, DEFAULT_POS));
        AntivirusBinding antivirusBinding4 = binding;
        if (antivirusBinding4 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((ImageView) antivirusBinding4.firstIcon).setOnClickListener(new ClickAction(this, 1));
        // The first state is taken from the current AppListManager.initialized flag and the
        // adapter contents, before any refresh has run.
        updateVisibility();
        AntivirusBinding antivirusBinding5 = binding;
        if (antivirusBinding5 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((EditText) antivirusBinding5.editSearch).post(new PeriodicTask(this, 10));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppListManager appListManager = AppListManager.INSTANCE;
        // Without this removal, AppListManager would keep the listener and keep calling into a
        // fragment whose views are gone.
        AppListManager.removeListener(packageListener);
    }

    // Progress while the app list loads, the empty view when nothing matches, otherwise the list.
    public final void updateVisibility() {
        AntivirusBinding antivirusBinding;
        // When AppListManager.initialized is true, the progress bar is shown (0 is View.VISIBLE)
        // and the empty layout and the list are hidden (8 is View.GONE), whatever the adapter
        // holds.
        if (AppListManager.initialized) {
            AntivirusBinding antivirusBinding2 = binding;
            if (antivirusBinding2 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ProgressBar) antivirusBinding2.progressBar).setVisibility(0);
            AntivirusBinding antivirusBinding3 = binding;
            if (antivirusBinding3 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ConstraintLayout) antivirusBinding3.emptyLayout).setVisibility(8);
            antivirusBinding = binding;
            if (antivirusBinding == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((RecyclerView) antivirusBinding.recyclerView).setVisibility(8);
            return;
        } else if (((AppListAdapter) adapter.getValue()).filteredItems.size() == 0) {
            AntivirusBinding antivirusBinding4 = binding;
            if (antivirusBinding4 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ProgressBar) antivirusBinding4.progressBar).setVisibility(8);
            AntivirusBinding antivirusBinding5 = binding;
            if (antivirusBinding5 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ConstraintLayout) antivirusBinding5.emptyLayout).setVisibility(0);
            AntivirusBinding antivirusBinding6 = binding;
            if (antivirusBinding6 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((RecyclerView) antivirusBinding6.recyclerView).setVisibility(8);
            return;
        } else {
            AntivirusBinding antivirusBinding7 = binding;
            if (antivirusBinding7 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ProgressBar) antivirusBinding7.progressBar).setVisibility(8);
            AntivirusBinding antivirusBinding8 = binding;
            if (antivirusBinding8 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            ((ConstraintLayout) antivirusBinding8.emptyLayout).setVisibility(8);
            // Unlike the two branches above, this branch does not return. It falls through to the
            // setVisibility after the if chain, which makes the list visible.
            antivirusBinding = binding;
            if (antivirusBinding == null) {
                x8.h_2.s("binding");
                throw null;
            }
        }
        ((RecyclerView) antivirusBinding.recyclerView).setVisibility(0);
    }
}
