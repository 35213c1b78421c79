/*
 * Hosts a two-level album browser. onCreate sets up the toolbar, registers with EventBus and
 * starts an AlbumScanTask with this activity, and showAlbumList later puts the folder list in the
 * container. An AlbumFolderEvent swaps in the detail fragment for one folder under the "album"
 * back-stack entry and puts the folder name in the toolbar. Back presses either restore the list
 * title or finish, and a CloseEvent finishes the activity. EventBus registration in onCreate is
 * matched by unregistration in onDestroy, so events stop reaching a destroyed activity.
 */
package com.zalravex.solution.phone.clean.elviza.activity;

import x8.h_2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.guide.BaseCleanActivity;

import app.album2.AlbumListFragment;

import app.album2.AlbumDetailFragment;

import app.callbacks.AlbumNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gallery.hide.MediaStoreScanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.events.CloseEvent;
import app.events.AlbumFolderEvent;

import app.tasks.AlbumScanTask;


public final class AlbumActivityTQC extends BaseCleanActivity implements AlbumNavigator {
    /**
     * Threshold for the back-stack count in onBackPressed; a count at or below it finishes the
     * activity.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created once in onCreate and reused; showAlbumList does nothing while it is still null.
     */
    public AlbumListFragment albumListFragment;
    /**
     * One detail fragment instance, given new arguments for each chosen folder.
     */
    public AlbumDetailFragment albumChooseFragment;

    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to set the status-bar colour is only printed, so the screen still gets its
            // layout.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(2131558428);
        View viewById = findViewById(2131363018);
        h_2.g(viewById, "findViewById(...)");
        this.toolbar = (Toolbar) viewById;
        // Both @Subscribe methods below run on the main thread, so they can touch the toolbar and
        // fragments directly.
        EventBus.getDefault().register(this);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        h_2.g(supportFragmentManager, "getSupportFragmentManager(...)");
        this.fragmentManager = supportFragmentManager;
        this.fragmentTransaction = supportFragmentManager.beginTransaction();
        Toolbar toolbar1 = this.toolbar;
        if (toolbar1 == null) {
            h_2.s("toolbar");
            throw null;
        }
        toolbar1.setTitle(getString(2131951704));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            h_2.s("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);
        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 == null) {
            h_2.s("toolbar");
            throw null;
        }
        toolbar3.setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 28));
        MediaStoreScanner mediaStoreScanner = new MediaStoreScanner(this);
        AlbumScanTask albumScanTask = new AlbumScanTask(mediaStoreScanner, this);
        // Started before the fragments below exist, which is why showAlbumList checks the list
        // fragment for null.
        albumScanTask.execute(new Void[0]);
        this.albumChooseFragment = new AlbumDetailFragment();
        this.albumListFragment = new AlbumListFragment();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(CloseEvent closeEvent) {
        h_2.h(closeEvent, "event");
        finish();
    }

    // Shows the chosen album in the detail fragment
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AlbumFolderEvent albumFolderEvent) {
        h_2.h(albumFolderEvent, "event");
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            h_2.s("toolbar");
            throw null;
        }
        toolbar2.setTitle(albumFolderEvent.albumFolder.name);
        Bundle bundle = new Bundle();
        // Same key "albumFolder" as in the list bundle, but here it holds one folder rather than a
        // list.
        bundle.putParcelable("albumFolder", albumFolderEvent.albumFolder);
        Fragment chooseFragment = this.albumChooseFragment;
        if (chooseFragment == null) {
            h_2.s("albumChooseFragment");
            throw null;
        }
        chooseFragment.setArguments(bundle);
        FragmentManager manager = this.fragmentManager;
        if (manager == null) {
            h_2.s("fragmentManager");
            throw null;
        }
        FragmentTransaction fragmentTransaction2 = manager.beginTransaction();
        AlbumDetailFragment albumDetailFragment = this.albumChooseFragment;
        if (albumDetailFragment == null) {
            h_2.s("albumChooseFragment");
            throw null;
        }
        // Replaces whatever is in the shared container, normally the list fragment, so both
        // screens use one container id.
        fragmentTransaction2.replace(2131361970, albumDetailFragment, (String) null);
        // Naming the entry "album" lets onBackPressed pop back to the list by that name.
        fragmentTransaction2.addToBackStack("album");
        fragmentTransaction2.commit();
    }

    @Override
    public final void onBackPressed() {
        // Before the default back handling, an absent or empty list means nothing is left to go
        // back to, so the activity closes.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        super.onBackPressed();
        if (backStackCount <= DEFAULT_INDEX) {
            finish();
            return;
        }
        getSupportFragmentManager().popBackStack("album", 0);
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            h_2.s("toolbar");
            throw null;
        }
        // Replaces the folder name from the event with the list title set in onCreate.
        toolbar2.setTitle(getString(2131951704));
    }

    /**
     * The MediaStore scan has finished: the folder list fills the container, and a tapped folder
     * then replaces it with its files (AlbumFolderEvent).
     */
    @Override
    public final void showAlbumList(ArrayList folders) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("albumFolder", folders);
        AlbumListFragment listFragment = this.albumListFragment;
        // A commit after the state is saved would throw IllegalStateException, and a finishing
        // activity has nothing left to show, so the scan result is dropped in those cases.
        if (listFragment == null || isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        listFragment.setArguments(bundle);
        // Not added to the back stack, so a back press from the list sees a count of 0 and takes
        // the finish branch.
        getSupportFragmentManager().beginTransaction().replace(2131361970, listFragment, (String) null).commit();
    }
}
