/*
 * Hosts the main screen: a drawer layout that wraps a two-page ViewPager2 driven by a bottom
 * navigation bar, plus a settings drawer panel whose rows get click listeners. Both fragments come
 * from lazies and receive forwarded activity results and granted permissions. EasyPermissions
 * routes the raw permission result back into this activity's callbacks. The activity registers
 * with the default EventBus only after onCreate succeeds and unregisters in onDestroy, and any
 * AppEvent recreates it.
 */
package com.zalravex.solution.phone.clean.activity;


import navigation.NavItemSelectedListener;

import app.clean.callback.MainClickListener;
import app.clean.callback.MainFragmentProvider;
import app.clean.callback.MainPagerAdapter;

import app.clean.ui.CleanToolsFragment;
import app.clean.ui.HomeFragment;

import app.permission.PermissionHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.g_2;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import config.PermissionChecker;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.weldero.mobile.ads.base.AdRequest;

import kotlin.Lazy;
import kotlin.LazyKt;

import pub.devrel.easypermissions.EasyPermissions;

import events.AppEvent;

import pager.PageChangeCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import drawermenu.SettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTQC extends BaseAdActivity implements EasyPermissions.PermissionCallbacks {
    public static final int RESERVED;

    /**
     * Provider mode 1; yields the CleanToolsFragment that becomes page 1.
     */
    public final Lazy adFragment = LazyKt.lazy(new MainFragmentProvider(this, 1));

    public g_2 binding;

    /**
     * Provider mode 0; yields the HomeFragment that becomes page 0.
     */
    public final Lazy mainFragment = LazyKt.lazy(new MainFragmentProvider(this, 0));

    static {
        RESERVED = 0;
    }

    /**
     * Forwarded to both fragments. Reading either lazy creates its fragment if it does not exist
     * yet.
     */
    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {
        ((HomeFragment) this.mainFragment.getValue()).onPermissionsGranted(requestCode, perms);
        ((CleanToolsFragment) this.adFragment.getValue()).onPermissionsGranted(requestCode, perms);
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        // Denials are ignored apart from this null check.
        Intrinsics.checkNotNullParameter(perms, "perms");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; then both fragments get the same result, whichever one started the
        // request.
        super.onActivityResult(requestCode, resultCode, data);
        ((HomeFragment) this.mainFragment.getValue()).onActivityResult(requestCode, resultCode, data);
        ((CleanToolsFragment) this.adFragment.getValue()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // If the drawer is open, back only closes it; otherwise default back handling applies.
        if (((DrawerLayout) binding.f).isDrawerOpen(8388611)) {
            DrawerLayout drawerLayout = (DrawerLayout) binding.f;
            drawerLayout.closeDrawer(8388611);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The slider sets completed when onboarding ends; the interstitial shows once, on the
        // first creation after it, and the flag is cleared.
        if (SliderActivityTQC.completed) {
            SliderActivityTQC.completed = false;
            if (!PermissionChecker.adsRemoved) {
                this.getAdController().show(PermissionHelper.adUnitIdTertiary,
                        (new AdRequest.Builder(this)).isAllowLoadNext(false).build());
            }
        }

        // The inflated root is cast to DrawerLayout, so the layout's root view must be one.
        View view = this.getLayoutInflater().inflate(2131558454, null, false);
        // Each required child is looked up in turn; the first missing id is reported below.
        int missingId = 2131362068;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131362068);
        if (bottomNavigation != null) {
            missingId = 2131362564;
            View settingView = ViewBindings.findChildViewById(view, 2131362564);
            if (settingView != null) {
                // The settings panel is an included layout and gets its own SettingBinding.
                SettingBinding settingBinding = SettingBinding.bind(settingView);
                DrawerLayout drawerLayout = (DrawerLayout) view;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131363184);
                if (viewPager != null) {
                    this.binding = new g_2(drawerLayout, bottomNavigation, settingBinding, drawerLayout, viewPager, 11);
                    this.setContentView(drawerLayout);

                    // List order fixes the page positions: HomeFragment is page 0 and
                    // CleanToolsFragment is page 1.
                    ArrayList fragments = new ArrayList<>();
                    fragments.add((HomeFragment) this.mainFragment.getValue());
                    fragments.add((CleanToolsFragment) this.adFragment.getValue());
                    ((ViewPager2) binding.g).setOffscreenPageLimit(2);
                    ((ViewPager2) binding.g).setUserInputEnabled(false);
                    // With an offscreen limit of 2, both pages stay alive; because user input is
                    // disabled, the page changes only through code and never by swiping.
                    ViewPager2 pager = (ViewPager2) binding.g;
                    PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 2);
                    // Adds the callback straight to the pager's callback list.
                    pager.registerOnPageChangeCallback(pageChangeCallback);
                    ((ViewPager2) binding.g).setAdapter((new MainPagerAdapter(this, fragments)));

                    ((BottomNavigationView) binding.d).setOnItemSelectedListener(new NavItemSelectedListener(this));
                    ((Toolbar) ((SettingBinding) binding.e_3).toolbar).setNavigationOnClickListener(new MainClickListener(this, 0));
                    ((LinearLayout) ((SettingBinding) binding.e_3).row1).setOnClickListener(new MainClickListener(this, 1));
                    ((LinearLayout) ((SettingBinding) binding.e_3).row2).setOnClickListener(new MainClickListener(this, 2));
                    ((TextView) ((SettingBinding) binding.e_3).versionText).setText("1.2.0");
                    ((LinearLayout) ((SettingBinding) binding.e_3).row3).setOnClickListener(new MainClickListener(this, 3));
                    ((LinearLayout) ((SettingBinding) binding.e_3).row4).setOnClickListener(new MainClickListener(this, 4));
                    // Registration comes last, so a missing view aborts onCreate before the
                    // activity subscribes.
                    EventBus.getDefault().register(this);
                    return;
                }
                // The pager's id is stored only after it is found missing, which gives the same
                // message as setting it before the lookup.
                missingId = 2131363184;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "sVar");
        // Recreation runs onDestroy, which unregisters, and then a new onCreate, which registers
        // again.
        this.recreate();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions parses the result and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
