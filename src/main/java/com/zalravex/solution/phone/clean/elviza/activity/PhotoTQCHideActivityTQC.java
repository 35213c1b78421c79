/*
 * Shows a two-column grid of items from a lazily supplied adapter, with spacing converted from dp
 * to pixels. onCreate registers a provider listener and a change listener with
 * GalleryHideRegistry, and onDestroy removes both. The toolbar is both the support action bar and
 * its own menu listener; either route reaches onMenuItemClick. That method opens an input dialog
 * over the trash list and presenter, or starts RecycleBinActivityTQC through its Companion.
 */
package com.zalravex.solution.phone.clean.elviza.activity;

import com.google.android.gms.internal.ads.Gu;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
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


import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoTQCHideActivityTQC extends BaseCleanActivity implements Toolbar.OnMenuItemClickListener {
  /**
   * Assigned 0 in the static initialiser.
   */
  public static final int TRASH_PAGE_INDEX;
  public final Lazy adapter$delegate;
  public final Lazy trashFiles$delegate;
  public final Lazy presenter$delegate;
  public final GalleryItemCallback galleryProviderListener = new GalleryItemCallback(this, 2);
  public final GalleryDetailActionCallback trashListener = new GalleryDetailActionCallback(this, 1);
  public RecyclerView recyclerView;
  /**
   * The adapter and the presenter come from the same factory class, given this activity and
   * selectors 1 and 0.
   */
  public PhotoTQCHideActivityTQC() {
    adapter$delegate = Gu.k0(new ElviZaAdapterFactory(this, 1));
    trashFiles$delegate = Gu.k0(GalleryListSupplier.INSTANCE_THIRD);
    presenter$delegate = Gu.k0(new ElviZaAdapterFactory(this, 0));
  }
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // If setting the status bar colour throws, the error is printed and onCreate carries on with
    // setup.
    try {
      getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
    } catch (Exception e) {
      e.printStackTrace();
    }
    setContentView(2131558457);
    GalleryHideRegistry.addProviderListener(galleryProviderListener);
    CopyOnWriteArrayList trashListeners = GalleryHideRegistry.changeListeners;
    // CopyOnWriteArrayList accepts duplicates, and remove drops only one occurrence. Checking
    // first keeps a second onCreate on the same instance from leaving a stale entry after
    // onDestroy.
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
    // Two columns in the grid.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    // 14dp scaled by display density, e.g. 28 px at density 2.0; the 10dp edge spacing becomes 20
    // px at that density.
    int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, this.getResources().getDisplayMetrics());
    GridOffsetsItemDecoration decor2 = new GridOffsetsItemDecoration();
    decor2.verticalSpacing = offset;
    decor2.horizontalSpacing = offset;
    decor2.edgeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, this.getResources().getDisplayMetrics());
    RecyclerView recyclerView2 = recyclerView;
    // recyclerView was assigned just above, so this check, and the one below, only mirrors Kotlin
    // lateinit access.
    if (recyclerView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
    recyclerView2.addItemDecoration(decor2);
    RecyclerView recyclerView3 = recyclerView;
    if (recyclerView3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
    // First call to getAdapter here obtains the adapter from its Lazy delegate.
    recyclerView3.setAdapter(getAdapter());
    // The click listener is set on the same adapter instance that was attached to the list.
    getAdapter().setOnItemClickListener(new ChangeListener(this, 3));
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
    GalleryHideRegistry.changeListeners.remove(trashListener);
    GalleryHideRegistry.providerListeners.remove(galleryProviderListener);
  }
  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "item");
    int id = menuItem.getItemId();
    if (id == 2131361848) {
      // The dialog gets no value for its second argument, plus the trash list and the presenter.
      new InputDialog(this, null, getTrashFiles(), (HideActivityPresenter) presenter$delegate.getValue()).show();
      return true;
    }
    if (id == 2131361872) {
      RecycleBinActivityTQC.Companion.start(this);
      return true;
    }
    // false leaves unknown items to other handlers, such as the fallback in onOptionsItemSelected.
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

  /**
   * The toolbar is the support action bar, so its menu items arrive here rather than at the
   * toolbar's own listener; they go to the same handler.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return onMenuItemClick(item) || super.onOptionsItemSelected(item);
  }
}
