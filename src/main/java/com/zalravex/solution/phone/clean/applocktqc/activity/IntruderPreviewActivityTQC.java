/*
 * Shows intruder photos in a ViewPager2 under a toolbar that has a settings menu item. onCreate
 * looks up four required views, failing with the first missing id, then configures the toolbar and
 * pager. It registers a page change callback and the store listener, sets the lazily built pager
 * adapter, and last launches IntruderPositionScroller on ioScope. The settings item opens
 * IntruderSettingsFragment as a dialog with a DialogCallbackHolder as its listener.
 */
package com.zalravex.solution.phone.clean.applocktqc.activity;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.res.ResourcesCompat;

import app.guide.BaseCleanActivity;

import app.intruder.DependencyProvider;
import app.intruder.DialogCallbackHolder;
import app.intruder.IndexedCallback;
import app.intruder.IntruderPositionScroller;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.ActionBar;

import app.lock.ui.IntruderListAdapter;

import androidx.core.content.ContextCompat;
import com.zalravex.solution.phone.clean.applocktqc.R;

import app.applock.permission.IntruderSettingsFragment;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.Lazy;

import java.util.List;

import applock.apps.IntruderPhotoStore;


import paging.PageChangeCallback;

import com.applovin.impl.a.a.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager showing intruder photos one at a time. Like the list screen, it stays in
 * IntruderPhotoStore.observers from onCreate to onDestroy.
 */
public final class IntruderPreviewActivityTQC extends BaseCleanActivity {
    public static final int defaultValue = 0;
    public g_2 binding;
    /**
     * DependencyProvider.ADAPTER_PROVIDER builds the adapter on the first getPagerAdapter call,
     * and that instance is reused afterwards.
     */
    public final Lazy pagerAdapter = kotlin.LazyKt.lazy(DependencyProvider.ADAPTER_PROVIDER);

    public final IndexedCallback intruderProviderListener = new IndexedCallback(this, 1);

    /**
     * Every call returns the same lazily built instance, so any later caller gets the adapter that
     * onCreate set on the pager.
     */
    public final IntruderListAdapter getPagerAdapter() {
        return (IntruderListAdapter) pagerAdapter.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built, which throws if the layout root has another type.
        View view = getLayoutInflater().inflate(2131558446, null, false);
        // Each required child view is looked up in turn; missingId holds the id being checked.
        int missingId = 2131362205;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362205);
        if (cardView != null) {
            missingId = 2131362554;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362554);
            if (frameLayout != null) {
                missingId = 2131363018;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363018);
                if (toolbar != null) {
                    missingId = 2131363199;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131363199);
                    if (viewPager != null) {
                        // Built only when all four lookups returned a view.
                        g_2 inflate = new g_2((ConstraintLayout) view, cardView, frameLayout, toolbar, viewPager, 9);
                        this.binding = inflate;
                        setContentView((ConstraintLayout) inflate.getRoot());
                        g_2 intruderPreviewBinding = this.binding;
                        if (intruderPreviewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The toolbar is installed before the getSupportActionBar calls, which are
                        // each null-checked.
                        setSupportActionBar((Toolbar) intruderPreviewBinding.f);
                        ActionBar supportActionBar = getSupportActionBar();
                        if (supportActionBar != null) {
                            supportActionBar.setTitle(getString(R.string.intruder_selfie));
                        }
                        ActionBar supportActionBar2 = getSupportActionBar();
                        if (supportActionBar2 != null) {
                            supportActionBar2.setHomeButtonEnabled(true);
                        }
                        g_2 intruderPreviewBinding2 = this.binding;
                        if (intruderPreviewBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Toolbar) intruderPreviewBinding2.f).setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back, null));
                        g_2 intruderPreviewBinding3 = this.binding;
                        if (intruderPreviewBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager2) intruderPreviewBinding3.g).setOffscreenPageLimit(3);
                        g_2 intruderPreviewBinding4 = this.binding;
                        if (intruderPreviewBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Toolbar) intruderPreviewBinding4.f).setNavigationOnClickListener(new b_2(this, 13));
                        g_2 intruderPreviewBinding5 = this.binding;
                        if (intruderPreviewBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager2 pagerView = (ViewPager2) intruderPreviewBinding5.g;
                        PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 4);
                        // Adds the callback to the pager's page change callback list.
                        pagerView.registerOnPageChangeCallback(pageChangeCallback);
                        IndexedCallback listener = this.intruderProviderListener;
                        Intrinsics.checkNotNullParameter(listener, "intruderProviderListener");
                        // Registered before the adapter is set and before the coroutine starts.
                        IntruderPhotoStore.observers.add(listener);
                        g_2 intruderPreviewBinding6 = this.binding;
                        if (intruderPreviewBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager2) intruderPreviewBinding6.g).setAdapter(getPagerAdapter());
                        // With CoroutineStart.DEFAULT, launch returns at once, so onCreate
                        // finishes without waiting for IntruderPositionScroller.
                        // EmptyCoroutineContext adds nothing to ioScope's own context.
                        kotlinx.coroutines.BuildersKt.launch(ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderPositionScroller(this, null));
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message names the resource of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_intruder_preview, menu);
        // The null checks let a menu without the settings item, or an item without an icon, skip
        // the tint.
        MenuItem findItem = menu != null ? menu.findItem(R.id.action_settings) : null;
        Drawable icon = findItem != null ? findItem.getIcon() : null;
        if (icon != null) {
            DrawableCompat.wrap(icon);
            // Tints the settings icon gray, and returning true makes the menu show.
            DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.gray));
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the settings item opens the dialog, and its listener is set before show so it is in
        // place when the dialog starts. Every item, this one included, is still passed to super,
        // and super's result is returned.
        if (item.getItemId() == R.id.action_settings) {
            DialogCallbackHolder dialogCallbackHolder = new DialogCallbackHolder(this, 1);
            IntruderSettingsFragment intruderSettingsFragment = new IntruderSettingsFragment();
            intruderSettingsFragment.listener = dialogCallbackHolder;
            intruderSettingsFragment.show(getSupportFragmentManager(), IntruderSettingsFragment.class.getSimpleName());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // Removes the instance that onCreate added, so the store's observers no longer hold this
        // listener or the activity it was built with.
        super.onDestroy();
        IndexedCallback listener = this.intruderProviderListener;
        Intrinsics.checkNotNullParameter(listener, "intruderProviderListener");
        IntruderPhotoStore.observers.remove(listener);
    }
}
