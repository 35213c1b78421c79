/*
 * Lists album files vertically with a footer view, a divider decoration and a 300 ms remove
 * animation, and lets the user select them for delete or restore. Selection lives in two places:
 * the selected flag on each AlbumFileTQC and the selectedFiles list. The select-all and
 * deselect-all menu items keep both in step and call updateButtons. Delete shows a confirmation
 * dialog holding a pending action. Restore sends a task straight to the application executor, and
 * onCreate's last step queues a dispatch task with the presenter. onDestroy clears every file's
 * selected flag.
 */
package com.zalravex.solution.phone.clean.elviza.activity;

import androidx.core.content.ContextCompat;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.dispatch.DispatchTask;

import app.guide.BaseCleanActivity;


import app.elviza.MultiClickListener;

import app.album.AlbumFileAdapter;

import launcher.ActivityLauncher;

import app.elviza.contract.RecycleBinContract;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import app.elviza.ui.AlbumBundle;
import app.elviza.ui.AlbumFileTask;
import app.elviza.ui.RecycleBinPresenter;


import gallery.hide.FooterDividerDecoration;

import app.listener.ChangeListener;

import photo.dialog.InfoDialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.Iterator;

public final class RecycleBinActivityTQC extends BaseCleanActivity implements RecycleBinContract, View.OnClickListener {
  /**
   * Used by PhotoTQCHideActivityTQC to start this screen with start(this).
   */
  public static final ActivityLauncher Companion = new ActivityLauncher(28, 0);
  public AlbumFileAdapter recycleBinAdapterTQC;
  public RecycleBinPresenter recycleBinPresenter;
  /**
   * The list handed to the adapter in onCreate; the select-all, deselect-all and onDestroy loops
   * walk it.
   */
  public final ArrayList<AlbumFileTQC> allFiles = new ArrayList<>();
  /**
   * Kept in step with each file's selected flag by the two menu items below.
   */
  public final ArrayList<AlbumFileTQC> selectedFiles = new ArrayList<>();
  public LinearLayout actionLayout;
  public TextView tvBinDelete;
  public Toolbar toolbar;
  public TextView tvBinRestore;
  public RecyclerView recyclerView;
  @Override
  public void onClick(View view) {
    // The view is used without a null check, unlike the preview screen's onClick.
    int id = view.getId();
    ArrayList<AlbumFileTQC> selected = selectedFiles;
    if (id == 2131363122) {
      RecycleBinPresenter presenter = recycleBinPresenter;
      if (presenter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("recycleBinPresenter");
        throw null;
      }
      // Delete asks for confirmation, and only when something is selected; the pending AlbumBundle
      // carries the presenter and the selection.
      if (!(selected == null || selected.isEmpty())) {
        InfoDialog dialog = new InfoDialog(presenter.activity);
        dialog.pendingAction = new AlbumBundle(presenter, selected);
        dialog.show();
      }
    } else if (id == 2131363124) {
      RecycleBinPresenter presenter = recycleBinPresenter;
      if (presenter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("recycleBinPresenter");
        throw null;
      }
      // Restore queues its task without checking the selection, so the task may get an empty list.
      PhoneCleanApplicationTQC.instance2.getExecutor().execute(new AlbumFileTask(presenter, selected, 0));
    }
  }
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    try {
      getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
    } catch (Exception e) {
      e.printStackTrace();
    }
    setContentView(2131558462);
    tvBinDelete = (TextView) findViewById(2131363122);
    tvBinRestore = (TextView) findViewById(2131363124);
    Toolbar toolbar = (Toolbar) findViewById(2131363018);
    this.toolbar = toolbar;
    setSupportActionBar(toolbar);
    this.toolbar.setNavigationOnClickListener(new MultiClickListener(this, 2));
    this.toolbar.setOverflowIcon(ContextCompat.getDrawable(this, 2131231313));
    actionLayout = (LinearLayout) findViewById(2131362069);
    tvBinDelete.setOnClickListener(this);
    tvBinRestore.setOnClickListener(this);
    // Built before the footer, which is inflated from the presenter's activity.
    recycleBinPresenter = new RecycleBinPresenter(this, this);
    recyclerView = (RecyclerView) findViewById(2131362836);
    recycleBinAdapterTQC = new AlbumFileAdapter(this, (ArrayList) allFiles);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    // Each nested check only mirrors Kotlin lateinit access: the fields were all set above. The
    // normal path ends at the return after the dispatch task is queued.
    RecycleBinPresenter recycleBinPresenter = this.recycleBinPresenter;
    if (recycleBinPresenter != null) {
      AlbumFileAdapter albumFileAdapter = recycleBinAdapterTQC;
      if (albumFileAdapter != null) {
        // Inflated with no parent and not attached, so the adapter can add it as its footer.
        View footer = LayoutInflater.from(recycleBinPresenter.activity).inflate(2131558725, null, false);
        Intrinsics.checkNotNull(footer);
        albumFileAdapter.addFooterView(footer);
        recyclerView.addItemDecoration(new FooterDividerDecoration(this));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Remove animations last 300 ms.
        itemAnimator.setRemoveDuration(300L);
        recyclerView.setItemAnimator(itemAnimator);
        RecyclerView recyclerView = this.recyclerView;
        AlbumFileAdapter adapter = recycleBinAdapterTQC;
        if (adapter != null) {
          recyclerView.setAdapter(adapter);
          AlbumFileAdapter albumFileAdapter2 = recycleBinAdapterTQC;
          if (albumFileAdapter2 != null) {
            albumFileAdapter2.setOnItemClickListener(new ChangeListener(this, 4));
            RecycleBinPresenter recycleBinPresenter2 = this.recycleBinPresenter;
            if (recycleBinPresenter2 != null) {
              // Queued last, after the adapter and its click listener are in place.
              PhoneCleanApplicationTQC.instance2.getExecutor().execute(new DispatchTask(recycleBinPresenter2, 13));
              return;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("recycleBinPresenter");
              throw null;
            }
          }
          Intrinsics.throwUninitializedPropertyAccessException("recycleBinAdapterTQC");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recycleBinAdapterTQC");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("recycleBinAdapterTQC");
      throw null;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("recycleBinPresenter");
      throw null;
    }
  }
  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    Intrinsics.checkNotNullExpressionValue(menuInflater, "getMenuInflater(...)");
    menuInflater.inflate(2131689478, menu);
    return true;
  }
  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Resets the selected flag on every file as the screen is destroyed.
    if (!(allFiles == null || allFiles.isEmpty())) {
      Iterator iterator = allFiles.iterator();
      while (iterator.hasNext()) {
        AlbumFileTQC albumFileTQC = (AlbumFileTQC) iterator.next();
        albumFileTQC.selected = false;
      }
    }
  }
  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "item");
    boolean itemId = true;
    // Deselect all: clears every flag and the list, updates the buttons, then redraws all rows.
    if (menuItem.getItemId() == 2131363173) {
      Iterator iterator = allFiles.iterator();
      while (iterator.hasNext()) {
        AlbumFileTQC albumFileTQC = (AlbumFileTQC) iterator.next();
        albumFileTQC.selected = false;
      }
      selectedFiles.clear();
      updateButtons();
      AlbumFileAdapter adapter = recycleBinAdapterTQC;
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("recycleBinAdapterTQC");
        throw null;
      }
    } else if (menuItem.getItemId() == 2131362871) {
      Iterator iterator = allFiles.iterator();
      while (iterator.hasNext()) {
        AlbumFileTQC albumFileTQC = (AlbumFileTQC) iterator.next();
        albumFileTQC.selected = true;
      }
      selectedFiles.clear();
      // Clearing first prevents duplicates, e.g. 2 already selected plus addAll of 5 would
      // otherwise give 7 entries.
      selectedFiles.addAll(allFiles);
      updateButtons();
      AlbumFileAdapter adapter = recycleBinAdapterTQC;
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("recycleBinAdapterTQC");
        throw null;
      }
    } else {
      // Items not handled here go to the superclass, and its result is returned.
      itemId = super.onOptionsItemSelected(menuItem);
    }
    return itemId;
  }
  /**
   * Delete and restore are enabled only while something is selected. The action bar is set to
   * View.GONE (8) once the file list is empty, and nothing here shows it again.
   */
  public final void updateButtons() {
    if (selectedFiles.isEmpty()) {
      tvBinDelete.setEnabled(false);
      tvBinRestore.setEnabled(false);
    } else {
      tvBinDelete.setEnabled(true);
      tvBinRestore.setEnabled(true);
    }
    if ((allFiles == null || allFiles.isEmpty())) {
      actionLayout.setVisibility(8);
    }
  }
}
