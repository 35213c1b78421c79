/*
 * Shows one app's sensitive-permission details. onCreate inflates the layout, checks that every
 * required view exists and builds the binding, then styles the window and the toolbar. It then
 * finishes at once if the data the companion's type calls for is absent; otherwise it fills the
 * screen. The permission rows come from the items list and are shown through the adapter, with an
 * inflated count header and two item decorations on the RecyclerView. A native ad is loaded into
 * its container unless ads are removed, and the back key and the toolbar up button both leave
 * through showAdThenFinish.
 */
package com.zalravex.solution.phone.clean.activity;

import com.google.android.gms.internal.ads.Gu;
import x8.h_2;
import kotlin.LazyKt;



import app.ui.adapter.SensitivePermissionAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.context.PermissionSource;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.M_2;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.callback.AdEventListener;
import app.clean.callback.AdLoadListener;
import app.clean.callback.ClickActionListener;
import app.clean.callback.ProviderFunction;

import com.google.android.gms.internal.ads.r2_2;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import companions.ActivityCompanion;

import config.PermissionChecker;

import app.provider.ProviderFactory;

import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;



import java.util.List;

import app.permission.ColoredDividerDecoration;
import app.permission.DividerDecoration;
import app.permission.PermissionHelper;


public final class AppSensitiveDetailsActivityTQC extends BaseAdActivity {
    /**
     * Permission list produced by ProviderFunction.PROVIDER_1 on the first getValue(); onCreate
     * reads it once and uses its size for both the header count and the summary text.
     */
    public final Lazy items;
    /**
     * Read through getValue() twice in onCreate, once to set the header and once to attach to the
     * RecyclerView, and the Lazy contract makes both calls return the same adapter.
     */
    public final Lazy adapter;
    /**
     * Assigned in onCreate only after every required view has been found, so nothing should read
     * it before the layout is built.
     */
    public r2_2 binding;
    /**
     * Static, so it outlives any single instance; when the companion's type is 25, a null value
     * here makes onCreate finish the screen at once.
     */
    public static AppInfoTQC appInfo;
    /**
     * Created once in the static block; its type field decides which static data onCreate requires
     * before it fills the screen.
     */
    public static final ActivityCompanion companion;
    /** The permission rows' source, as ProviderFunction reads it. */
    public static final PermissionSource Companion = PermissionSource.getInstance();

    static {
        companion = new ActivityCompanion(25, 0);
    }

    public AppSensitiveDetailsActivityTQC() {
        super();
        // Only stores the lazy handle; the provider runs on the first getValue() call in onCreate.
        this.items = LazyKt.lazy(ProviderFunction.PROVIDER_1);
        // ProviderFactory receives this activity and the argument 7; onCreate casts the result to
        // SensitivePermissionAdapter, so the factory must yield that type or those casts fail.
        this.adapter = Gu.k0(new ProviderFactory(this, 7));
    }

    @Override
    public final void onBackPressed() {
        // Back goes through the same showAdThenFinish path as the toolbar up button, so both exits
        // behave alike.
        this.showAdThenFinish();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; each required child is looked up in turn below, and the
        // layout becomes the content view only once all of them are found.
        View inflate = this.getLayoutInflater().inflate(2131558431, null, false);
        // missingId always holds the id currently being looked up, so when any lookup returns null
        // the nesting falls through to the throw at the end of the method, which names that exact
        // resource.
        int missingId = 2131362211;
        CardView cardView = (CardView) inflate.findViewById(2131362211);
        if (cardView != null) {
            missingId = 2131362466;
            final ImageView iconView = (ImageView) inflate.findViewById(2131362466);
            if (iconView != null) {
                missingId = 2131362554;
                final FrameLayout llNativeAds = (FrameLayout) inflate.findViewById(2131362554);
                if (llNativeAds != null) {
                    missingId = 2131362838;
                    final RecyclerView rv_permissions = (RecyclerView) inflate.findViewById(2131362838);
                    if (rv_permissions != null) {
                        missingId = 2131362878;
                        final LinearLayout root = (LinearLayout) inflate.findViewById(2131362878);
                        if (root != null) {
                            missingId = 2131363018;
                            final Toolbar toolbar = (Toolbar) inflate.findViewById(2131363018);
                            if (toolbar != null) {
                                missingId = 2131363105;
                                final TextView tv_description = (TextView) inflate.findViewById(2131363105);
                                if (tv_description != null) {
                                    missingId = 2131363133;
                                    final TextView tv_hidden_permission = (TextView) inflate.findViewById(2131363133);
                                    if (tv_hidden_permission != null) {
                                        missingId = 2131363134;
                                        final TextView tv_permission = (TextView) inflate.findViewById(2131363134);
                                        if (tv_permission != null) {
                                            missingId = 2131363157;
                                            final TextView tv_view = (TextView) inflate.findViewById(2131363157);
                                            if (tv_view != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                this.binding = new r2_2((ConstraintLayout) inflate, cardView, iconView, llNativeAds, rv_permissions, root, toolbar, tv_description, tv_hidden_permission, tv_permission, tv_view, 3);
                                                this.setContentView(this.binding.c());
                                                Window window = this.getWindow();
                                                View decorView;
                                                // The window is null-checked before the decor view
                                                // is read, so the flag call is skipped when there is
                                                // no window.
                                                if (window != null) {
                                                    decorView = window.getDecorView();
                                                }
                                                else {
                                                    decorView = null;
                                                }
                                                if (decorView != null) {
                                                    // 1280 combines SYSTEM_UI_FLAG_LAYOUT_STABLE (256)
                                                    // and SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024), so
                                                    // the layout draws under the status bar, which the
                                                    // next line makes transparent.
                                                    decorView.setSystemUiVisibility(1280);
                                                }
                                                this.getWindow().setStatusBarColor(0);
                                                // The toolbar must become the support action bar
                                                // first; the up arrow, its icon and the title set
                                                // below all go to the bar returned by
                                                // getSupportActionBar().
                                                this.setSupportActionBar((Toolbar) this.binding.i);
                                                // Each step fetches and null-checks the action bar
                                                // again, so a missing bar skips the up arrow, the
                                                // icon and the title without failing.
                                                ActionBar actionBar = this.getSupportActionBar();
                                                if (actionBar != null) {
                                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                                }
                                                actionBar = this.getSupportActionBar();
                                                if (actionBar != null) {
                                                    actionBar.setHomeAsUpIndicator(2131231244);
                                                }
                                                actionBar = this.getSupportActionBar();
                                                if (actionBar != null) {
                                                    actionBar.setTitle(this.getString(2131951715));
                                                }
                                                ((Toolbar) this.binding.i).setTitleTextAppearance(this, 2132017597);
                                                // The data check runs after the window and toolbar
                                                // are set up but before any app data is read. Type
                                                // 25 needs appInfo and any other type needs
                                                // ResultActivityTQC.data; when the needed value is
                                                // null, the screen finishes.
                                                switch (companion.type) {
                                                    case 25:
                                                        if (appInfo != null) {
                                                            break;
                                                        }
                                                        // finish() does not stop onCreate, so this return is
                                                        // what keeps the rest of the method from running
                                                        // without its data.
                                                        this.finish();
                                                        return;
                                                    default:
                                                        if (ResultActivityTQC.data != null) {
                                                            break;
                                                        }
                                                        this.finish();
                                                        return;
                                                }
                                                ((ImageView) this.binding.e_3).setImageDrawable(ActivityCompanion.getAppInfo().getDrawableIcon());
                                                ((TextView) this.binding.j).setText(ActivityCompanion.getAppInfo().getNameApp());
                                                ((TextView) this.binding.k).setText("" + ActivityCompanion.getAppInfo().getNormalPermissionCount());
                                                // The app's package name goes to the click listener
                                                // on binding.m, together with the argument 0 and
                                                // this activity.
                                                String packageName = ActivityCompanion.getAppInfo().getPackageName();
                                                ((TextView) this.binding.m).setOnClickListener(new ClickActionListener(packageName, 0, this));
                                                // Reading the value here runs the provider on first
                                                // access; the same list feeds the header count and
                                                // the summary text.
                                                List permissions = (List) this.items.getValue();
                                                // The header layout is inflated separately, without
                                                // a parent, and its count view is checked the same
                                                // way as the main layout's views.
                                                final View inflate2 = LayoutInflater.from(this).inflate(2131558606, null, false);
                                                final TextView tv_count = (TextView) inflate2.findViewById(2131363135);
                                                if (tv_count == null) {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(2131363135)));
                                                }
                                                // The header's root itself is used as the header
                                                // view, so that root must be a LinearLayout.
                                                final LinearLayout linearLayout = (LinearLayout) inflate2;
                                                // Example: with 12 permissions the header shows
                                                // "12", and the summary text set further down shows
                                                // "12 " followed by the resource string.
                                                tv_count.setText(String.valueOf(permissions.size()));
                                                SensitivePermissionAdapter permissionAdapter = (SensitivePermissionAdapter) this.adapter.getValue();
                                                // The count header goes above the rows, replacing any header set before.
                                                permissionAdapter.setHeaderView(linearLayout);
                                                ((RecyclerView) this.binding.g).setLayoutManager(new LinearLayoutManager(this));
                                                // Settings handed to ColoredDividerDecoration: a
                                                // color and three lengths converted from dp to
                                                // pixels.
                                                final M_2 m_ = new M_2();
                                                m_.a = -7829368;
                                                // #14000000 is black at alpha 0x14 (20 of 255),
                                                // about 8% opaque.
                                                m_.a = Color.parseColor("#14000000");
                                                // Each length is dp times density plus 0.5, then
                                                // cast to int, which rounds to the nearest pixel. At
                                                // density 2.75, 36 dp is 99.0 + 0.5, which gives 99
                                                // px, and 14 dp is 38.5 + 0.5 = 39 px, so halves
                                                // round up.
                                                m_.b = (int) (36.0f * this.getResources().getDisplayMetrics().density + 0.5f);
                                                m_.c = (int) (14.0f * this.getResources().getDisplayMetrics().density + 0.5f);
                                                m_.d = (int) (60.0f * this.getResources().getDisplayMetrics().density + 0.5f);
                                                ((RecyclerView) this.binding.g).addItemDecoration(new ColoredDividerDecoration(m_));
                                                ((RecyclerView) this.binding.g).addItemDecoration(new DividerDecoration(this));
                                                ((RecyclerView) this.binding.g).setAdapter((SensitivePermissionAdapter) this.adapter.getValue());
                                                ((TextView) this.binding.l).setText(permissions.size() + " " + this.getString(2131952393));
                                                // The ad is requested only when
                                                // PermissionChecker.adsRemoved is false. The
                                                // container is first made visible (0 is
                                                // View.VISIBLE), then a big native ad is loaded into
                                                // it with its CTA color from a resource. Both
                                                // listeners receive this activity and the argument
                                                // 0.
                                                if (!PermissionChecker.adsRemoved) {
                                                    ((FrameLayout) this.binding.f).setVisibility(0);
                                                    WeldeRoAdManager.getAdController().loadAndShow(PermissionHelper.adUnitIdQuaternary, new NativeAdRequest.Builder(this).sizeType(NativeAdRequest.Type.Big).withView((FrameLayout) this.binding.f).colorCTA(ResourcesCompat.getColor(this.getResources(), 2131099777, null)).adShowedListener(new AdEventListener(this, 0)).adLoaderListener(new AdLoadListener(this, 0)).build());
                                                }
                                                // Returning on success is what skips the
                                                // missing-view throw below.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        h_2.h(menuItem, "item");
        // 16908332 is android.R.id.home, the up button enabled on the toolbar above; it leaves
        // through showAdThenFinish and reports the item as handled.
        if (menuItem.getItemId() == 16908332) {
            this.showAdThenFinish();
            return true;
        }
        // All other items are left to the base class.
        return super.onOptionsItemSelected(menuItem);
    }
}
