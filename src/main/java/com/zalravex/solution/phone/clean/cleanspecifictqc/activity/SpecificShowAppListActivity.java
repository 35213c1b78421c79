/*
 * Lists the apps held by AppRepository in a RecyclerView, paired with an icon map from FileUtils,
 * and keeps that list current. onCreate builds the adapter over the repository's list, and
 * onResume asks the repository to measure sizes again. An AppListUpdateEvent, such as the one
 * SpecificInfoActivityTQC posts when it finishes, replaces the adapter's items with the
 * repository's latest list. When the repository has no list, the screen shows only its toolbar and
 * does not register for events.
 */
package com.zalravex.solution.phone.clean.cleanspecifictqc.activity;

import app.filegroup.BottomSpaceItemDecoration;

import androidx.viewbinding.ViewBindings;

import app.guide.BaseCleanActivity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import gallery.pager.AppListAdapter;

import app.filegroup.FileUtils;

import app.data.AppRepository;

import event.AppListUpdateEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SpecificShowAppListActivity extends BaseCleanActivity {
    /**
     * A snapshot taken from the repository at creation. onEvent updates the adapter rather than
     * this field, so onResume keeps measuring this first list.
     */
    public List appList;
    public AppListAdapter adapter;
    public HashMap appMap;
    public DialogBinding binding;

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558744, null, false);
        // i tracks the ID being looked up, so the exception below names the first view that was
        // missing.
        int i = 2131362027;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362027);
        if (frameLayout != null) {
            i = 2131362889;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362889);
            if (recyclerView != null) {
                i = 2131363015;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363015);
                if (toolbar != null) {
                    this.binding = new DialogBinding((ConstraintLayout) inflate, frameLayout, recyclerView, toolbar, 18);
                    setContentView(this.binding.getRoot());
                    setSupportActionBar((Toolbar) this.binding.toolbar);
                    if (getSupportActionBar() != null) {
                        ActionBar supportActionBar = getSupportActionBar();
                        if (supportActionBar != null) {
                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                        }
                        ActionBar supportActionBar2 = getSupportActionBar();
                        if (supportActionBar2 != null) {
                            supportActionBar2.setHomeAsUpIndicator(2131231244);
                        }
                    }
                    ((Toolbar) this.binding.toolbar).setTitle(getString(2131951713));
                    this.appList = AppRepository.instance.getItems();
                    // Event registration and adapter setup happen only when a list exists; a null
                    // list leaves the RecyclerView empty and the activity deaf to updates.
                    if (this.appList != null) {
                        EventBus.getDefault().register(this);
                        this.appMap = FileUtils.getAppIconMap();
                        // Fetched again by the same ID the binding already checked above.
                        RecyclerView recyclerView2 = (RecyclerView) findViewById(2131362889);
                        List list = this.appList;
                        Intrinsics.checkNotNull(list);
                        HashMap hashMap = this.appMap;
                        Intrinsics.checkNotNull(hashMap);
                        this.adapter = new AppListAdapter(this, this, list, hashMap);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        // 1 is the vertical orientation.
                        linearLayoutManager.setOrientation(1);
                        recyclerView2.setLayoutManager(linearLayoutManager);
                        // Converts 16 dp to pixels using the system density, and the cast
                        // truncates: at density 2.75 this gives 44 px, and at 2.6 it gives 41.6,
                        // cut to 41 px.
                        int space = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
                        recyclerView2.addItemDecoration(new BottomSpaceItemDecoration(space));
                        recyclerView2.setAdapter(this.adapter);
                    }
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /** The apps' files are measured each time the list comes into view, as a cleaner may have deleted some. */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.appList != null) {
            AppRepository.instance.measureSizes(this.appList);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AppListUpdateEvent appListUpdateEvent) {
        Intrinsics.checkNotNullParameter(appListUpdateEvent, "wVar");
        // The list is read again from the repository instead of reusing appList.
        // notifyDataSetChanged redraws every row; a null list or a missing adapter leaves the
        // screen unchanged.
        List list = AppRepository.instance.getItems();
        if (list != null) {
            AppListAdapter appListAdapter = this.adapter;
            if (appListAdapter != null) {
                appListAdapter.items = list;
                appListAdapter.notifyDataSetChanged();
            }
        }
    }
}
