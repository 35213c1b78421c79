package com.zalravex.solution.phone.clean.elviza.activity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.guide.BaseCleanActivity;

import app.album2.AlbumListFragment;

import app.album2.AlbumDetailFragment;

import app.callbacks.AlbumNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gallery.hide.MediaStoreScanner;

import h9.d_2;
import h9.j_2;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.events.CloseEvent;
import app.events.AlbumFolderEvent;

import app.tasks.AlbumScanTask;


/**
 * Shows the album list and, on an AlbumFolderEvent, the detail of one album; finishes on a
 * CloseEvent.
 */
public final class AlbumActivityTQC extends BaseCleanActivity implements AlbumNavigator {
    public static final int DEFAULT_INDEX = 0;
    public AlbumListFragment albumListFragment;
    public AlbumDetailFragment albumChooseFragment;

    public BackStackRecord fragmentTransaction;
    public FragmentManager fragmentManager;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to set the status bar colour is only logged, so the layout still loads.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(2131558428);
        View viewById = findViewById(2131363018);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.toolbar = (Toolbar) viewById;
        // Registration is paired with the l(this) call in onDestroy, so events stop reaching this
        // activity once it is destroyed.
        d_2.b().j(this);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        this.fragmentManager = supportFragmentManager;
        this.fragmentTransaction = new BackStackRecord(supportFragmentManager);
        Toolbar toolbar1 = this.toolbar;
        if (toolbar1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        toolbar1.setTitle(getString(2131951704));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);
        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        toolbar3.setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 28));
        MediaStoreScanner mediaStoreScanner = new MediaStoreScanner(this);
        AlbumScanTask albumScanTask = new AlbumScanTask(mediaStoreScanner, this);
        albumScanTask.execute(new Void[0]);
        this.albumChooseFragment = new AlbumDetailFragment();
        this.albumListFragment = new AlbumListFragment();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2.b().l(this);
    }

    @j_2(threadMode = ThreadMode.MAIN)
    public final void onEvent(CloseEvent closeEvent) {
        Intrinsics.checkNotNullParameter(closeEvent, "event");
        finish();
    }

    // Shows the chosen album in the detail fragment
    @j_2(threadMode = ThreadMode.MAIN)
    public final void onEvent(AlbumFolderEvent albumFolderEvent) {
        Intrinsics.checkNotNullParameter(albumFolderEvent, "event");
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // The toolbar shows the chosen folder's name until back restores the list title.
        toolbar2.setTitle(albumFolderEvent.albumFolder.name);
        Bundle bundle = new Bundle();
        // The detail fragment gets the folder under the key "albumFolder".
        bundle.putParcelable("albumFolder", albumFolderEvent.albumFolder);
        Fragment chooseFragment = this.albumChooseFragment;
        if (chooseFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumChooseFragment");
            throw null;
        }
        chooseFragment.setArguments(bundle);
        FragmentManager manager = this.fragmentManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        BackStackRecord fragmentTransaction2 = new BackStackRecord(manager);
        AlbumDetailFragment albumDetailFragment = this.albumChooseFragment;
        if (albumDetailFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumChooseFragment");
            throw null;
        }
        fragmentTransaction2.f(2131361970, albumDetailFragment, (String) null);
        // The back-stack entry is named "album", the same name onBackPressed passes when it pops.
        fragmentTransaction2.c("album");
        fragmentTransaction2.i(false);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, an absent or empty list means nothing is left to go
        // back to, so the activity closes.
        ArrayList list = getSupportFragmentManager().d;
        if (list == null || list.size() <= DEFAULT_INDEX) {
            finish();
            return;
        }
        getSupportFragmentManager().N(-1, 0, (String) "album");
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // Back from the detail view restores the list title set in onCreate.
        toolbar2.setTitle(getString(2131951704));
    }
}
