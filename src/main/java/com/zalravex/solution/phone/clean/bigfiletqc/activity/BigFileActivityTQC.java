/*
 * Lists files found by a storage scan, lets the user filter them by type and sort them, and first
 * makes sure the app has broad storage access. onCreate binds the views by hand and sets up the
 * list and toolbar. It then either calls loadFiles or asks for all-files access with request code
 * 1245; the answer returns through onActivityResult or, via EasyPermissions, through
 * onPermissionsGranted and onPermissionsDenied. loadFiles starts a scan on a background thread,
 * and refreshFileList rebuilds filteredFiles from allFiles using filterType and sortOrder, then
 * switches which of the progress bar, empty text, action button and list are visible. The activity
 * stores itself in a shared CacheRegistry so document-tree pickers (request code 250) can be
 * launched and their grants kept, and onDestroy clears that entry if it still points here.
 */
package com.zalravex.solution.phone.clean.bigfiletqc.activity;

import androidx.core.content.res.ResourcesCompat;

import app.guide.BaseCleanActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bigfile.adapter.BigFileAdapter;
import androidx.appcompat.app.ActionBar;
import app.filelist.BottomDividerDecoration;
import app.filelist.FileSortComparator;
import app.permission.AppSizeScanner;
import app.permission.PermissionHelper;
import app.provider.ProviderFactory;

import pub.devrel.easypermissions.EasyPermissions;
import kotlin.LazyKt;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.bigfiletqc.utils.WrapContentLinearLayoutManagerTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import androidx.viewbinding.ViewBindings;

import app.consent.ExternalDirFinder;

import kotlin.Lazy;
import kotlin.Unit;

import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;



import o1.PresenterHolder;

import access.CacheRegistry;
import p.ExceptionCatchingRunnable;

import util.ListUtils;

import bigfile.actions.BigFileMenuClickListener;
import bigfile.FileScanCallback;
import bigfile.actions.RefreshDeleteButtonCoroutine;
import bigfile.actions.ModeActionCallback;

import androidx.appcompat.widget.PopupMenu;

import app.config.AppContext;
import cleaner.ScanResultListener;

import model.BigFileModel;

import app.scan2.CleanerState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements PermissionCallbacks so EasyPermissions, called from onRequestPermissionsResult, can
 * pass the outcome of a runtime permission request back to onPermissionsGranted or
 * onPermissionsDenied.
 */
public final class BigFileActivityTQC extends BaseCleanActivity implements PermissionCallbacks {
    /**
     * Holds the views found in onCreate. It is null until then, and any method that reads it
     * earlier throws an uninitialized-property exception through Intrinsics.
     */
    public ExternalDirFinder binding;
    /**
     * Rebuilt in place by refreshFileList from allFiles. The field is final, so anything holding
     * this list sees each refill without being handed a new list. refreshButtonState checks
     * whether it is empty.
     */
    public final ArrayList<BigFileModel> filteredFiles = new ArrayList<>();
    /**
     * Source for every filter pass; refreshFileList only reads it and never changes it.
     */
    public final ArrayList<BigFileModel> allFiles = new ArrayList<>();
    /**
     * Passed to a new FileSortComparator on each refresh; starts at 3.
     */
    public int sortOrder = 3;
    /**
     * Selects the refreshFileList branch. The start value 10 matches none of 0, 1, 2, 3 or 9, so
     * the first refresh shows every file under the label of the final branch.
     */
    public int filterType = 10;
    public final FileScanCallback callback = new FileScanCallback(this);

    /**
     * Created on its first getValue. Every read casts the value to BigFileAdapter.
     */
    public final Lazy adapter = LazyKt.lazy(new ProviderFactory(this, 21));

    public static final int NONE = 0;

    /**
     * Deletes a file, or for a directory all of its contents depth first, with children removed
     * before their parent folder. The directory passed in is itself left in place. Each delete
     * result is ignored, so a file that can't be removed stays without any error being reported.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null when the directory cannot be listed; nothing in it is
            // deleted then, as in CleanActivityTQC.deleteRecursively.
            if (listFiles == null) {
                return;
            }
            for (File file2 : listFiles) {
                // A subfolder is emptied first because File.delete removes a directory only when
                // it is empty.
                if (file2.isDirectory()) {
                    deleteRecursively(file2);
                }
                file2.delete();
            }
        } else {
            file.delete();
        }
    }
    /**
     * Rebuilds filteredFiles for the current filterType and sortOrder and updates the category
     * label and the visible views. Each branch reads allFiles, keeps entries whose info.type
     * matches, and sorts them. For example, filterType 9 keeps types 4 and 6, so a list with types
     * 0, 4, 6 and 6 ends with three entries.
     */
    public final void refreshFileList() {
        // Clearing first means entries from an earlier filter never carry over.
        this.filteredFiles.clear();
        int i = this.filterType;
        ArrayList<BigFileModel> arrayList = this.allFiles;
        if (i == 0) {
            ExternalDirFinder viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) viewBinding.categoryText).setText(getString(2131951772));
            ArrayList arrayList2 = new ArrayList();
            for (Object t : arrayList) {
                BigFileModel bigFileModel = (BigFileModel) t;
                // getClass here only forces a NullPointerException if info is null, before its
                // type is read.
                bigFileModel.info.getClass();
                if (bigFileModel.info.type == 0) {
                    arrayList2.add(t);
                }
            }
            this.filteredFiles.addAll(arrayList2);
            // The comparator is built fresh from sortOrder, so a changed sortOrder takes effect on
            // the next refresh.
            Collections.sort(this.filteredFiles, new FileSortComparator(this.sortOrder));
        } else if (i == 1) {
            ExternalDirFinder viewBinding2 = this.binding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) viewBinding2.categoryText).setText(getString(2131951771));
            ArrayList arrayList3 = new ArrayList();
            for (Object t2 : arrayList) {
                BigFileModel bigFileModel2 = (BigFileModel) t2;
                bigFileModel2.info.getClass();
                if (1 == bigFileModel2.info.type) {
                    arrayList3.add(t2);
                }
            }
            this.filteredFiles.addAll(arrayList3);
            Collections.sort(this.filteredFiles, new FileSortComparator(this.sortOrder));
        } else if (i == 2) {
            ExternalDirFinder viewBinding3 = this.binding;
            if (viewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) viewBinding3.categoryText).setText(getString(2131951769));
            ArrayList arrayList4 = new ArrayList();
            for (Object t3 : arrayList) {
                BigFileModel bigFileModel3 = (BigFileModel) t3;
                bigFileModel3.info.getClass();
                if (2 == bigFileModel3.info.type) {
                    arrayList4.add(t3);
                }
            }
            this.filteredFiles.addAll(arrayList4);
            Collections.sort(this.filteredFiles, new FileSortComparator(this.sortOrder));
        } else if (i == 3) {
            ExternalDirFinder viewBinding4 = this.binding;
            if (viewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) viewBinding4.categoryText).setText(getString(2131951773));
            ArrayList arrayList5 = new ArrayList();
            for (Object t4 : arrayList) {
                BigFileModel bigFileModel4 = (BigFileModel) t4;
                bigFileModel4.info.getClass();
                if (3 == bigFileModel4.info.type) {
                    arrayList5.add(t4);
                }
            }
            this.filteredFiles.addAll(arrayList5);
            Collections.sort(this.filteredFiles, new FileSortComparator(this.sortOrder));
        } else if (i == 9) {
            ExternalDirFinder viewBinding5 = this.binding;
            if (viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) viewBinding5.categoryText).setText(getString(2131951770));
            ArrayList arrayList6 = new ArrayList();
            for (Object t5 : arrayList) {
                BigFileModel bigFileModel5 = (BigFileModel) t5;
                bigFileModel5.info.getClass();
                int i2 = bigFileModel5.info.type;
                // Filter 9 is the only branch that accepts two types.
                if (4 == i2 || 6 == i2) {
                    arrayList6.add(t5);
                }
            }
            this.filteredFiles.addAll(arrayList6);
            Collections.sort(this.filteredFiles, new FileSortComparator(this.sortOrder));
        } else {
            ExternalDirFinder viewBinding6 = this.binding;
            if (viewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) viewBinding6.categoryText).setText(getString(2131951768));
            this.filteredFiles.addAll(arrayList);
            Collections.sort(this.filteredFiles, new FileSortComparator(this.sortOrder));
        }
        // On an empty result the adapter is not notified and refreshButtonState is not called;
        // showEmptyState hides the list and the action button instead.
        if (this.filteredFiles.isEmpty()) {
            showEmptyState();
            return;
        }
        ExternalDirFinder viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) viewBinding7.progressBar).setVisibility(View.GONE);
        ExternalDirFinder viewBinding8 = this.binding;
        if (viewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding8.emptyPermission).setVisibility(View.GONE);
        ExternalDirFinder viewBinding9 = this.binding;
        if (viewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding9.actionButton).setVisibility(View.VISIBLE);
        ExternalDirFinder viewBinding10 = this.binding;
        if (viewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) viewBinding10.recyclerView).setVisibility(View.VISIBLE);
        ((BigFileAdapter) this.adapter.getValue()).notifyDataSetChanged();
        // filteredFiles is non-empty here, so this call always takes refreshButtonState's
        // coroutine path.
        refreshButtonState();
    }

    /**
     * Shows the empty-state text and hides the progress bar, action button and list. Used when
     * permission is denied, when the current filter matches nothing, and when loadFiles finds no
     * app context.
     */
    public final void showEmptyState() {
        ExternalDirFinder viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) viewBinding.progressBar).setVisibility(View.GONE);
        ExternalDirFinder viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding2.emptyPermission).setVisibility(View.VISIBLE);
        ExternalDirFinder viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding3.actionButton).setVisibility(View.GONE);
        ExternalDirFinder viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) viewBinding4.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public final void onPermissionsGranted(int i, List arrayList) {
        if (PermissionHelper.hasAllFilesAccess(this)) {
            loadFiles();
        } else {
            PermissionHelper.requestAllFilesAccess(this, 1245);
            showEmptyState();
        }
    }

    @Override
    public final void onPermissionsDenied(int i, List list) {
        // checkNotNullParameter throws if perms is null, before the empty state is shown.
        Intrinsics.checkNotNullParameter(list, "perms");
        showEmptyState();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1245) {
            // Access is checked again rather than taken from the result code. On SDK 30 and above
            // it comes from Environment.isExternalStorageManager; below that, both storage
            // permissions must be held.
            boolean isExternalStorageManager = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            if (isExternalStorageManager) {
                PhoneCleanApplicationTQC phoneCleanApplication = PhoneCleanApplicationTQC.instance2;
                CleanerState cleanerState = J2.AppContext.getCleanerState();
                cleanerState.getClass();
                AppContext appContextModel = cleanerState.appContext;
                // Without an app context no picker is offered and loadFiles runs straight away.
                if (appContextModel != null) {
                    ArrayList<AppInfoTQC> arrayList = AppSizeScanner.results;
                    // collectionSizeOrDefault returns the list's size for a collection, so the new
                    // list is sized for one package name per scanned app.
                    ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator<AppInfoTQC> it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(it.next().getPackageName());
                    }
                    CacheRegistry clearStorageInfo = appContextModel.cacheRegistry;
                    // The registry keeps this activity so the pickers can be launched from it and
                    // the code 250 result can reach its content resolver; onDestroy clears it.
                    clearStorageInfo.activity = this;
                    // Ask for document-tree access to Android/data when none has been granted yet
                    if (new File(Environment.getExternalStorageDirectory() + "/Android/data").exists() && ((ArrayList) clearStorageInfo.grantedFolders).size() == 0) {
                        // On SDK 32 and above the picker is pointed at each package folder
                        // separately; below that, one picker opens for Android/data itself.
                        if (Build.VERSION.SDK_INT >= 32) {
                            // One picker is launched for each listed package that has its own
                            // folder under Android/data, all with request code 250, and
                            // requestCount counts them. If any was launched, the method then
                            // returns without loading, because each code 250 result calls
                            // loadFiles itself.
                            boolean launched = false;
                            Iterator<String> it2 = arrayList2.iterator();
                            while (it2.hasNext()) {
                                String packageName = it2.next();
                                if (new File(Environment.getExternalStorageDirectory() + "/Android/data/" + packageName).exists()) {
                                    clearStorageInfo.requestCount++;
                                    launched = true;
                                    // The tree URI is built as text. Percent-encoded ':' and '/'
                                    // join the primary volume to Android/data and the package
                                    // name, and buildDocumentUriUsingTree turns it into the
                                    // picker's starting document.
                                    StringBuilder sb = new StringBuilder("content://com.android.externalstorage.documents/tree/primary");
                                    sb.append("%3AAndroid%2Fdata%2F");
                                    sb.append(packageName);
                                    Uri parse = Uri.parse(sb.toString());
                                    Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                                    intent2.setFlags(195);
                                    intent2.putExtra("android.provider.extra.INITIAL_URI", DocumentsContract.buildDocumentUriUsingTree(parse, DocumentsContract.getTreeDocumentId(parse)));
                                    ((Activity) clearStorageInfo.activity).startActivityForResult(intent2, 250);
                                }
                            }
                            if (launched) {
                                return;
                            }
                        } else {
                            // createOpenDocumentTreeIntent already carries an INITIAL_URI for the
                            // volume root. Swapping "/root/" for "/document/" and appending the
                            // percent-encoded ":Android/data" makes that starting point name the
                            // Android/data folder.
                            Intent intent3 = ((StorageManager) getSystemService("storage")).getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                            intent3.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(((Uri) intent3.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3AAndroid%2Fdata"));
                            try {
                                ((Activity) clearStorageInfo.activity).startActivityForResult(intent3, 250);
                                return;
                            } catch (ActivityNotFoundException e) {
                                e.getLocalizedMessage();
                            }
                        }
                    }
                }
                loadFiles();
                return;
            }
            // When access is still missing after the request, the empty state is shown.
            showEmptyState();
            return;
        }
        // Reached for every request code other than 1245.
        PhoneCleanApplicationTQC phoneCleanApplication2 = PhoneCleanApplicationTQC.instance2;
        AppContext appContextModel2 = J2.AppContext.getCleanerState().appContext;
        if (appContextModel2 != null) {
            CacheRegistry cacheRegistry = appContextModel2.cacheRegistry;
            cacheRegistry.getClass();
            cacheRegistry.activity = this;
            // A cancelled picker returns a null intent and is ignored, so no scan starts from it.
            // The result code itself is not checked.
            if (250 == i && intent != null) {
                Uri data = intent.getData();
                intent.getFlags();
                Activity activity = (Activity) cacheRegistry.activity;
                // Persisting the grant keeps access after the app restarts. Masking with 3 keeps
                // only the two lowest bits of the returned flags for this call.
                activity.getContentResolver().takePersistableUriPermission(data, intent.getFlags() & 3);
                ArrayList arrayList3 = (ArrayList) cacheRegistry.grantedFolders;
                Activity activity2 = (Activity) cacheRegistry.activity;
                // Once a folder is stored, grantedFolders is no longer empty, so later code 1245
                // results skip the pickers.
                arrayList3.add(new documents.GrantedFolder(activity2, DocumentsContract.buildDocumentUriUsingTree(data, DocumentsContract.getTreeDocumentId(data))));
                // Each picker result starts its own loadFiles, so several granted folders lead to
                // several scans.
                loadFiles();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A failure to set the status bar color is printed and ignored, so the screen still opens.
        try {
            getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        View inflate = getLayoutInflater().inflate(2131558435, (ViewGroup) null, false);
        // i2 is set to the ID being sought before each lookup, so when one view is missing the
        // exception after the nested checks names exactly that view. For example, a layout without
        // a toolbar ends with i2 equal to R.id.toolbar.
        int i2 = R.id.adContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adContainer);
        if (constraintLayout != null) {
            i2 = R.id.adTop;
            View adTopView = ViewBindings.findChildViewById(inflate, R.id.adTop);
            if (adTopView != null) {
                i2 = R.id.back;
                View backView = ViewBindings.findChildViewById(inflate, R.id.back);
                if (backView != null) {
                    i2 = R.id.chooseFile;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.chooseFile);
                    if (imageView != null) {
                        i2 = R.id.content;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.content);
                        if (frameLayout != null) {
                            i2 = R.id.emptyPermision;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.emptyPermision);
                            if (textView != null) {
                                i2 = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                if (progressBar != null) {
                                    i2 = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        i2 = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                        if (toolbar != null) {
                                            i2 = R.id.type;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.type);
                                            if (textView2 != null) {
                                                i2 = R.id.viewPermission;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.viewPermission);
                                                if (relativeLayout != null) {
                                                    i2 = R.id.wrap_content;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.wrap_content);
                                                    if (textView3 != null) {
                                                        // The binding exists only once all twelve lookups
                                                        // succeed, and every later access to binding depends
                                                        // on this point being reached.
                                                        this.binding = new ExternalDirFinder((RelativeLayout) inflate, constraintLayout, adTopView, backView, imageView, frameLayout, textView, progressBar, recyclerView, toolbar, textView2, relativeLayout, textView3, 2);
                                                        setContentView(inflate);
                                                        ExternalDirFinder viewBinding = this.binding;
                                                        if (viewBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((RecyclerView) viewBinding.recyclerView).setLayoutManager(new WrapContentLinearLayoutManagerTQC(1));
                                                        BottomDividerDecoration bottomDividerDecoration = new BottomDividerDecoration(this);
                                                        ExternalDirFinder viewBinding2 = this.binding;
                                                        if (viewBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((RecyclerView) viewBinding2.recyclerView).addItemDecoration(bottomDividerDecoration);
                                                        ExternalDirFinder viewBinding3 = this.binding;
                                                        if (viewBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((RecyclerView) viewBinding3.recyclerView).setAdapter((BigFileAdapter) this.adapter.getValue());
                                                        ExternalDirFinder viewBinding4 = this.binding;
                                                        if (viewBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The toolbar has to be the support action bar
                                                        // before getSupportActionBar returns it for the home
                                                        // indicator and title below.
                                                        setSupportActionBar((Toolbar) viewBinding4.toolbar);
                                                        ActionBar supportActionBar = getSupportActionBar();
                                                        if (supportActionBar != null) {
                                                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                        }
                                                        ActionBar supportActionBar2 = getSupportActionBar();
                                                        if (supportActionBar2 != null) {
                                                            supportActionBar2.setHomeAsUpIndicator(2131231242);
                                                        }
                                                        ActionBar supportActionBar3 = getSupportActionBar();
                                                        if (supportActionBar3 != null) {
                                                            supportActionBar3.setTitle(getString(2131951761));
                                                        }
                                                        ExternalDirFinder viewBinding5 = this.binding;
                                                        if (viewBinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((Toolbar) viewBinding5.toolbar).setTitleTextColor(ResourcesCompat.getColor(getResources(), 2131100632, getTheme()));
                                                        ExternalDirFinder viewBinding6 = this.binding;
                                                        if (viewBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((TextView) viewBinding6.actionButton).setOnClickListener(new BigFileMenuClickListener(this, 0));
                                                        // With access already granted the scan starts at
                                                        // once; otherwise the answer comes back in
                                                        // onActivityResult under code 1245.
                                                        if (PermissionHelper.hasAllFilesAccess(this)) {
                                                            loadFiles();
                                                        } else {
                                                            PermissionHelper.requestAllFilesAccess(this, 1245);
                                                        }
                                                        ExternalDirFinder viewBinding7 = this.binding;
                                                        if (viewBinding7 != null) {
                                                            ((ImageView) viewBinding7.chooseFile).setOnClickListener(new BigFileMenuClickListener(this, 1));
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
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
        // Reached only when a lookup returned null; i2 still holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // The registry outlives the activity, so its entry is cleared only while it still points
        // at this instance. A newer instance that has registered itself keeps its entry.
        AppContext appContextModel = J2.AppContext.getCleanerState().appContext;
        if (appContextModel != null && appContextModel.cacheRegistry.activity == this) {
            appContextModel.cacheRegistry.activity = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(2131689486, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            return true;
        } else if (menuItem.getItemId() == R.id.action_filter) {
            View findViewById = findViewById(menuItem.getItemId());
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            PopupMenu activityBinding = new PopupMenu(this, findViewById);
            activityBinding.getMenuInflater().inflate(2131689476, activityBinding.getMenu());
            activityBinding.setOnMenuItemClickListener(new ModeActionCallback(this, 0));
            // A tap while the popup is already open changes nothing.
            activityBinding.show();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwarding to EasyPermissions leads to onPermissionsGranted or onPermissionsDenied on
        // this activity, since it implements PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    /**
     * Puts the screen in its loading state, with only the progress bar showing. It then starts a
     * scan on a new thread whose results go to a fresh FileScanCallback for this activity. Each
     * call builds its own callback and thread.
     */
    public final void loadFiles() {
        ExternalDirFinder viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) viewBinding.progressBar).setVisibility(View.VISIBLE);
        ExternalDirFinder viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding2.emptyPermission).setVisibility(View.GONE);
        ExternalDirFinder viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding3.actionButton).setVisibility(View.GONE);
        ExternalDirFinder viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) viewBinding4.recyclerView).setVisibility(View.GONE);
        PhoneCleanApplicationTQC phoneCleanApplication = PhoneCleanApplicationTQC.instance2;
        CleanerState cleanerState = J2.AppContext.getCleanerState();
        FileScanCallback scanCallback = new FileScanCallback(this);
        // getClass throws a NullPointerException if getCleanerState returned null.
        cleanerState.getClass();
        AppContext appContextModel = cleanerState.appContext;
        if (appContextModel != null) {
            // The timeout is stored on the shared app context, not on this scan alone, so it stays
            // set after this call.
            appContextModel.timeout = 30000;
        }
        // unit stays null only when there is no app context, and that is the one case in which
        // this method shows the empty state.
        Unit unit = null;
        if (appContextModel != null) {
            if (ListUtils.canScan(AppContext.context)) {
                // The scan's settings come from scanConfig, and its results reach scanCallback
                // through ScanResultListener.
                PresenterHolder presenterHolder = new PresenterHolder(AppContext.context, appContextModel.scanConfig);
                presenterHolder.listener = new ScanResultListener(appContextModel, scanCallback);
                // The scan runs off the main thread, wrapped in ExceptionCatchingRunnable.
                new Thread(new ExceptionCatchingRunnable(presenterHolder)).start();
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            showEmptyState();
        }
    }

    /**
     * With no files the action button is disabled and nothing else runs. Otherwise the button is
     * not changed here, and RefreshDeleteButtonCoroutine is passed to Intrinsics.m with ioScope.
     */
    public final void refreshButtonState() {
        if (this.filteredFiles.isEmpty()) {
            ExternalDirFinder viewBinding = this.binding;
            if (viewBinding != null) {
                ((TextView) viewBinding.actionButton).setEnabled(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // ioScope is not declared in this class, so it is inherited. The coroutine gets this
        // activity and a null second argument, and CoroutineStart.DEFAULT schedules it right away.
        kotlinx.coroutines.BuildersKt.launch(ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshDeleteButtonCoroutine(this, null));
    }
}
