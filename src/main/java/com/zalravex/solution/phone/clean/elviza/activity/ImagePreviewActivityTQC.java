/*
 * Shows the album files as swipeable pages, opening at the "selectedPage" intent extra and titling
 * the toolbar "current/total". The three bottom buttons send onClick to the presenter built in
 * onCreate, and each builds a dialog for the file at currentPosition with the presenter as its
 * callback. The toolbar menu opens a file-info fragment or rotates the visible page. onCreate must
 * run before any click or menu event, because it creates the presenter, the pager adapter and the
 * registry listener that onDestroy removes. refreshPreview redraws after the list changes and
 * closes the screen once the list is empty.
 */
package com.zalravex.solution.phone.clean.elviza.activity;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.stats.BatteryStatsHolder;

import app.guide.BaseCleanActivity;

import app.elviza.GalleryItemCallback;
import app.elviza.GalleryListSupplier;
import app.elviza.ImagePreviewSupplier;
import app.elviza.MultiClickListener;

import app.album.AlbumPagerAdapter;

import photo.dialog.ConfirmDialog;
import photo.dialog.FileInfoDialogFragment;
import photo.dialog.SelectionDialog;

import app.contract.ImagePreviewContract;

import app.elviza.ui.DialogHelper;
import app.elviza.ui.ImagePreviewPresenter;

import app.view.PageSelectListener;

import gallery.hide.GalleryHideRegistry;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;


import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;
import com.zalravex.solution.phone.clean.elviza.view.PhotoViewPagerTQC;

import java.util.List;

public final class ImagePreviewActivityTQC
    extends BaseCleanActivity
    implements Toolbar.OnMenuItemClickListener, View.OnClickListener, ImagePreviewContract {
  public static final BatteryStatsHolder Companion = new BatteryStatsHolder(26, 0);
  /**
   * The pager's file list, read through getAlbumFiles. It is built from this activity with
   * selector 0; galleryEntity below uses the same supplier class with selector 1.
   */
  public final Lazy albumFiles$delegate =
      Gu.k0(new ImagePreviewSupplier(this, 0));
  public final Lazy listGalleryEntity$delegate =
      Gu.k0(GalleryListSupplier.INSTANCE_SECOND);
  public final Lazy galleryEntity$delegate =
      Gu.k0(new ImagePreviewSupplier(this, 1));
  /**
   * Kept in a field so that onDestroy removes the same instance that onCreate registered with
   * GalleryHideRegistry.
   */
  public final GalleryItemCallback galleryProviderListener =
      new GalleryItemCallback(this, 1);
  /**
   * Stays null when the file list was empty during onCreate.
   */
  public AlbumPagerAdapter imagePreviewAdapterTQC;
  public PhotoViewPagerTQC photoViewPager;
  public Toolbar toolbar;
  public ImageView ivRemove;
  public ImagePreviewPresenter imagePreviewPresenter;
  /**
   * Zero-based index into getAlbumFiles; the title shows it plus one.
   */
  public int currentPosition;
  /**
   * Stays 0 if the list was empty during onCreate, so the title then reads "1/0".
   */
  public int totalCount;

  @Override
  public void onClick(View view) {
    // Clicks are ignored when the list is empty or the index is past its end, e.g. size 3 with
    // currentPosition 3.
    if (view != null
        && !getAlbumFiles().isEmpty()
        && currentPosition < getAlbumFiles().size()) {
      AlbumFileTQC albumFile = getAlbumFiles().get(currentPosition);
      int id = view.getId();
      if (id == 2131362247) {
        ImagePreviewPresenter presenter = imagePreviewPresenter;
        // Null only before onCreate; this throws the Kotlin lateinit error rather than a plain
        // NullPointerException.
        if (presenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("imagePreviewPresenter");
          throw null;
        }
        if (albumFile != null) {
          DialogHelper dialogHelper = presenter.handler;
          // presenter.contract is cast back to this class, so the presenter must be built with
          // this activity as its contract, as onCreate does.
          GalleryWithFile file = ((ImagePreviewActivityTQC) presenter.contract).getGalleryEntity();
          Intrinsics.checkNotNullExpressionValue(file, "getGalleryEntity(...)");
          ConfirmDialog dialog = new ConfirmDialog(presenter.activity, file, dialogHelper, albumFile);
          dialog.callback = presenter;
          dialog.show();
        }
      } else if (id == 2131362804) {
        ImagePreviewPresenter presenter = imagePreviewPresenter;
        if (presenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("imagePreviewPresenter");
          throw null;
        }
        if (albumFile != null) {
          DialogHelper dialogHelper = presenter.handler;
          ImagePreviewActivityTQC activity = (ImagePreviewActivityTQC) presenter.contract;
          GalleryWithFile file = activity.getGalleryEntity();
          Intrinsics.checkNotNullExpressionValue(file, "getGalleryEntity(...)");
          List value = (List) activity.listGalleryEntity$delegate.getValue();
          Intrinsics.checkNotNullExpressionValue(value, "getListGalleryEntity(...)");
          dialogHelper.showDialog(
              presenter.activity,
              albumFile,
              file,
              value,
              presenter);
        }
      } else if (id == 2131363177) {
        ImagePreviewPresenter presenter = imagePreviewPresenter;
        if (presenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("imagePreviewPresenter");
          throw null;
        }
        if (albumFile != null) {
          DialogHelper dialogHelper = presenter.handler;
          GalleryWithFile file = ((ImagePreviewActivityTQC) presenter.contract).getGalleryEntity();
          Intrinsics.checkNotNullExpressionValue(file, "getGalleryEntity(...)");
          SelectionDialog dialog = new SelectionDialog(presenter.activity, file, dialogHelper, albumFile);
          dialog.listener = presenter;
          dialog.show();
        }
      }
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The layout must be inflated before the findViewById calls below, or they return null.
    setContentView(2131558445);
    imagePreviewPresenter = new ImagePreviewPresenter(this, this);
    photoViewPager = (PhotoViewPagerTQC) findViewById(2131363198);
    ivRemove = (ImageView) findViewById(2131362460);
    toolbar = (Toolbar) findViewById(2131363018);
    findViewById(2131362247).setOnClickListener(this);
    findViewById(2131362804).setOnClickListener(this);
    findViewById(2131363177).setOnClickListener(this);
    setSupportActionBar(toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayShowTitleEnabled(false);
    }
    toolbar.setNavigationIcon(2131231243);
    // The navigation icon is set before its click listener.
    toolbar.setNavigationOnClickListener(new MultiClickListener(this, 0));
    toolbar.setOnMenuItemClickListener(this);
    photoViewPager.addOnPageChangeListener(new PageSelectListener(this, 1));
    // Defaults to 0 when the extra is absent. It is not checked against the list size here;
    // onClick and the menu check it before use.
    currentPosition = getIntent().getIntExtra("selectedPage", 0);
    // With an empty list no adapter is attached, and totalCount keeps 0.
    if (!getAlbumFiles().isEmpty()) {
      totalCount = getAlbumFiles().size();
      AlbumPagerAdapter adapter = new AlbumPagerAdapter(getAlbumFiles());
      imagePreviewAdapterTQC = adapter;
      photoViewPager.setAdapter(adapter);
      photoViewPager.setCurrentItem(currentPosition);
    }
    // This comes after setOnClickListener in the Android View API, which makes a view clickable
    // again. Reversing the order would leave the button clickable.
    if (((List) listGalleryEntity$delegate.getValue()).size() <= 1) {
      findViewById(2131362804).setClickable(false);
      ivRemove.setImageTintList(ColorStateList.valueOf(Color.parseColor("#A7A7A7")));
    }
    // E.g. currentPosition 2 of 5 files gives "3/5".
    toolbar.setTitle((currentPosition + 1) + "/" + totalCount);
    // Paired with the removal in onDestroy.
    GalleryHideRegistry.addProviderListener(galleryProviderListener);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(2131689482, menu);
    return true;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    GalleryHideRegistry.providerListeners.remove(galleryProviderListener);
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    // A null item yields null here, and the method returns false.
    Integer num = menuItem != null ? menuItem.getItemId() : null;
    if (num != null && num == 2131361866) {
      if (!getAlbumFiles().isEmpty() && currentPosition < getAlbumFiles().size()) {
        AlbumFileTQC albumFile = getAlbumFiles().get(currentPosition);
        // The toolbar's bottom edge, in pixels, is handed to the fragment under "topMargin".
        int bottom = toolbar.getBottom();
        FileInfoDialogFragment fragment = new FileInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("albumFile", albumFile);
        bundle.putInt("topMargin", bottom);
        fragment.setArguments(bundle);
        // make the dialog cancelable, also when it already exists
        fragment.setCancelable(true);
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
          dialog.setCancelable(true);
        }
        fragment.show(getSupportFragmentManager(), "");
      }
      // The item counts as handled even when the guard skipped the dialog.
      return true;
    }
    if (num != null && num == 2131361873) {
      // The adapter exists only if the list was non-empty during onCreate; otherwise the tap is
      // ignored.
      AlbumPagerAdapter adapter = imagePreviewAdapterTQC;
      if (adapter != null) {
        View currentView = adapter.primaryView;
        if (currentView != null) {
          // Each tap turns the page a further 90 degrees.
          currentView.setRotation(currentView.getRotation() + 90f);
        }
      }
      return true;
    }
    return false;
  }

  public final List<AlbumFileTQC> getAlbumFiles() {
    // Unchecked cast of whatever the Lazy delegate yields.
    return (List<AlbumFileTQC>) albumFiles$delegate.getValue();
  }

  public final GalleryWithFile getGalleryEntity() {
    return (GalleryWithFile) galleryEntity$delegate.getValue();
  }

  // Closes the preview when no file is left, otherwise redraws the pages and the counter.
  public final void refreshPreview() {
    if (getAlbumFiles().isEmpty()) {
      finish();
      return;
    }
    AlbumPagerAdapter adapter = imagePreviewAdapterTQC;
    // Null when the list was empty during onCreate; reaching here then throws instead of
    // redrawing.
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imagePreviewAdapterTQC");
      throw null;
    }
    adapter.notifyDataSetChanged();
    totalCount = getAlbumFiles().size();
    // currentPosition is not changed here; only the total is recomputed, e.g. position 1 after
    // removing one of 4 files reads "2/3".
    toolbar.setTitle((currentPosition + 1) + "/" + totalCount);
  }

  /**
   * The toolbar is the support action bar, so its menu items arrive here rather than at the
   * toolbar's own listener; they go to the same handler.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return onMenuItemClick(item) || super.onOptionsItemSelected(item);
  }
}
