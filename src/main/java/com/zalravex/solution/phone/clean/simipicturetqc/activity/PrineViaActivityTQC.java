package com.zalravex.solution.phone.clean.simipicturetqc.activity;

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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.Gu;
import com.google.android.material.appbar.AppBarLayout;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.provider.ProviderFactory;

import app.ui2.b_2;

import common.AdRequestPair;
import j8.l_2;

import permissions.PermissionResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;

import tasks.ExceptionCatchingRunnable;

import databinding.SettingBinding;

import scan.AppContext;
import scan.ResultCallback;

import core.CleanerProvider;

import app.scan2.CleanerState;

import util.ListUtils;

import presenter.PresenterHolder;

import views.ViewFinder;

import widget.CheckedChangeListener;

import app.similar.ActivityHolder;
import app.similar.SelectedItemsLoader;

import prinevia.adapter.PrineViaProvider;

import x8.h_2;

/**
 * Scans storage for similar pictures and lists them. It needs all-files access on API 30 and up,
 * or the storage permissions on older versions.
 */
public final class PrineViaActivityTQC extends BaseCleanActivity implements PermissionResultCallback {
    public final AdRequestPair adapter = Gu.k0(new ProviderFactory(this, 23));
    public SettingBinding binding;
    public long totalSize;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onPermissionsGranted(int i, ArrayList arrayList) {
        boolean z;
        // Access is checked again here instead of trusting the granted list, so a partial grant
        // still ends in the empty view.
        if (Build.VERSION.SDK_INT >= 30) {
            z = Environment.isExternalStorageManager();
        } else {
            z = d_2.p(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }
        if (z) {
            scanPictures();
        } else {
            showEmptyView();
        }
    }

    @Override
    public final void onPermissionsDenied(List list) {
        h_2.h(list, "perms");
        showEmptyView();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 1245 must match the request code passed to requestAllFilesAccess in onCreate and below.
        if (i == 1245) {
            if (PermissionHelper.hasAllFilesAccess(this)) {
                scanPictures();
            } else {
                // Access is asked for again while the empty view shows, so the screen never stays
                // on the progress bar.
                PermissionHelper.requestAllFilesAccess(this, 1245);
                showEmptyView();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the root is later cast to ConstraintLayout for the binding.
        View inflate = layoutInflater.inflate(2131558466, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the exception at the end names the first view
        // that was not found.
        int i = 2131362028;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(2131362028, inflate);
        if (frameLayout != null) {
            i = 2131362207;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findView(2131362207, inflate);
            if (appBarLayout != null) {
                i = 2131362210;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(2131362210, inflate);
                if (constraintLayout != null) {
                    i = 2131362542;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(2131362542, inflate);
                    if (relativeLayout != null) {
                        i = 2131362709;
                        TextView textView = (TextView) ViewFinder.findView(2131362709, inflate);
                        if (textView != null) {
                            i = 2131362779;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(2131362779, inflate);
                            if (progressBar != null) {
                                i = 2131362874;
                                TextView textView2 = (TextView) ViewFinder.findView(2131362874, inflate);
                                if (textView2 != null) {
                                    i = 2131362875;
                                    TextView textView3 = (TextView) ViewFinder.findView(2131362875, inflate);
                                    if (textView3 != null) {
                                        i = 2131362894;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362894, inflate);
                                        if (recyclerView != null) {
                                            i = 2131362953;
                                            SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findView(2131362953, inflate);
                                            if (switchCompat != null) {
                                                i = 2131363018;
                                                Toolbar toolbar = (Toolbar) ViewFinder.findView(2131363018, inflate);
                                                if (toolbar != null) {
                                                    i = 2131363092;
                                                    TextView textView4 = (TextView) ViewFinder.findView(2131363092, inflate);
                                                    if (textView4 != null) {
                                                        i = 2131363137;
                                                        TextView textView5 = (TextView) ViewFinder.findView(2131363137, inflate);
                                                        if (textView5 != null) {
                                                            // The views must be passed in the order the
                                                            // SettingBinding constructor expects.
                                                            this.binding = new SettingBinding((ConstraintLayout) inflate, frameLayout, appBarLayout, constraintLayout, relativeLayout, textView, progressBar, textView2, textView3, recyclerView, switchCompat, toolbar, textView4, textView5, 5);
                                                            setContentView(this.binding.getRoot());
                                                            SettingBinding settingBinding2 = this.binding;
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
                                                            setSupportActionBar((Toolbar) settingBinding4.toolbar);
                                                            b_2 supportActionBar = getSupportActionBar();
                                                            if (supportActionBar != null) {
                                                                supportActionBar.m(true);
                                                            }
                                                            b_2 supportActionBar2 = getSupportActionBar();
                                                            if (supportActionBar2 != null) {
                                                                supportActionBar2.o(2131231244);
                                                            }
                                                            b_2 supportActionBar3 = getSupportActionBar();
                                                            if (supportActionBar3 != null) {
                                                                supportActionBar3.q(getString(2131952463));
                                                            }
                                                            getWindow().setStatusBarColor(com.bumptech.glide.c_2.l(this, 2131099777));
                                                            ((PrineViaProvider) this.adapter.getValue()).config = new ActivityHolder(this);
                                                            SettingBinding settingBinding5 = this.binding;
                                                            if (settingBinding5 == null) {
                                                                h_2.s("binding");
                                                                settingBinding5 = null;
                                                            }
                                                            ((TextView) settingBinding5.selectButton).setOnClickListener(new MultiClickListener(this, 6));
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
                                                            // With access already held, the scan starts at once.
                                                            // Otherwise the outcome arrives in onActivityResult
                                                            // under code 1245.
                                                            if (PermissionHelper.hasAllFilesAccess(this)) {
                                                                scanPictures();
                                                            } else {
                                                                PermissionHelper.requestAllFilesAccess(this, 1245);
                                                            }
                                                            // Runs whether or not access was granted.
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
        // Reached only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        h_2.h(menuItem, "item");
        // 16908332 is android.R.id.home, the toolbar's up button. Any other item goes to the
        // default handling.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        h_2.h(strArr, "permissions");
        h_2.h(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        d_2.x(i, strArr, iArr, this);
    }

    /**
     * Shows only the progress bar, then starts the scan on a new thread so the main thread is not
     * blocked. Results go through ResultCallback to this activity's holder.
     */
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
        PhoneCleanApplicationTQC companion = PhoneCleanApplicationTQC.Companion;
        CleanerState cleaner = CleanerProvider.getCleaner();
        ActivityHolder activityHolder = new ActivityHolder(this);
        cleaner.getClass();
        AppContext appContext = cleaner.appContext;
        l_2 unit = null;
        if (appContext != null) {
            // The timeout is set on the shared cleaner context before the scanner is built from
            // it.
            appContext.timeout = 30000;
        }
        if (appContext != null) {
            // When this check fails, no scan starts, but unit is still set, so the empty view is
            // not shown.
            if (ListUtils.isGranted(AppContext.applicationContext)) {
                PresenterHolder scanner = new PresenterHolder(AppContext.applicationContext, appContext.config);
                scanner.callback = new ResultCallback(appContext, activityHolder);
                new Thread(new ExceptionCatchingRunnable(scanner)).start();
            }
            unit = l_2.a;
        }
        // No scanner available: fall back to the empty state
        if (unit == null) {
            showEmptyView();
        }
    }

    /**
     * Leaves only the empty text visible and hides the progress bar, the content and the list.
     */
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
        // The loader runs in this activity's lifecycle scope, so it is bound to the activity's
        // lifetime.
        SelectedItemsLoader loader = new SelectedItemsLoader(this, null);
        h_2.m(LifecycleOwnerKt.getLifecycleScope(this), null, loader, 3);
    }

    /**
     * For a directory, only its contents are removed and the directory itself stays. A plain file
     * is deleted directly.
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
                // A subdirectory is emptied first, because File.delete fails on a non-empty
                // directory.
                if (file2.isDirectory()) {
                    deleteRecursively(file2);
                }
                // The result of delete is ignored, so an entry that cannot be removed stays and
                // the walk goes on.
                file2.delete();
            }
        } else {
            file.delete();
        }
    }
}
