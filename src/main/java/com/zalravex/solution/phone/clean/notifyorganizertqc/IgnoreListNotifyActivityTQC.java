/*
 * Shows a searchable list screen for notification items. onCreate inflates and binds the layout,
 * sets up the toolbar and search view, shows the progress bar and starts the load task. The search
 * view's query listener is an ActivityRef that holds this activity. filterByQuery narrows a list
 * by a case-insensitive title match. The options menu links the search menu item to the search
 * view.
 */
package com.zalravex.solution.phone.clean.notifyorganizertqc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;


import app.guide.BaseCleanActivity;
import app.guide.ActivityRef;
import app.guide.NotifyFilterLoadTask;
import app.guide.ViewLookupLambda;

import callback.FilterListener;

import model.NotificationItem;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import com.miguelcatalan.materialsearchview.MaterialSearchView;


import java.util.ArrayList;
import java.util.Locale;

import ui.AppListBinding;

public final class IgnoreListNotifyActivityTQC extends BaseCleanActivity implements FilterListener {
    public static final int $stable;
    /** The screen's start flag that the back-button listener (b_2 kind 26) reads. */
    public static final int initialFlag = 0;
    /**
     * Set in onCreate once every required child view is found. It stays null if that lookup
     * throws.
     */
    public AppListBinding binding;
    public boolean searchActive;
    /**
     * Each Lazy lookup runs on its first getValue and is cached after that. The ones onCreate
     * reads are first read after setContentView.
     */
    public final Lazy toolbar = LazyKt.lazy(new ViewLookupLambda(this, 4));
    public final Lazy recyclerView = LazyKt.lazy(new ViewLookupLambda(this, 2));
    public final ArrayList<NotificationItem> allNotifications = new ArrayList<>();
    public final Lazy progressBar = LazyKt.lazy(new ViewLookupLambda(this, 1));
    public final Lazy searchView = LazyKt.lazy(new ViewLookupLambda(this, 3));
    public final ArrayList<NotificationItem> filteredNotifications = new ArrayList<>();
    public final Lazy emptyStateView = LazyKt.lazy(new ViewLookupLambda(this, 0));

    static {
        $stable = 0;
    }

    // Returns the items whose title contains the query, ignoring case.
    public static final ArrayList<NotificationItem> filterByQuery(IgnoreListNotifyActivityTQC activity, ArrayList<NotificationItem> arrayList, String query) {
        // Both the query and each title are lowercased with the same default locale, then checked
        // with a plain substring test. Example: query "Mail" and title "Gmail Inbox" give "mail"
        // inside "gmail inbox", so the item is kept. An empty query matches every item. Items with
        // a null title are always dropped. The result is a new list in input order, and the input
        // list is left unchanged.
        String lowerCase = query.toLowerCase(Locale.getDefault());
        ArrayList<NotificationItem> arrayList2 = new ArrayList<>();
        for (NotificationItem item : arrayList) {
            String str = item.title;
            if (str != null) {
                String lowerCase2 = str.toLowerCase(Locale.getDefault());
                if (StringsKt.contains(lowerCase2, lowerCase, false)) {
                    arrayList2.add(item);
                }
            }
        }
        return arrayList2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // A missing colour resource throws here. The exception is logged so the screen still
            // opens.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Binds the layout's child views; a missing required view ends in an exception naming its id.
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // missingId is updated before each lookup, so the message names the first view that is
        // absent. Once one view is missing, the later lookups are skipped.
        int missingId = 2131362166;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131362166);
        if (frameLayout != null) {
            missingId = 2131362784;
            ProgressBar progress = (ProgressBar) view.findViewById(2131362784);
            if (progress != null) {
                missingId = 2131362801;
                RecyclerView recycler = (RecyclerView) view.findViewById(2131362801);
                if (recycler != null) {
                    missingId = 2131362865;
                    MaterialSearchView search = (MaterialSearchView) view.findViewById(2131362865);
                    if (search != null) {
                        missingId = 2131363018;
                        Toolbar bar = (Toolbar) view.findViewById(2131363018);
                        if (bar != null) {
                            missingId = 2131363170;
                            TextView emptyText = (TextView) view.findViewById(2131363170);
                            if (emptyText != null) {
                                this.binding = new AppListBinding((ConstraintLayout) view, frameLayout, progress, recycler,
                                        search, bar, emptyText);
                                setContentView(this.binding.getRoot());
                                // The toolbar must be installed as the action bar before
                                // getSupportActionBar is called. Otherwise those calls return
                                // null, and the up arrow and title are never set.
                                setSupportActionBar((Toolbar) this.binding.toolbar);
                                ActionBar supportActionBar = getSupportActionBar();
                                if (supportActionBar != null) {
                                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                                }
                                ActionBar supportActionBar2 = getSupportActionBar();
                                if (supportActionBar2 != null) {
                                    supportActionBar2.setHomeAsUpIndicator(2131231244);
                                }
                                ActionBar supportActionBar3 = getSupportActionBar();
                                if (supportActionBar3 != null) {
                                    supportActionBar3.setTitle(getString(2131952065));
                                }
                                ((Toolbar) this.toolbar.getValue())
                                        .setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 26));
                                ((ProgressBar) this.progressBar.getValue()).setVisibility(0);
                                ((MaterialSearchView) this.searchView.getValue()).setOnQueryTextListener(new ActivityRef(this));
                                // The task starts last, after the layout, the navigation and query
                                // listeners, and the visible progress bar (0 is View.VISIBLE) are
                                // in place. The activity is passed for both constructor arguments.
                                new NotifyFilterLoadTask(this, this).execute(new Void[0]);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(2131689480, menu);
        // A null menu gives a null item, and that null is still passed to the search view.
        MenuItem item = menu != null ? menu.findItem(2131361874) : null;
        ((MaterialSearchView) this.searchView.getValue()).setMenuItem(item);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed here, so the base class does not act on it. Other items,
        // including the home-as-up arrow, fall through to the base class.
        if (item.getItemId() == 2131361874) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
