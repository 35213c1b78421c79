/*
 * Lists apps for locking in three pages under a tab strip. onCreate checks eight child views and
 * builds the binding. It then installs the toolbar and adds three tabs; the third label and the
 * action bar title depend on the lazily read lock type. Next it fills pageFragments with ALL,
 * SUGGEST and either LOCKED or HIDED pages chosen by the tag_app_lock_type extra. A ViewPager2
 * with a lazily built adapter shows those pages, with a page-change callback and a tab-selected
 * listener both given this activity. Back first removes a visible AppListFragment2 overlay; with
 * none visible it brings MainActivityTQC forward and finishes normally.
 */
package com.zalravex.solution.phone.clean.applocktqc.activity;

import com.google.android.gms.internal.ads.Gu;
import androidx.viewbinding.ViewBindings;

import pages.BatteryStatsHolder;

import androidx.core.content.res.ResourcesCompat;

import app.guide.BaseCleanActivity;

import com.google.android.material.tabs.TabLayout;
import tabs.TabSelectListener;


import app.db.migration.AntivirusBinding;

import app.intruder.LockTypeProvider;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.content.ContextCompat;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;

import applock.apps.LockFilter;

import app.applock.ui.AppListFragment;
import app.applock.ui.AppListFragment2;

import androidx.appcompat.app.ActionBar;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lock.ui.AppTab;
import app.lock.ui.PagerFragmentAdapter;

import pager.PageChangeListener;

import touch.TouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockListActivityTQC extends BaseCleanActivity {
    public static final int DEFAULT_TAB = 0;
    public AntivirusBinding binding;
    /**
     * Filled in onCreate with three pages, in the order ALL, SUGGEST, then LOCKED or HIDED.
     */
    public final ArrayList pageFragments = new ArrayList();
    /**
     * Lazy, so the adapter is first built when onCreate hands it to the pager, after pageFragments
     * already holds all three pages.
     */
    public final Lazy pagerAdapter = kotlin.LazyKt.lazy(new LockTypeProvider(this, 1));
    /**
     * Back handling does not read this field; it searches the fragment manager for any visible
     * AppListFragment2 instead.
     */
    public AppListFragment2 overlayFragment;
    /**
     * Read through getLockType; first built while onCreate decides the third tab label.
     */
    public final Lazy lockType;

    public AppLockListActivityTQC() {
        // Created once at construction.
        this.overlayFragment = new AppListFragment2();
        this.lockType = Gu.k0(new LockTypeProvider(this, 0));
    }

    @Override
    public final void onBackPressed() {
        Object obj;
        // The search walks the manager's fragments in list order and stops at the first visible
        // AppListFragment2; obj stays null when none matches or the list is empty.
        List fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator iterator = ((Iterable) fragments).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            Fragment fragment = (Fragment) obj;
            if (fragment instanceof AppListFragment2 && ((AppListFragment2) fragment).isVisible()) {
                break;
            }
        }
        // No visible overlay: MainActivityTQC is started with the given intent flag, then the base
        // Back handling runs for this screen.
        if (obj == null) {
            Intent intent = new Intent(this, MainActivityTQC.class);
            intent.setFlags(131072);
            startActivity(intent);
            super.onBackPressed();
            return;
        }
        // An overlay was found: it is removed in a fresh transaction and Back goes no further.
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        supportFragmentManager2.getClass();
        androidx.fragment.app.FragmentTransaction beginTransaction = supportFragmentManager2.beginTransaction();
        // A visible overlay consumes Back. A transaction on the visible overlay runs and the overlay
        // frame's visibility changes, and the screen stays open.
        beginTransaction.remove((Fragment) obj);
        beginTransaction.commit();
        // The binding is set in onCreate, so Back before that point throws here.
        AntivirusBinding antivirusBinding = this.binding;
        if (antivirusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) antivirusBinding.overlayFrame).setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colouring errors are printed and ignored so layout setup continues.
        try {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        View inflate = getLayoutInflater().inflate(2131558432, null, false);
        // Starts at the first ID so a missing first view falls straight to the throw.
        int missingId = 2131362171;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362171);
        if (linearLayout != null) {
            // Each ID is stored just before its lookup, so the throw below reports the first view
            // that was absent.
            missingId = 2131362199;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362199);
            if (frameLayout != null) {
                missingId = 2131362205;
                CardView cardview = (CardView) ViewBindings.findChildViewById(inflate, 2131362205);
                if (cardview != null) {
                    missingId = 2131362291;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362291);
                    if (textView != null) {
                        missingId = 2131362554;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362554);
                        if (frameLayout2 != null) {
                            missingId = 2131362966;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131362966);
                            if (tabLayout != null) {
                                missingId = 2131363018;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363018);
                                if (toolbar != null) {
                                    missingId = 2131363199;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131363199);
                                    if (viewPager2 != null) {
                                        setContentView((this.binding = new AntivirusBinding((ConstraintLayout) inflate,
                                                linearLayout, frameLayout, cardview, textView, frameLayout2, tabLayout,
                                                toolbar, viewPager2, 10)).getRoot());
                                        AntivirusBinding antivirusBinding = this.binding;
                                        if (antivirusBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The toolbar from the binding becomes the action bar; the
                                        // title is set later, once the lock type is known.
                                        setSupportActionBar((Toolbar) antivirusBinding.toolbar);
                                        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
                                        if (supportActionBar != null) {
                                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                                        }
                                        AntivirusBinding antivirusBinding2 = this.binding;
                                        if (antivirusBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Toolbar navigationToolbar = (Toolbar) antivirusBinding2.toolbar;
                                        Resources resources = getResources();
                                        ThreadLocal typedValue = null;
                                        // Set after setSupportActionBar, so this icon replaces any
                                        // up icon set by the action bar.
                                        navigationToolbar.setNavigationIcon(ResourcesCompat.getDrawable(resources, 2131231242, null));
                                        AntivirusBinding antivirusBinding3 = this.binding;
                                        if (antivirusBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Toolbar) antivirusBinding3.toolbar)
                                                .setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 12));
                                        AntivirusBinding antivirusBinding4 = this.binding;
                                        if (antivirusBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TabLayout tabLayout2 = (TabLayout) antivirusBinding4.tabLayout;
                                        TabLayout.Tab tabItem = tabLayout2.newTab();
                                        tabItem.setText(getString(2131951706));
                                        // The second argument selects the tab only while the strip
                                        // is still empty, so the first tab added is selected and
                                        // later ones are not.
                                        tabLayout2.addTab(tabItem, tabLayout2.getTabCount() == 0);
                                        AntivirusBinding antivirusBinding5 = this.binding;
                                        if (antivirusBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TabLayout tabLayout3 = (TabLayout) antivirusBinding5.tabLayout;
                                        TabLayout.Tab tab = tabLayout3.newTab();
                                        tab.setText(getString(2131952425));
                                        tabLayout3.addTab(tab, tabLayout3.getTabCount() == 0);
                                        // NOTIFICATION lock type gets its own third tab label and
                                        // title; every other lock type shares the else branch.
                                        if (getLockType() == AppTab.NOTIFICATION) {
                                            AntivirusBinding antivirusBinding6 = this.binding;
                                            if (antivirusBinding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            TabLayout tabLayout4 = (TabLayout) antivirusBinding6.tabLayout;
                                            TabLayout.Tab tab2 = tabLayout4.newTab();
                                            tab2.setText(getString(2131952057));
                                            tabLayout4.addTab(tab2, tabLayout4.getTabCount() == 0);
                                            androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
                                            if (supportActionBar2 != null) {
                                                supportActionBar2.setTitle(getString(2131952234));
                                            }
                                        } else {
                                            AntivirusBinding antivirusBinding6 = this.binding;
                                            if (antivirusBinding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            TabLayout tabLayout4 = (TabLayout) antivirusBinding6.tabLayout;
                                            TabLayout.Tab tab2 = tabLayout4.newTab();
                                            tab2.setText(getString(2131952098));
                                            tabLayout4.addTab(tab2, tabLayout4.getTabCount() == 0);
                                            androidx.appcompat.app.ActionBar supportActionBar3 = getSupportActionBar();
                                            if (supportActionBar3 != null) {
                                                supportActionBar3.setTitle(getString(2131951721));
                                            }
                                        }
                                        // The pages are built after the tabs, but both lists end
                                        // up with three entries in matching positions.
                                        ArrayList list = this.pageFragments;
                                        // Each later getLockType call returns this same lazily
                                        // computed value.
                                        AppTab currentLockType = getLockType();
                                        list.add(BatteryStatsHolder.createPage(LockFilter.ALL, currentLockType));
                                        list.add(BatteryStatsHolder.createPage(LockFilter.SUGGEST, getLockType()));
                                        // A missing extra or 0 picks the LOCKED page; any other
                                        // value picks HIDED. This choice is independent of the
                                        // lock type that picked the tab label.
                                        if (getIntent().getIntExtra("tag_app_lock_type", 0) == 0) {
                                            list.add(BatteryStatsHolder.createPage(LockFilter.LOCKED, getLockType()));
                                        } else {
                                            list.add(BatteryStatsHolder.createPage(LockFilter.HIDED, getLockType()));
                                        }
                                        AntivirusBinding antivirusBinding7 = this.binding;
                                        if (antivirusBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ViewPager2) antivirusBinding7.viewPager).setOffscreenPageLimit(3);
                                        AntivirusBinding antivirusBinding8 = this.binding;
                                        if (antivirusBinding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ViewPager2) antivirusBinding8.viewPager)
                                                .setAdapter((PagerFragmentAdapter) this.pagerAdapter.getValue());
                                        AntivirusBinding antivirusBinding9 = this.binding;
                                        if (antivirusBinding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The page-change callback is registered after the adapter
                                        // is set and receives this activity.
                                        ViewPager2 viewPager23 = (ViewPager2) antivirusBinding9.viewPager;
                                        PageChangeListener pageChangeCallback = new PageChangeListener(this, 3);
                                        viewPager23.registerOnPageChangeCallback(pageChangeCallback);
                                        AntivirusBinding antivirusBinding10 = this.binding;
                                        if (antivirusBinding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The tab listener receives this activity; together with
                                        // the page callback it links the tab strip and the pager.
                                        TabLayout tabLayout5 = (TabLayout) antivirusBinding10.tabLayout;
                                        TabSelectListener onTabSelectedListener = new TabSelectListener(this, 1);
                                        // Added only if the tab layout does not already hold an
                                        // equal listener, so no listener is registered twice.
                                        tabLayout5.addOnTabSelectedListener(onTabSelectedListener);
                                        AntivirusBinding antivirusBinding11 = this.binding;
                                        if (antivirusBinding11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) antivirusBinding11.touchText).setOnTouchListener(new TouchListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the missing ID for the exception
        // text.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "getMenuInflater(...)");
        // Returning true lets the inflated menu be shown.
        menuInflater.inflate(2131689475, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Two menu IDs open settings or the intruder screen and report the item handled; any other
        // ID falls back to the base class.
        if (itemId == 2131362880) {
            startActivity(new Intent(this, SettingActivityTQC.class));
            return true;
        } else if (itemId == 2131362489) {
            startActivity(new Intent(this, IntruderActivityTQC.class));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The first call builds the lazy value, and later calls return the same one.
     */
    public final AppTab getLockType() {
        return (AppTab) this.lockType.getValue();
    }
}
