/*
 * Shows the files of one gallery in a three-column grid. From there the user can preview a file,
 * add files through the presenter's album flow, or select several files to delete, move or unlock
 * them. The gallery and the presenter come from lazy suppliers bound to this activity. onCreate
 * binds the views, registers with EventBus and GalleryHideRegistry, builds the adapter and gives
 * the presenter the gallery; the presenter then calls emptyViewLoaded, which attaches the adapter
 * to the grid. isSelectionMode, each file's checked flag and selectedList hold the selection, and
 * showEditLayout, onItemClick and hideEditLayout keep them in step. onDestroy removes the
 * registrations made in onCreate.
 */
package com.zalravex.solution.phone.clean.elviza.activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.util.TypedValue;
import pub.devrel.easypermissions.EasyPermissions;

import app.album.AlbumListAdapter;
import app.guide.BaseCleanActivity;
import app.permission.PermissionHelper;
import app.elviza.GalleryDetailActionCallback;
import app.elviza.GalleryFileSupplier;
import app.elviza.GalleryItemCallback;
import app.elviza.GalleryListSupplier;
import app.elviza.MultiClickListener;
import app.elviza.ui.DialogHelper;
import app.elviza.ui.GalleryDetailPresenter;
import app.ui.GridOffsetsItemDecoration;

import contract.GalleryDetailContract;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import gallery.hide.GalleryHideRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;


import app.events.CloseEvent;

import org.greenrobot.eventbus.ThreadMode;


import photo.dialog.ConfirmDialog;
import photo.dialog.SelectionDialog;




/**
 * Serves as the view side of GalleryDetailContract for GalleryDetailPresenter. It is also its own
 * listener for toolbar menu items, grid item clicks, the four action buttons and EasyPermissions
 * results, so each user input on this screen arrives at a method of this class.
 */
public final class GalleryDetailActivityTQC extends BaseCleanActivity implements GalleryDetailContract, Toolbar.OnMenuItemClickListener, OnItemClickListener, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    public static final int INITIAL_VALUE = 0;
    public CollapsingToolbarLayout collapsingToolbar;
    public ConstraintLayout editLayout;
    public RelativeLayout deleteLayout;
    public ImageView ivDelete;
    public ImageView ivRemove;
    public RelativeLayout removeLayout;
    public RelativeLayout unlockLayout;
    public ImageView ivUnlock;
    /**
     * Created in onCreate but attached to rcvGallery only in emptyViewLoaded. Methods that read it
     * throw if it is still null, so none of them may run before onCreate has assigned it.
     */
    public AlbumListAdapter galleryAdapter;

    /**
     * True between showEditLayout and hideEditLayout. While set, a grid tap toggles a file's check
     * instead of opening a preview, and back leaves selection instead of closing the screen.
     */
    public boolean isSelectionMode;
    public RecyclerView rcvGallery;
    public TextView tvTitle;
    public TextView pictureCount;
    public TextView videoCount;
    /**
     * Resolved on first read through getGalleryWithFile. onItemClick treats grid positions as
     * indexes into its getAlbumFileTQCS() list, the list the adapter is built from in onCreate.
     */
    public final Lazy galleryEntity = LazyKt.lazy(new GalleryFileSupplier(this, 1));

    public final Lazy presenter = LazyKt.lazy(new GalleryFileSupplier(this, 0));
    /**
     * Supplies the list of galleries. setEditEnabled uses its size to decide whether the move
     * action can be offered.
     */
    public final Lazy albumFiles = LazyKt.lazy(GalleryListSupplier.INSTANCE_ALL);
    /**
     * Both listeners are registered with GalleryHideRegistry in onCreate and removed in onDestroy.
     * Keeping them in final fields means the instance removed is the same one that was added.
     */
    public final GalleryItemCallback galleryProviderListener = new GalleryItemCallback(this, 0);

    public final GalleryDetailActionCallback trashListener = new GalleryDetailActionCallback(this, 0);

    /**
     * Holds the checked files in the order they were tapped. onItemClick adds a file only if it is
     * not already present, so the list has no duplicates, and hideEditLayout empties it.
     */
    public ArrayList selectedList = new ArrayList<>();

    /**
     * This initializer calls getValue, so the album list is resolved while the activity object is
     * being constructed, before onCreate. The list is later passed to the move dialog in onClick.
     */
    public final List albumFileList = (List) albumFiles.getValue();

    /**
     * Refreshes the screen after the gallery's contents change: counts first, then the presenter
     * reloads the current file list. If the gallery has become empty while the edit bar is
     * showing, selection mode is left, because no file remains to act on.
     */
    public static final void updateState(GalleryDetailActivityTQC galleryDetailActivityTQC) {
        galleryDetailActivityTQC.updateCountText();
        galleryDetailActivityTQC.getPresenter().loadImage(galleryDetailActivityTQC.getGalleryWithFile().getAlbumFileTQCS());
        if (galleryDetailActivityTQC.getGalleryWithFile().getAlbumFileTQCS().isEmpty()) {
            ConstraintLayout constraintLayout = galleryDetailActivityTQC.editLayout;
            if (constraintLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editLayout");
                throw null;
            }
            if (constraintLayout.getVisibility() == View.VISIBLE) {
                galleryDetailActivityTQC.hideEditLayout();
            }
        }
    }

    public final GalleryWithFile getGalleryWithFile() {
        return (GalleryWithFile) galleryEntity.getValue();
    }

    /**
     * Turns the delete and unlock buttons on or off together, tinting their icons black when
     * enabled or grey when disabled. The move button follows the same flag only when the album
     * list holds at least two entries. For example, with one album and three files checked, delete
     * and unlock are enabled but move stays grey and unclickable.
     */
    public final void setEditEnabled(boolean enabled) {
        ColorStateList colorStateList;
        if (enabled) {
            colorStateList = ColorStateList.valueOf(Color.BLACK);
            Intrinsics.checkNotNull(colorStateList);
        } else {
            colorStateList = ColorStateList.valueOf(Color.parseColor("#A7A7A7"));
            Intrinsics.checkNotNull(colorStateList);
        }
        RelativeLayout relativeLayout = this.unlockLayout;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockLayout");
            throw null;
        }
        relativeLayout.setClickable(enabled);
        RelativeLayout relativeLayout2 = this.deleteLayout;
        if (relativeLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteLayout");
            throw null;
        }
        relativeLayout2.setClickable(enabled);
        ImageView imageView = this.ivDelete;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivDelete");
            throw null;
        }
        imageView.setImageTintList(colorStateList);
        ImageView imageView2 = this.ivUnlock;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivUnlock");
            throw null;
        }
        imageView2.setImageTintList(colorStateList);
        Lazy lazy = albumFiles;
        // Removing is only possible when there is another gallery to move the files to
        if (!((List) lazy.getValue()).isEmpty() && ((List) lazy.getValue()).size() != 1) {
            RelativeLayout relativeLayout3 = this.removeLayout;

            if (relativeLayout3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("removeLayout");
                throw null;
            }
            relativeLayout3.setClickable(enabled);
            ImageView imageView3 = ivRemove;

            if (imageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivRemove");
                throw null;
            }
            imageView3.setImageTintList(colorStateList);
        } else {
            RelativeLayout relativeLayout4 = this.removeLayout;
            if (relativeLayout4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("removeLayout");
                throw null;
            }
            relativeLayout4.setClickable(false);
            ImageView imageView4 = ivRemove;


            if (imageView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivRemove");
                throw null;
            }
            imageView4.setImageTintList(ColorStateList.valueOf(Color.parseColor("#A7A7A7")));
        }
    }

    /**
     * Shows the edit bar and sets the adapter's showCheck flag, then redraws every cell so each
     * one can show its check state. selectedList is not reset here; it relies on hideEditLayout
     * having cleared it. Callers follow this with setEditEnabled(false), since nothing is selected
     * yet.
     */
    public final void showEditLayout() {
        ConstraintLayout constraintLayout = this.editLayout;
        if (constraintLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editLayout");
            throw null;
        }
        constraintLayout.setVisibility(View.VISIBLE);
        isSelectionMode = true;
        AlbumListAdapter albumListAdapter = galleryAdapter;
        if (albumListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
            throw null;
        }
        albumListAdapter.showCheck = true;
        if (albumListAdapter != null) {
            albumListAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
            throw null;
        }
    }

    /**
     * Called by the presenter from onCreate with the inflated empty view. It lays out the grid
     * with 3 columns, a spacing of 8 between items and 50 at the edges, both values converted from dp.
     */
    @Override
    public void emptyViewLoaded(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseQuickAdapter itemAdapter = galleryAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
            throw null;
        }
        itemAdapter.setEmptyView(view);

        // applyDimension converts dp to pixels using the display density, and the cast truncates.
        // At a density of 2.0, 8 dp gives 16 px; at 2.625, 50 dp gives 131.25, stored as 131.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, getResources().getDisplayMetrics());
        GridOffsetsItemDecoration itemDecoration = new GridOffsetsItemDecoration();
        itemDecoration.verticalSpacing = spacing;
        itemDecoration.horizontalSpacing = spacing;
        itemDecoration.edgeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F, getResources().getDisplayMetrics());
        RecyclerView recyclerView = this.rcvGallery;

        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcvGallery");
            throw null;
        }
        // The decoration and the layout manager are set before the adapter, so the first layout
        // pass already uses three columns and the spacing.
        recyclerView.addItemDecoration(itemDecoration);

        RecyclerView recyclerView2 = this.rcvGallery;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcvGallery");
            throw null;
        }
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));

        RecyclerView recyclerView3 = this.rcvGallery;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcvGallery");
            throw null;
        }
        AlbumListAdapter adapter = galleryAdapter;
        if (adapter != null) {
            recyclerView3.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
            throw null;
        }
    }

    @Override
    public final void onPermissionsGranted(int i, List arrayList) {
        if (i == 100) {
            int sdkInt = Build.VERSION.SDK_INT;

            // From Android 11 (R) onward, the first check is all-files access through
            // isExternalStorageManager. Below that, it is the read and write storage permissions.
            boolean hasWritePermission = sdkInt >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() : EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            // From Android 13 (TIRAMISU) the second check uses the first three entries of
            // PermissionHelper.mediaPermissions, copied by Arrays.copyOf. Older versions check the
            // two storage permissions again.
            if (hasWritePermission && (sdkInt >= Build.VERSION_CODES.TIRAMISU ? EasyPermissions.hasPermissions(this, Arrays.copyOf(PermissionHelper.mediaPermissions, 3)) : EasyPermissions.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                getPresenter().openAlbum();
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // In selection mode a tap toggles the tapped file. The two lookups return the same list
        // element, so after the flip albumFile.checked already holds the new state. For example,
        // tapping an unchecked file sets checked to true, adds it, and the list size 1 enables the
        // actions. A second tap clears the flag, removes the file and disables them again.
        if (isSelectionMode) {
            // Taps at positions beyond the file list change nothing, but setEditEnabled below
            // still runs with the current selection.
            if (position < getGalleryWithFile().getAlbumFileTQCS().size()) {
                AlbumFileTQC albumFile = (AlbumFileTQC) getGalleryWithFile().getAlbumFileTQCS().get(position);
                AlbumFileTQC albumFile2 = (AlbumFileTQC) getGalleryWithFile().getAlbumFileTQCS().get(position);
                albumFile2.checked = !albumFile.checked;
                if (selectedList.isEmpty()) {
                    selectedList = new ArrayList<>();
                }
                if (albumFile.checked && !selectedList.contains(albumFile)) {
                    selectedList.add(albumFile);
                } else if (!albumFile.checked && selectedList.contains(albumFile)) {
                    selectedList.remove(albumFile);
                }

                RecyclerView.Adapter h_2 = galleryAdapter;
                if (h_2 != null) {
                    h_2.notifyItemChanged(position);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
                    throw null;
                }
            }
            // Enabling follows the whole selection, not just this tap, so unchecking one of two
            // files keeps the actions enabled.
            setEditEnabled(!(selectedList == null || selectedList.isEmpty()));
        } else {
            // Outside selection mode a tap opens a preview. The image screen opens when type is 1
            // and the video screen for any other type. Nothing opens if the list is empty, the
            // position is out of range, or the presenter has no gallery yet.
            GalleryDetailPresenter detailPresenter = getPresenter();
            List<AlbumFileTQC> albumFileTQCS = getGalleryWithFile().getAlbumFileTQCS();
            detailPresenter.getClass();

            if (!(albumFileTQCS == null || albumFileTQCS.isEmpty()) && position < albumFileTQCS.size()) {
                AlbumFileTQC albumFile = (AlbumFileTQC) albumFileTQCS.get(position);

                // Preview only among files of the same media type as the clicked one
                int i = albumFile.type;
                Iterable iterable = (Iterable) albumFileTQCS;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    AlbumFileTQC albumFile2 = (AlbumFileTQC) next;

                    if (albumFile2.type == i) {
                        arrayList.add(next);
                    }
                }

                List list = (arrayList == null || arrayList.isEmpty()) ? null : arrayList;
                if (!(list == null || list.isEmpty()) && list.contains(albumFile)) {
                    // The index passed to the preview is the file's position in the full list, not
                    // in the filtered list. For example, with [image, video, image], tapping
                    // position 2 filters to two images but still passes index 2.
                    int index = albumFileTQCS.indexOf(albumFile);
                    BaseCleanActivity lock = detailPresenter.activity;
                    if (i == 1) {
                        GalleryWithFile galleryFile = detailPresenter.galleryFile;
                        if (galleryFile != null) {
                            ImagePreviewActivityTQC.Companion.start(lock, galleryFile, index);
                        }
                    } else {
                        GalleryWithFile galleryFile = detailPresenter.galleryFile;
                        if (galleryFile != null) {
                            VideoPreviewActivityTQC.Companion.start(lock, galleryFile, index);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
    }


    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 105 is the one onOptionsItemSelected passes to requestAllFilesAccess. On
        // return, the same two permission checks as in onPermissionsGranted must both pass before
        // the album opens.
        if (i == 105) {
            boolean storagePermissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager()
                    : EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

            if (storagePermissionGranted && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? EasyPermissions.hasPermissions(this, Arrays.copyOf(PermissionHelper.mediaPermissions, 3))
                    : EasyPermissions.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                getPresenter().openAlbum();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // While files are being selected, back only leaves selection mode, clearing all checks. A
        // second back press then closes the screen.
        if (isSelectionMode) {
            hideEditLayout();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // Each action button hands selectedList to the presenter. The activity's own list object
        // is passed, not a copy, and no dialog opens while the presenter has no gallery.
        if (id == R.id.btn_abort) {
            hideEditLayout();
        } else if (id == R.id.btn_delete) {
            GalleryDetailPresenter detailPresenter = getPresenter();
            ArrayList list = selectedList;
            detailPresenter.getClass();
            Intrinsics.checkNotNullParameter(list, "list");
            GalleryWithFile galleryWithFile = detailPresenter.galleryFile;
            if (galleryWithFile != null) {
                DialogHelper dialogHelper = detailPresenter.handler;
                BaseCleanActivity lock = detailPresenter.activity;
                // The delete confirmation reports back to the presenter through its callback
                // field.
                ConfirmDialog dialog = new ConfirmDialog(lock, false, galleryWithFile, dialogHelper, list);
                dialog.callback = detailPresenter;
                dialog.show();
            }
        } else if (id == R.id.btn_remove) {
            GalleryDetailPresenter detailPresenter = getPresenter();
            ArrayList list = selectedList;
            detailPresenter.getClass();
            Intrinsics.checkNotNullParameter(list, "list");
            GalleryWithFile galleryFile = detailPresenter.galleryFile;
            if (galleryFile != null) {
                DialogHelper dialogHelper = detailPresenter.handler;
                // The move dialog receives albumFileList, the list of galleries the selected files
                // can be moved to.
                List albumFileList = ((GalleryDetailActivityTQC) detailPresenter.contract).albumFileList;
                dialogHelper.showDialogFragment(detailPresenter.activity, list, galleryFile, albumFileList, detailPresenter);
            }
        } else if (id == R.id.btn_unlock) {
            GalleryDetailPresenter detailPresenter = getPresenter();
            ArrayList list = selectedList;
            detailPresenter.getClass();
            Intrinsics.checkNotNullParameter(list, "list");
            GalleryWithFile galleryWithFile = detailPresenter.galleryFile;
            if (galleryWithFile != null) {
                DialogHelper dialogHelper = detailPresenter.handler;
                BaseCleanActivity lock = detailPresenter.activity;
                // The unlock dialog reports its result to the presenter through its listener
                // field.
                SelectionDialog selectionDialog = new SelectionDialog(lock, galleryWithFile, dialogHelper, list);
                selectionDialog.listener = detailPresenter;
                selectionDialog.show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The window flags are set before super.onCreate and before setContentView, so they apply
        // from the first layout.
        getWindow().setFlags(512, 512);
        super.onCreate(bundle);

        // EventBus registration here is matched by unregister in onDestroy; onEvent receives
        // CloseEvent only while registered.
        EventBus.getDefault().register(this);
        Lazy registry = GalleryHideRegistry.galleryDaoLazy;
        GalleryHideRegistry.addProviderListener(this.galleryProviderListener);
        GalleryDetailActionCallback galleryDetailChangeListener = this.trashListener;
        Intrinsics.checkNotNullParameter(galleryDetailChangeListener, "trashListener");
        CopyOnWriteArrayList copyOnWriteArrayList = GalleryHideRegistry.changeListeners;
        // The contains check keeps a second registration of the same listener out of the
        // copy-on-write list. Only the provider listener is added through addProviderListener.
        if (!copyOnWriteArrayList.contains(galleryDetailChangeListener)) {
            copyOnWriteArrayList.add(galleryDetailChangeListener);
        }
        // Every findViewById below depends on this layout having been set first.
        setContentView(R.layout.activity_gallery_detail);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // onWindowFocusChanged sets the same system UI value again each time the window regains
        // focus.
        decorView.setSystemUiVisibility(4102);

        RelativeLayout btnAbort = findViewById(R.id.btn_abort);
        View findViewById = findViewById(R.id.btn_delete);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.deleteLayout = (RelativeLayout) findViewById;
        View findViewById2 = findViewById(R.id.btn_remove);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.removeLayout = (RelativeLayout) findViewById2;
        View findViewById3 = findViewById(R.id.btn_unlock);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.unlockLayout = (RelativeLayout) findViewById3;
        btnAbort.setOnClickListener(this);
        RelativeLayout relativeLayout = this.removeLayout;

        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("removeLayout");

            throw null;
        }
        relativeLayout.setOnClickListener(this);

        RelativeLayout relativeLayout2 = this.deleteLayout;

        if (relativeLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteLayout");
            throw null;
        }
        relativeLayout2.setOnClickListener(this);

        RelativeLayout relativeLayout3 = this.unlockLayout;
        if (relativeLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockLayout");
            throw null;
        }
        relativeLayout3.setOnClickListener(this);

        View findViewById4 = findViewById(R.id.iv_delete);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.ivDelete = (ImageView) findViewById4;
        View findViewById5 = findViewById(R.id.iv_unlock);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.ivUnlock = (ImageView) findViewById5;

        View findViewById6 = findViewById(R.id.iv_remove);

        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        ivRemove = (ImageView) findViewById6;

        View findViewById7 = findViewById(R.id.edit_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.editLayout = (ConstraintLayout) findViewById7;

        View findViewById8 = findViewById(R.id.rl_picture_count);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.pictureCount = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.rl_video_count);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.videoCount = (TextView) findViewById9;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 29));

        View findViewById10 = findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.tvTitle = (TextView) findViewById10;
        View findViewById11 = findViewById(R.id.collapsing);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.collapsingToolbar = (CollapsingToolbarLayout) findViewById11;
        View findViewById12 = findViewById(R.id.rcv_gallery);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.rcvGallery = (RecyclerView) findViewById12;
        // The counts and the presenter's first load run before the adapter is created at the end
        // of this method.
        updateCountText();
        // Invalidating the menu makes the framework call onPrepareOptionsMenu, which shows the
        // select item only if the gallery has files.
        invalidateOptionsMenu();
        getPresenter().loadImage(getGalleryWithFile().getAlbumFileTQCS());
        TextView textView = this.tvTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        textView.setText(getGalleryWithFile().getGalleryEntityTQC().name);

        CollapsingToolbarLayout collapsingToolbarLayout = this.collapsingToolbar;
        if (collapsingToolbarLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbar");
            throw null;
        }

        // The collapsing layout's own title is set to a single space, while the gallery name
        // appears in tvTitle.
        collapsingToolbarLayout.setTitle(" ");

        // The adapter gets the item spacing as 8 dp converted to whole pixels, this activity, and
        // the gallery's file list.
        galleryAdapter = new AlbumListAdapter((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, getResources().getDisplayMetrics()), this, getGalleryWithFile().getAlbumFileTQCS());
        AlbumListAdapter albumListAdapter = galleryAdapter;

        if (albumListAdapter != null) {
            albumListAdapter.setHasStableIds(true);
            BaseQuickAdapter adapter = galleryAdapter;
            if (adapter != null) {
                // Item animation is enabled, and with AnimationFirstOnly set to false it plays
                // every time a cell appears, not only the first time.
                adapter.setAnimationFirstOnly(false);
                adapter.setAnimationEnable(true);
                BaseQuickAdapter itemAdapter = galleryAdapter;
                if (itemAdapter != null) {
                    itemAdapter.setOnItemClickListener(this);
                    GalleryDetailPresenter detailPresenter = getPresenter();
                    GalleryWithFile galleryWithFile = getGalleryWithFile();
                    detailPresenter.getClass();
                    Intrinsics.checkNotNullParameter(galleryWithFile, "galleryEntityTQC");
                    // The presenter must hold the gallery before any action, preview or CloseEvent
                    // handling. Each of those does nothing while galleryFile is null.
                    detailPresenter.galleryFile = galleryWithFile;
                    LayoutInflater from = LayoutInflater.from(detailPresenter.activity);
                    View inflate = from.inflate(R.layout.layout_empty_gallery, null, false);

                    inflate.findViewById(R.id.btn_start).setOnClickListener(new MultiClickListener(detailPresenter, 5));

                    // The presenter calls back into this activity, and emptyViewLoaded attaches
                    // the adapter to the grid. Without this call the grid would have no adapter.
                    detailPresenter.contract.emptyViewLoaded(inflate);
                    return;
                }
            }
        }
        // Reached only if the adapter field is null at one of the checks above.
        Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
        throw null;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gallery_detail, menu);
        return true;
    }

    /**
     * Undoes the three registrations made in onCreate, so the registry no longer holds this
     * activity's listeners after it is gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Lazy registry = GalleryHideRegistry.galleryDaoLazy;
        GalleryDetailActionCallback galleryDetailChangeListener = this.trashListener;
        Intrinsics.checkNotNullParameter(galleryDetailChangeListener, "galleryProviderListener");
        GalleryHideRegistry.changeListeners.remove(galleryDetailChangeListener);
        GalleryItemCallback callback = this.galleryProviderListener;
        Intrinsics.checkNotNullParameter(callback, "galleryProviderListener");
        GalleryHideRegistry.providerListeners.remove(callback);
    }

    /**
     * Runs on the main thread. It takes the event's file list and passes it, with the presenter's
     * dialog helper, its lazily loaded string, the gallery and the presenter, to a task queued on
     * the application's executor. Nothing happens if the presenter has no gallery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(CloseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        GalleryDetailPresenter presenter = getPresenter();
        presenter.getClass();
        List data = event.albumFiles;
        Intrinsics.checkNotNullParameter(data, "list");
        GalleryWithFile galleryFile = presenter.galleryFile;
        if (galleryFile != null) {
            DialogHelper dialogHelper = presenter.handler;
            String nameAlreadyExists = (String) presenter.lazyAlbumDialog.getValue();
            dialogHelper.getClass();
            Intrinsics.checkNotNullParameter(nameAlreadyExists, "str");
            PhoneCleanApplicationTQC instance = PhoneCleanApplicationTQC.instance2;
            PhoneCleanApplicationTQC.instance2.getExecutor().execute(new com.applovin.impl.a.a.d_2(dialogHelper, nameAlreadyExists, data, galleryFile, presenter, 2));
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        // From the toolbar listener, the add item calls openAlbum directly, with none of the
        // permission checks that onOptionsItemSelected performs.
        if (itemId == R.id.it_add) {
            getPresenter().openAlbum();
        } else if (itemId == R.id.it_select) {
            ConstraintLayout constraintLayout = this.editLayout;
            if (constraintLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editLayout");
                throw null;
            }
            // Visibility 0 is View.VISIBLE, so the select item toggles selection mode. Entering it
            // starts with every action disabled because nothing is checked yet.
            if (constraintLayout.getVisibility() != 0) {
                showEditLayout();
                setEditEnabled(false);
            } else {
                hideEditLayout();
            }
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        boolean z = true;
        if (itemId == R.id.it_add) {
            // The album opens only if both all-files access and the media or storage permissions
            // are held. If all-files access is missing, that is requested first with code 105,
            // handled in onActivityResult. Otherwise the storage permission request goes through
            // PermissionHelper, and its result arrives via EasyPermissions.
            if (PermissionHelper.hasAllFilesAccess(this) && (Build.VERSION.SDK_INT >= 33 ? EasyPermissions.hasPermissions(this, Arrays.copyOf(PermissionHelper.mediaPermissions, 3)) : EasyPermissions.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                getPresenter().openAlbum();
            } else {
                if (!PermissionHelper.hasAllFilesAccess(this)) {
                    PermissionHelper.requestAllFilesAccess(this, 105);
                } else {
                    PermissionHelper.requestStoragePermission(this, getString(R.string.access_gallary_permission));
                }
            }
        } else if (itemId != R.id.it_select) {
            // Any other item, including the navigation item, falls through to the default
            // handling, whose result is returned.
            z = super.onOptionsItemSelected(item);
        } else {
            ConstraintLayout constraintLayout = this.editLayout;
            if (constraintLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editLayout");
                throw null;
            }
            if (constraintLayout.getVisibility() != 0) {
                showEditLayout();
                setEditEnabled(false);
            } else {
                hideEditLayout();
            }
        }
        return z;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem findItem = menu.findItem(R.id.it_select);
        List albumFileTQCS = getGalleryWithFile().getAlbumFileTQCS();
        // The select item is hidden when the gallery has no files, because there would be nothing
        // to check.
        findItem.setVisible(!(albumFileTQCS == null || albumFileTQCS.isEmpty()));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwarding to EasyPermissions is what routes results to onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            View decorView = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            decorView.setSystemUiVisibility(4102);
        }
    }

    /**
     * Leaves selection mode in a fixed order. It disables the actions and hides the edit bar, then
     * hides the checks and clears every file's flag and selectedList. Only after that does it
     * redraw all cells, so each rebinds unchecked, and finally it clears isSelectionMode.
     */
    public final void hideEditLayout() {
        setEditEnabled(false);
        ConstraintLayout constraintLayout = this.editLayout;
        if (constraintLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editLayout");
            throw null;
        }
        constraintLayout.setVisibility(View.GONE);

        AlbumListAdapter albumListAdapter = galleryAdapter;
        if (albumListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
            throw null;
        }
        albumListAdapter.showCheck = false;
        for (AlbumFileTQC albumFile : getGalleryWithFile().getAlbumFileTQCS()) {
            albumFile.checked = false;
        }
        selectedList.clear();
        RecyclerView.Adapter h_2 = galleryAdapter;
        if (h_2 != null) {
            h_2.notifyDataSetChanged();
            isSelectionMode = false;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
            throw null;
        }
    }


    public final GalleryDetailPresenter getPresenter() {
        return (GalleryDetailPresenter) presenter.getValue();
    }

    /**
     * Each count picks a singular string for exactly 1 and a plural one otherwise, so 0 uses the
     * plural. For example, 1 image and 3 videos give "1 " plus the singular picture string plus "
     * · ", and "3 " plus the plural video string. The middle dot separates the two text views.
     */
    public final void updateCountText() {
        GalleryWithFile galleryWithFile = getGalleryWithFile();
        int countImage = galleryWithFile.countImage();


        String string = getString(countImage == 1 ? R.string.picture : R.string.pictures);
        Intrinsics.checkNotNull(string);
        TextView textView = this.pictureCount;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pictureCount");
            throw null;
        }
        textView.setText(countImage + " " + string + " \u00b7 ");
        int countVideo = galleryWithFile.countVideo();
        String string2 = getString(countVideo == 1 ? R.string.video : R.string.videos);
        Intrinsics.checkNotNull(string2);
        TextView videoCount = this.videoCount;
        if (videoCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoCount");
            throw null;
        }
        videoCount.setText(countVideo + " " + string2);
    }
}
