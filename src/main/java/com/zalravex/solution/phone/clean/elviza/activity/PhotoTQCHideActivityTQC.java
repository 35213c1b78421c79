package com.zalravex.solution.phone.clean.elviza.activity;

import app.guide.BaseCleanActivity;

import app.elviza.GalleryDetailActionCallback;
import app.elviza.GalleryItemCallback;
import app.elviza.GalleryListSupplier;
import app.elviza.MultiClickListener;
import app.elviza.ElviZaAdapterFactory;

import app.album.HideGalleryAdapter;

import app.elviza.ui.HideActivityPresenter;

import app.ui.GridOffsetsItemDecoration;

import photo.dialog.InputDialog;

import gallery.hide.GalleryHideRegistry;

import app.listener.ChangeListener;

import app.ads.AdRequestPair;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.Gu;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-column grid of hidden galleries. The menu opens an InputDialog with the trash list and the
 * presenter, or opens the recycle bin.
 */
public final class PhotoTQCHideActivityTQC extends BaseCleanActivity implements Toolbar.OnMenuItemClickListener {
  public static final int TRASH_PAGE_INDEX;
  public final AdRequestPair adapter$delegate;
  public final AdRequestPair trashFiles$delegate;
  public final AdRequestPair presenter$delegate;
  public final GalleryItemCallback galleryProviderListener = new GalleryItemCallback(this, 2);
  public final GalleryDetailActionCallback trashListener = new GalleryDetailActionCallback(this, 1);
  public RecyclerView recyclerView;
  public PhotoTQCHideActivityTQC() {
    adapter$delegate = Gu.k0(new ElviZaAdapterFactory(this, 1));
    trashFiles$delegate = Gu.k0(GalleryListSupplier.INSTANCE_THIRD);
    presenter$delegate = Gu.k0(new ElviZaAdapterFactory(this, 0));
  }
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // A failure to color the status bar is only logged, and the layout is still set.
    try {
      getWindow().setStatusBarColor(c_2.l(this, 2131099777));
    } catch (Exception e) {
      e.printStackTrace();
    }
    setContentView(2131558457);
    GalleryHideRegistry.addProviderListener(galleryProviderListener);
    // The trash listener is added only if absent, so a second onCreate on the same instance cannot
    // register it twice. Both listeners are removed in onDestroy.
    CopyOnWriteArrayList trashListeners = GalleryHideRegistry.trashListeners;
    if (!trashListeners.contains(trashListener)) {
      trashListeners.add(trashListener);
    }
    Toolbar toolbar = (Toolbar) findViewById(2131363018);
    toolbar.setTitle(getString(2131952459));
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(new MultiClickListener(this, 1));
    toolbar.setOnMenuItemClickListener(this);
    View view = findViewById(2131362835);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    recyclerView = (RecyclerView) view;
    // Two columns. The same offset is used for vertical and horizontal gaps, and the edges get
    // their own value.
    recyclerView.setLayoutManager(new GridLayoutManager(2));
    int offset = com.bumptech.glide.d_2.m(this, 14.0f);
    GridOffsetsItemDecoration decor2 = new GridOffsetsItemDecoration();
    decor2.verticalSpacing = offset;
    decor2.horizontalSpacing = offset;
    decor2.edgeSpacing = com.bumptech.glide.d_2.m(this, 10.0f);
    RecyclerView recyclerView2 = recyclerView;
    if (recyclerView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
    recyclerView2.g(decor2);
    RecyclerView recyclerView3 = recyclerView;
    if (recyclerView3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
    recyclerView3.setAdapter(getAdapter());
    // The item listener is set after the adapter is attached to the view.
    getAdapter().itemListener = new ChangeListener(this, 3);
  }
  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    getMenuInflater().inflate(2131689483, menu);
    return true;
  }
  @Override
  public final void onDestroy() {
    super.onDestroy();
    GalleryHideRegistry.trashListeners.remove(trashListener);
    GalleryHideRegistry.galleryProviderListeners.remove(galleryProviderListener);
  }
  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "item");
    int id = menuItem.getItemId();
    if (id == 2131361848) {
      new InputDialog(this, null, getTrashFiles(), (HideActivityPresenter) presenter$delegate.getValue()).show();
      return true;
    }
    if (id == 2131361872) {
      RecycleBinActivityTQC.Companion.start(this);
      return true;
    }
    return false;
  }
  public final List getTrashFiles() {
    return (List) trashFiles$delegate.getValue();
  }
  public final HideGalleryAdapter getAdapter() {
    return (HideGalleryAdapter) adapter$delegate.getValue();
  }
  static {
    TRASH_PAGE_INDEX = 0;
  }
}
