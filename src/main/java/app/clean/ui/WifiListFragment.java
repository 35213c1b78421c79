/*
 * Lists wifi entries in a vertical RecyclerView with dividers and listens for wifi network-state
 * broadcasts while the fragment lives. setupViews wires the toolbar and builds a WifiItemAdapter
 * over wifiList with a row layout resource. It then attaches click handlers for the rows and the
 * action button and registers wifiReceiver. onDestroy unregisters the receiver, and goBack
 * finishes the host activity if there is one.
 */
package app.clean.ui;

import x8.h_2;
import app.listener.ChangeListener;
import app.permission.DividerDecoration;
import app.ui.adapter.WifiItemAdapter;
import app.databinding.AppListBinding;
import app.ui2.MultiplexBroadcastReceiver;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class WifiListFragment extends BaseFragment {
    public static final int CONST_ZERO = 0;
    public AppListBinding binding;
    public WifiItemAdapter adapter;
    /**
     * The adapter is built over this list object. Assigning a new list to the field after
     * setupViews leaves the adapter showing the old one.
     */
    public List wifiList = new ArrayList<>();

    @Override
    public final void setupViews(View view) {
        AppListBinding appListBinding = this.binding;
        if (appListBinding == null) {
            h_2.s("binding");
            throw null;
        }
        Toolbar toolbarTqc = (Toolbar) appListBinding.toolbar;
        h_2.g(toolbarTqc, "toolbarTqc");
        setupToolbar(toolbarTqc);
        AppListBinding appListBinding2 = this.binding;
        if (appListBinding2 == null) {
            h_2.s("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) appListBinding2.recyclerView;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List wifiList = this.wifiList;
        h_2.h(wifiList, "list");
        int wifiItem = 2131558589;
        // A new adapter is built on every setupViews call, replacing the one held in the field.
        this.adapter = new WifiItemAdapter(wifiItem, wifiList);
        Context context = requireContext();
        h_2.g(context, "requireContext(...)");
        DividerDecoration dividerItemDecoration = new DividerDecoration(context);
        AppListBinding appListBinding3 = this.binding;
        if (appListBinding3 == null) {
            h_2.s("binding");
            throw null;
        }
        ((RecyclerView) appListBinding3.recyclerView).addItemDecoration(dividerItemDecoration);
        AppListBinding appListBinding4 = this.binding;
        if (appListBinding4 == null) {
            h_2.s("binding");
            throw null;
        }
        ((RecyclerView) appListBinding4.recyclerView).setAdapter(adapter);
        AppListBinding appListBinding5 = this.binding;
        if (appListBinding5 == null) {
            h_2.s("binding");
            throw null;
        }
        Toolbar toolbarTqc2 = (Toolbar) appListBinding5.toolbar;
        toolbarTqc2.setTitleTextAppearance(getContext(), 2132017597);
        WifiItemAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.setOnItemClickListener(new ChangeListener(this, 2));
        }
        AppListBinding appListBinding6 = this.binding;
        if (appListBinding6 == null) {
            h_2.s("binding");
            throw null;
        }
        ((Button) appListBinding6.actionButton).setOnClickListener(new com.applovin.impl.a.a.b_2(this, 25));
        IntentFilter intentFilter = new IntentFilter();
        // "android.net.wifi.STATE_CHANGE" is the action for
        // WifiManager.NETWORK_STATE_CHANGED_ACTION broadcasts.
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        Context context3 = this.context;
        // The context field from the base class must be non-null here, since the receiver is
        // registered on it.
        h_2.e(context3);
        context3.registerReceiver(wifiReceiver, intentFilter, 4);
    }

    @Override
    public final void goBack() {
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example if setupViews never ran. The catch prints it so
        // super.onDestroy() still runs.
        try {
            Context context = this.context;
            if (context != null) {
                context.unregisterReceiver(wifiReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        h_2.h(inflater, "inflater");
        // Unlike the other fragments in this package, this one inflates with the inflater it is
        // given.
        AppListBinding appListBinding = AppListBinding.inflate(inflater, container);
        binding = appListBinding;
        RelativeLayout relativeLayout = (RelativeLayout) appListBinding.root;
        h_2.g(relativeLayout, "getRoot(...)");
        return relativeLayout;
    }

    public final MultiplexBroadcastReceiver wifiReceiver = new MultiplexBroadcastReceiver(this, 15);
}
