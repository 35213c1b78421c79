/*
 * Screen that lists picture folders from a background scan and lets the user select and remove
 * them. onCreate binds the layout, wires the list adapter, toolbar, action button and switch, then
 * either starts scanPictures at once or asks for all-files access with request code 1245. The
 * answer comes back through onActivityResult, or through onRequestPermissionsResult and
 * EasyPermissions, and both paths end in scanPictures or showEmptyView. Those two methods toggle
 * the same four views between a loading state and an empty state. launchLoadTask runs at the end
 * of onCreate whether or not access was granted.
 */
package com.zalravex.solution.phone.clean.simipicturetqc.activity;

import x8.h_2;
import androidx.viewbinding.ViewBindings;
import app.guide.BaseCleanActivity;

import app.elviza.MultiClickListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.provider.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pub.devrel.easypermissions.EasyPermissions;

import image.ImageFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;

import tasks.ExceptionCatchingRunnable;

import app.binding.SettingBinding;

import scan.ResultCallback;

import J2.AppContext;

import t2.CleanEngine;

import app.scan2.CleanerState;

import util.ListUtils;

import presenter.PresenterHolder;

import widget.CheckedChangeListener;

import app.similar.ActivityHolder;
import app.similar.SelectedItemsLoader;

import prinevia.adapter.PrineViaProvider;

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can route
 * runtime-permission answers back to onPermissionsGranted and onPermissionsDenied.
 */
public final class PrineViaActivityTQC extends BaseCleanActivity implements EasyPermissions.PermissionCallbacks {
    /** Read by MultiClickListener's delete click, like the other screens' DEFAULT constants. */
    public static final int DEFAULT_VALUE = 0;
    /**
     * The list adapter is built on first getValue(), so onCreate's setAdapter and the later config
     * assignment both act on the same single instance.
     */
    public final Lazy adapter = LazyKt.lazy(new ProviderFactory(this, 23));
    /**
     * Set once in onCreate; every later method reads it, so none of them may run before onCreate
     * has bound the layout.
     */
    public SettingBinding binding;
    public long totalSize;
    public final ArrayList<ImageFolder> items = new ArrayList<>();

    @Override
    public final void onPermissionsGranted(int i, List list) {
        boolean z;
        // API 30 and later replace the storage permissions with the all-files access setting, so a
        // grant callback there is rechecked against Environment instead of trusting the granted
        // list.
        if (Build.VERSION.SDK_INT >= 30) {
            z = Environment.isExternalStorageManager();
        } else {
            // Both permissions are required; a grant that covers only one of them still ends in
            // the empty view.
            z = EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }
        if (z) {
            scanPictures();
        } else {
            showEmptyView();
        }
    }

    @Override
    public final void onPermissionsDenied(int i, List list) {
        // Any denial, even a partial one, shows the empty view rather than starting a scan.
        h_2.h(list, "perms");
        showEmptyView();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only the result of the all-files access request made in onCreate is handled; any other
        // request code is passed to super and otherwise ignored here.
        if (i == 1245) {
            if (PermissionHelper.hasAllFilesAccess(this)) {
                scanPictures();
            } else {
                // Refused: the empty view shows instead of the progress bar.
                showEmptyView();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Adds no behaviour: the toolbar's home button in onOptionsItemSelected takes this same
        // back path.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the root is attached later by setContentView.
        View inflate = layoutInflater.inflate(2131558466, (ViewGroup) null, false);
        // i always holds the ID of the view being looked up, so if a lookup returns null the
        // exception at the end names that exact view.
        int i = 2131362028;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362028);
        if (frameLayout != null) {
            i = 2131362207;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, 2131362207);
            if (appBarLayout != null) {
                i = 2131362210;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362210);
                if (constraintLayout != null) {
                    i = 2131362542;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362542);
                    if (relativeLayout != null) {
                        i = 2131362709;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362709);
                        if (textView != null) {
                            i = 2131362779;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362779);
                            if (progressBar != null) {
                                i = 2131362874;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362874);
                                if (textView2 != null) {
                                    i = 2131362875;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362875);
                                    if (textView3 != null) {
                                        i = 2131362894;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362894);
                                        if (recyclerView != null) {
                                            i = 2131362953;
                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362953);
                                            if (switchCompat != null) {
                                                i = 2131363018;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363018);
                                                if (toolbar != null) {
                                                    i = 2131363092;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363092);
                                                    if (textView4 != null) {
                                                        i = 2131363137;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363137);
                                                        if (textView5 != null) {
                                                            // Built only when every one of the thirteen child
                                                            // views was found; any null falls through the nested
                                                            // ifs to the exception.
                                                            this.binding = new SettingBinding((ConstraintLayout) inflate, frameLayout, appBarLayout, constraintLayout, relativeLayout, textView, progressBar, textView2, textView3, recyclerView, switchCompat, toolbar, textView4, textView5, 5);
                                                            setContentView(this.binding.getRoot());
                                                            SettingBinding settingBinding2 = this.binding;
                                                            // The binding was assigned just above, so this check
                                                            // and the later ones like it never take their null
                                                            // branch here.
                                                            if (settingBinding2 == null) {
                                                                h_2.s("binding");
                                                                settingBinding2 = null;
                                                            }
                                                            ((RecyclerView) settingBinding2.recyclerView).setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                            SettingBinding settingBinding3 = this.binding;
                                                            if (settingBinding3 == null) {
                                                                h_2.s("binding");
                                                                settingBinding3 = null;
                                                            }
                                                            ((RecyclerView) settingBinding3.recyclerView).setAdapter((PrineViaProvider) this.adapter.getValue());
                                                            SettingBinding settingBinding4 = this.binding;
                                                            if (settingBinding4 == null) {
                                                                h_2.s("binding");
                                                                settingBinding4 = null;
                                                            }
                                                            // The toolbar must become the support action bar
                                                            // before getSupportActionBar() returns anything, so
                                                            // the up-arrow, icon and title calls below rely on
                                                            // this order.
                                                            setSupportActionBar((Toolbar) settingBinding4.toolbar);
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
                                                                supportActionBar3.setTitle(getString(2131952463));
                                                            }
                                                            // The status bar colour is set directly on the
                                                            // window, separately from the toolbar theme.
                                                            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
                                                            ((PrineViaProvider) this.adapter.getValue()).config = new ActivityHolder(this);
                                                            SettingBinding settingBinding5 = this.binding;
                                                            if (settingBinding5 == null) {
                                                                h_2.s("binding");
                                                                settingBinding5 = null;
                                                            }
                                                            ((TextView) settingBinding5.actionButton).setOnClickListener(new MultiClickListener(this, 6));
                                                            SettingBinding settingBinding6 = this.binding;
                                                            if (settingBinding6 == null) {
                                                                h_2.s("binding");
                                                                settingBinding6 = null;
                                                            }
                                                            ((SwitchCompat) settingBinding6.switchCompat).setChecked(false);
                                                            SettingBinding settingBinding7 = this.binding;
                                                            if (settingBinding7 == null) {
                                                                h_2.s("binding");
                                                                settingBinding7 = null;
                                                            }
                                                            ((SwitchCompat) settingBinding7.switchCompat).setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
                                                            // With access already granted the scan starts right
                                                            // away; otherwise the system prompt is shown and the
                                                            // scan waits for onActivityResult.
                                                            if (PermissionHelper.hasAllFilesAccess(this)) {
                                                                scanPictures();
                                                            } else {
                                                                PermissionHelper.requestAllFilesAccess(this, 1245);
                                                            }
                                                            // Started on every onCreate, independent of the
                                                            // permission result above.
                                                            launchLoadTask();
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
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout;
        // getResourceName turns the failing ID held in i into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        h_2.h(menuItem, "item");
        // 16908332 is the platform's android.R.id.home, the up-arrow enabled in onCreate; every
        // other item goes to the default handling.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Returning true marks the home click as consumed after navigating back.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        h_2.h(strArr, "permissions");
        h_2.h(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // EasyPermissions checks the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    public final void scanPictures() {
        SettingBinding settingBinding = this.binding;
        if (settingBinding == null) {
            h_2.s("binding");
            settingBinding = null;
        }
        ((ProgressBar) settingBinding.progressBar).setVisibility(0);
        SettingBinding settingBinding2 = this.binding;
        if (settingBinding2 == null) {
            h_2.s("binding");
            settingBinding2 = null;
        }
        ((TextView) settingBinding2.emptyText).setVisibility(8);
        SettingBinding settingBinding3 = this.binding;
        if (settingBinding3 == null) {
            h_2.s("binding");
            settingBinding3 = null;
        }
        ((ConstraintLayout) settingBinding3.constraintLayout).setVisibility(8);
        SettingBinding settingBinding4 = this.binding;
        if (settingBinding4 == null) {
            h_2.s("binding");
            settingBinding4 = null;
        }
        ((RecyclerView) settingBinding4.recyclerView).setVisibility(8);
        PhoneCleanApplicationTQC companion = PhoneCleanApplicationTQC.instance2;
        CleanerState cleaner = AppContext.getCleanerState();
        ActivityHolder activityHolder = new ActivityHolder(this);
        // Throws a NullPointerException if there is no cleaner state, before any engine is
        // touched.
        cleaner.getClass();
        CleanEngine appContext = cleaner.engine;
        Unit unit = null;
        if (appContext != null) {
            // The engine's timeout is overwritten with 30000 before each scan, so every scan
            // started here uses that value.
            appContext.timeout = 30000;
        }
        if (appContext != null) {
            // The scan starts only if this check on the default config passes; if it fails,
            // nothing runs, unit is still set below, and the progress bar stays visible.
            if (ListUtils.isGranted(CleanEngine.defaultConfig)) {
                PresenterHolder scanner = new PresenterHolder(CleanEngine.defaultConfig, appContext.config);
                scanner.callback = new ResultCallback(appContext, activityHolder);
                // The scan runs on a new plain thread, wrapped so that its exceptions are caught;
                // results return through ResultCallback to the activity holder and not on this
                // call stack.
                new Thread(new ExceptionCatchingRunnable(scanner)).start();
            }
            // unit is non-null whenever an engine exists, whether or not a scan was actually
            // started.
            unit = Unit.INSTANCE;
        }
        // No scanner available: fall back to the empty state
        if (unit == null) {
            showEmptyView();
        }
    }

    public final void showEmptyView() {
        SettingBinding settingBinding = this.binding;
        if (settingBinding == null) {
            h_2.s("binding");
            settingBinding = null;
        }
        ((ProgressBar) settingBinding.progressBar).setVisibility(8);
        SettingBinding settingBinding2 = this.binding;
        if (settingBinding2 == null) {
            h_2.s("binding");
            settingBinding2 = null;
        }
        ((TextView) settingBinding2.emptyText).setVisibility(0);
        SettingBinding settingBinding3 = this.binding;
        if (settingBinding3 == null) {
            h_2.s("binding");
            settingBinding3 = null;
        }
        ((ConstraintLayout) settingBinding3.constraintLayout).setVisibility(8);
        SettingBinding settingBinding4 = this.binding;
        if (settingBinding4 == null) {
            h_2.s("binding");
            settingBinding4 = null;
        }
        ((RecyclerView) settingBinding4.recyclerView).setVisibility(8);
    }

    public final void launchLoadTask() {
        // The loader runs in this activity's main-thread scope, so it is bound to the activity's
        // lifetime.
        SelectedItemsLoader loader = new SelectedItemsLoader(this, null);
        // DEFAULT start runs the loader as soon as the scope's dispatcher allows, with no extra
        // coroutine context added.
        BuildersKt.launch(this.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
    }

    /**
     * Deletes depth-first: each subdirectory is emptied by the recursive call before
     * file2.delete() removes it, because File.delete fails on a non-empty directory. A directory
     * passed in is only emptied and is kept itself.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            h_2.e(listFiles);
            File[] fileArr = listFiles;
            int i2 = 0;
            while (i2 < fileArr.length) {
                File file2 = fileArr[i2];
                i2++;
                // Recursion goes as deep as the directory nesting, one stack frame per level.
                if (file2.isDirectory()) {
                    deleteRecursively(file2);
                }
                // Each delete returns a boolean that is ignored, so any entry that cannot be
                // removed is silently skipped.
                file2.delete();
            }
        } else {
            // A plain file passed in is deleted directly.
            file.delete();
        }
    }
}
