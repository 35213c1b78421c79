/*
 * Shows a list of items in a RecyclerView backed by a VirusItemAdapter, with a toolbar, title, row
 * click listener and action button wired in setupViews once BaseFragment has inflated the view.
 * The items list and selectedIndex are public fields; nothing in this class adds items or sets a
 * selection. When an activity result arrives, onActivityResult may remove the selected entry, and
 * if the list is then empty this fragment is replaced by an AnimationFragment on the back stack.
 * Back navigation finishes the whole activity instead of popping the fragment stack.
 */
package app.clean.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.AppListBinding;
import app.listener.ChangeListener;
import app.permission.DividerDecoration;
import app.ui.adapter.VirusItemAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;

import java.util.ArrayList;

/**
 * List screen. When items is empty after an activity result, an AnimationFragment takes its place
 * in the scan screen's container.
 */
public final class AppListFragment extends BaseFragment {
    /** Read by the merged click class com.applovin.impl.a.a.b_2 (kind 22). */
    public static final int DEFAULT_ID4 = 0;

    /**
     * The adapter is built over this list object in setupViews, so a removal here shows up in the
     * list once notifyDataSetChanged runs.
     */
    public ArrayList items = new ArrayList<>();

    /**
     * Position of the entry to drop on a successful result; -1 means no selection, and
     * onActivityResult then skips the removal.
     */
    public int selectedIndex = -1;

    /**
     * Set in createView, which BaseFragment calls before setupViews, so setupViews normally finds
     * it non-null.
     */
    public AppListBinding binding;
    public VirusItemAdapter adapter;

    @Override
    public void setupViews(View view) {
        AppListBinding binding = this.binding;
        Toolbar toolbar = (Toolbar) binding.toolbar;
        setupToolbar(toolbar);
        AppListBinding binding1 = this.binding;
        RecyclerView recyclerView = (RecyclerView) binding1.recyclerView;
        this.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList list = this.items;
        this.adapter = new VirusItemAdapter(2131558589, list);
        AppListBinding binding2 = this.binding;
        TextView textView = (TextView) binding2.titleText;
        textView.setText(getString(2131951935));
        Context context = requireContext();
        DividerDecoration dividerDecoration = new DividerDecoration(context);
        // Up to here binding was read with no check; from here on each read is tested before use.
        AppListBinding binding3 = this.binding;
        // binding is re-read before each use. Any null falls through to the
        // throwUninitializedPropertyAccessException call at the end.
        if (binding3 != null) {
            ((RecyclerView) binding3.recyclerView).addItemDecoration(dividerDecoration);
            AppListBinding binding4 = this.binding;
            if (binding4 == null) {
                x8.h_2.s("binding");
                throw null;
            }
            RecyclerView recyclerView1 = (RecyclerView) binding4.recyclerView;
            recyclerView1.setAdapter(this.adapter);
            AppListBinding binding5 = this.binding;
            if (binding5 != null) {
                Toolbar toolbar1 = (Toolbar) binding5.toolbar;
                toolbar1.setTitleTextAppearance(getContext(), 2132017597);

                BaseQuickAdapter itemAdapter = this.adapter;
                if (itemAdapter != null) {
                    // Row clicks go to ChangeListener with kind 1; the adapter check only guards
                    // the listener, since the adapter was created above.
                    itemAdapter.setOnItemClickListener(new ChangeListener(this, 1));
                }

                AppListBinding binding6 = this.binding;
                // The return below is the only normal exit; any null binding on the way ends at
                // the throw after the nested blocks.
                if (binding6 != null) {
                    ((Button) binding6.actionButton).setOnClickListener(new com.applovin.impl.a.a.b_2(this, 22));
                    return;
                }
            }
        }
        // throw null raises a NullPointerException once the call above returns.
        x8.h_2.s("binding");
        throw null;
    }

    @Override
    public void goBack() {
        // getActivity is null once the fragment is detached, and then back does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removal needs all three: request code 1245, resultCode -1 (Activity.RESULT_OK) and a set
        // selection.
        if (1245 == requestCode && resultCode == -1 && this.selectedIndex != -1) {
            // remove(int) drops by position: with three items and selectedIndex 1, the middle
            // entry goes and two remain.
            this.items.remove(this.selectedIndex);
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
        // Tested for every result, not only successful ones, so any result that finds the list
        // empty brings up the AnimationFragment.
        if (this.items.isEmpty()) {
            AnimationFragment fragment = new AnimationFragment();
            // requireFragmentManager throws when the fragment is not attached, so the replacement
            // is skipped in that case.
            if (this.isAdded()) {
                FragmentManager manager = this.requireFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();

                // The scan screens' one container (0x7f0a01a8), where this list itself stands.
                transaction.replace(2131362216, fragment, null);
                transaction.addToBackStack(AnimationFragment.class.getSimpleName());
                // Unlike commit, this does not throw when the activity has already saved its
                // state; the change can then be lost if that state is restored.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = AppListBinding.inflate(inflater, container);
        return (RelativeLayout) binding.root;
    }
}
