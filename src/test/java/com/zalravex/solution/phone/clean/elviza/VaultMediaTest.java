package com.zalravex.solution.phone.clean.elviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.events.CloseEvent;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.elviza.activity.AlbumActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.ImagePreviewActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.VideoPreviewActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J6-J13: hiding phone media into a gallery, viewing, moving, unhiding and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class VaultMediaTest {
    private File pictureA;
    private File pictureB;
    private File video;

    @Before
    public void putMediaOnThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.app.AppOpsManager ops = app.getSystemService(android.app.AppOpsManager.class);
        shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO);
        FakeMediaStore.IMAGES.clear();
        FakeMediaStore.VIDEOS.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        pictureA = FakeMediaStore.add("DCIM/Camera/beach.jpg", false);
        pictureB = FakeMediaStore.add("DCIM/Camera/hills.jpg", false);
        video = FakeMediaStore.add("Movies/party.mp4", true);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Screens close after each test, so they leave EventBus and the vault listeners. */
    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        VaultTestSupport.forgetGalleries();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private GalleryDetailActivityTQC openDetail(GalleryWithFile gallery) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryDetailActivityTQC.class)
                .putExtra("galleryEntity", gallery.getGalleryEntityTQC().id.longValue());
        return open(GalleryDetailActivityTQC.class, intent);
    }

    /** Hides the phone's three files into the gallery the way the picker hands them over. */
    private void hide(GalleryDetailActivityTQC detail, GalleryWithFile gallery, int count) throws Exception {
        app.model.AlbumFolder all = new app.model.AlbumFolder();
        new gallery.hide.MediaStoreScanner(detail).imgSum(new java.util.HashMap(), all);
        new gallery.hide.MediaStoreScanner(detail).videoSum(new java.util.HashMap(), all);
        CloseEvent event = new CloseEvent();
        event.albumFiles = new ArrayList<>(all.files);
        EventBus.getDefault().post(event);
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> gallery.getSize() == count);
    }

    private static DialogFragment infoOf(ImagePreviewActivityTQC viewer) {
        for (androidx.fragment.app.Fragment fragment : viewer.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof photo.dialog.FileInfoDialogFragment && fragment.getView() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static File hidden(String gallery, String name) {
        return new File(Environment.getExternalStorageDirectory(), ".galleryhide/" + gallery + "/" + name);
    }

    /** J6/J7: the picker lists the phone's folders; the ticked files leave their folder and show in the gallery. */
    @Test
    public void pickerHidesTwoPicturesAndAVideo() throws Exception {
        GalleryWithFile gallery = VaultTestSupport.gallery("My Gallery");
        GalleryDetailActivityTQC detail = openDetail(gallery);
        detail.getPresenter().openAlbum(); // it_add / "start", once all-files and media access are granted
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(AlbumActivityTQC.class.getName(), pick.getComponent().getClassName());

        AlbumActivityTQC album = open(AlbumActivityTQC.class, pick);
        VaultTestSupport.waitUntil(() -> album.albumListFragment.isAdded() && album.albumListFragment.getView() != null);
        RecyclerView folders = laidOut(album.findViewById(R.id.rv_album_list));
        assertEquals(3, folders.getAdapter().getItemCount()); // all, Camera, Movies
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        VaultTestSupport.waitUntil(() -> album.albumChooseFragment.getView() != null);
        RecyclerView grid = laidOut(album.findViewById(R.id.rv_album));
        for (int i = 0; i < 3; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.itemView).performClick();
        }
        album.findViewById(R.id.tv_confirm).performClick();
        assertTrue(album.isFinishing());
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> gallery.getSize() == 3);

        assertFalse(pictureA.exists());
        assertFalse(video.exists());
        assertTrue(hidden("My Gallery", "beach.jpg").exists());
        assertTrue(hidden("My Gallery", "party.mp4").exists());
        TextView pictures = detail.findViewById(R.id.rl_picture_count);
        VaultTestSupport.waitUntil(() -> pictures.getText().toString().startsWith("2 "));
        assertEquals("2 pictures · ", pictures.getText().toString());
        assertEquals("1 video", ((TextView) detail.findViewById(R.id.rl_video_count)).getText().toString());
    }

    /** J6: back from an album's files shows the folder list again with its title; back there closes the picker. */
    @Test
    public void backFromAnAlbumShowsTheFolderList() throws Exception {
        GalleryWithFile gallery = VaultTestSupport.gallery("My Gallery");
        GalleryDetailActivityTQC detail = openDetail(gallery);
        detail.getPresenter().openAlbum();
        AlbumActivityTQC album = open(AlbumActivityTQC.class, shadowOf(detail).getNextStartedActivity());
        VaultTestSupport.waitUntil(() -> album.albumListFragment.isAdded() && album.albumListFragment.getView() != null);
        String listTitle = album.toolbar.getTitle().toString();
        laidOut(album.findViewById(R.id.rv_album_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        VaultTestSupport.waitUntil(() -> album.albumChooseFragment.getView() != null);

        album.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(album.isFinishing());
        assertTrue(album.albumListFragment.isAdded());
        assertEquals(listTitle, album.toolbar.getTitle().toString());

        album.onBackPressed();
        assertTrue(album.isFinishing());
    }

    /** J6: a phone picture MediaStore lists with no bucket name stays only in the picker's "all" folder. */
    @Test
    public void pictureWithoutBucketStaysOnlyInAll() throws Exception {
        // The app start's vault load ends first, so it can't land after this test's clean-up.
        VaultTestSupport.gallery("My Gallery");
        FakeMediaStore.add("Download/meme.jpg", false);
        FakeMediaStore.IMAGES.get(FakeMediaStore.IMAGES.size() - 1)[1] = null; // bucket_display_name
        // The picker's album scan (AlbumScanTask): pictures, then videos.
        java.util.HashMap folderMap = new java.util.HashMap();
        app.model.AlbumFolder all = new app.model.AlbumFolder();
        gallery.hide.MediaStoreScanner scanner = new gallery.hide.MediaStoreScanner(RuntimeEnvironment.getApplication());
        scanner.imgSum(folderMap, all);
        scanner.videoSum(folderMap, all);
        assertEquals(4, all.files.size());
        assertEquals(new java.util.HashSet<>(Arrays.asList("Camera", "Movies")), folderMap.keySet());
    }

    /** J11/J13/J12: a tapped picture opens the viewer on that file with its info; a tapped video opens the player on it. */
    @Test
    public void tappedFilesOpenTheViewerOnThatFile() throws Exception {
        GalleryWithFile gallery = VaultTestSupport.gallery("My Gallery");
        GalleryDetailActivityTQC detail = openDetail(gallery);
        hide(detail, gallery, 3);
        List<AlbumFileTQC> files = gallery.getAlbumFileTQCS();
        int videoIndex = files.indexOf(files.stream().filter(f -> f.type == 2).findFirst().get());
        int pictureIndex = videoIndex == 0 ? 1 : 0;

        detail.onItemClick(detail.galleryAdapter, detail.findViewById(R.id.rcv_gallery), pictureIndex);
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePreviewActivityTQC.class.getName(), view.getComponent().getClassName());
        assertEquals(pictureIndex, view.getIntExtra("selectedPage", -1));
        ImagePreviewActivityTQC viewer = open(ImagePreviewActivityTQC.class, view);
        assertEquals((pictureIndex + 1) + "/3", viewer.toolbar.getTitle().toString());
        shadowOf(viewer).clickMenuItem(R.id.view_004a);
        VaultTestSupport.waitUntil(() -> infoOf(viewer) != null);
        View info = infoOf(viewer).requireView();
        assertEquals(files.get(pictureIndex).displayName, ((TextView) info.findViewById(R.id.item_name)).getText().toString());

        detail.onItemClick(detail.galleryAdapter, detail.findViewById(R.id.rcv_gallery), videoIndex);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPreviewActivityTQC.class.getName(), play.getComponent().getClassName());
        VideoPreviewActivityTQC player = open(VideoPreviewActivityTQC.class, play);
        assertEquals("party.mp4", player.albumFileTQC.displayName);
        assertTrue(player.videoPreviewPresenter.player != null);
    }

    /** J10: unhiding moves a file back to the folder it came from and out of the gallery. */
    @Test
    public void unhideRestoresOriginalPath() throws Exception {
        GalleryWithFile gallery = VaultTestSupport.gallery("My Gallery");
        GalleryDetailActivityTQC detail = openDetail(gallery);
        hide(detail, gallery, 3);
        shadowOf(detail).clickMenuItem(R.id.it_select);
        int index = gallery.getAlbumFileTQCS().indexOf(gallery.getAlbumFileTQCS().stream().filter(f -> "hills.jpg".equals(f.displayName)).findFirst().get());
        detail.onItemClick(detail.galleryAdapter, detail.findViewById(R.id.rcv_gallery), index);
        detail.findViewById(R.id.btn_unlock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_confirm).performClick();
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> gallery.getSize() == 2);
        assertTrue(pictureB.exists());
        assertFalse(hidden("My Gallery", "hills.jpg").exists());
        assertEquals(Arrays.asList("My Gallery/beach.jpg", "My Gallery/party.mp4"), VaultTestSupport.stored());
    }

    /** J8: delete sends a file to the recycle bin (kept on disk, out of the gallery); the checkbox deletes for good. */
    @Test
    public void deleteGoesToBinOrForGood() throws Exception {
        GalleryWithFile gallery = VaultTestSupport.gallery("My Gallery");
        GalleryDetailActivityTQC detail = openDetail(gallery);
        hide(detail, gallery, 3);
        AlbumFileTQC first = gallery.getAlbumFileTQCS().get(0);
        shadowOf(detail).clickMenuItem(R.id.it_select);
        detail.onItemClick(detail.galleryAdapter, detail.findViewById(R.id.rcv_gallery), 0);
        detail.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_button).performClick();
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> gallery.getSize() == 2);
        assertTrue(first.isBin);
        assertTrue(new File(first.data).exists());

        AlbumFileTQC second = gallery.getAlbumFileTQCS().get(0);
        shadowOf(detail).clickMenuItem(R.id.it_select);
        detail.onItemClick(detail.galleryAdapter, detail.findViewById(R.id.rcv_gallery), 0);
        detail.findViewById(R.id.btn_delete).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) confirm.findViewById(R.id.checkbox_delete)).setChecked(true);
        confirm.findViewById(R.id.share_button).performClick();
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> gallery.getSize() == 1);
        assertFalse(new File(second.data).exists());
        // What the next start reads: the binned file once, in the bin; the deleted one gone.
        List<String> stored = VaultTestSupport.stored();
        assertEquals(2, stored.size());
        assertTrue(stored.contains("My Gallery/" + first.displayName + " (bin)"));
        assertTrue(stored.contains("My Gallery/" + gallery.getAlbumFileTQCS().get(0).displayName));
    }

    /** J9: a file moved to another gallery goes into that gallery's folder and list. */
    @Test
    public void moveToAnotherGallery() throws Exception {
        GalleryWithFile gallery = VaultTestSupport.gallery("My Gallery");
        com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC.instance2.getExecutor().submit(
                new app.tasks.PeriodicTask(new com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC("Trips", 1L, 0), 16)).get();
        GalleryWithFile trips = VaultTestSupport.gallery("Trips");
        GalleryDetailActivityTQC detail = openDetail(gallery);
        hide(detail, gallery, 3);
        AlbumFileTQC moved = gallery.getAlbumFileTQCS().get(0);
        shadowOf(detail).clickMenuItem(R.id.it_select);
        detail.onItemClick(detail.galleryAdapter, detail.findViewById(R.id.rcv_gallery), 0);
        detail.findViewById(R.id.btn_remove).performClick();
        VaultTestSupport.waitUntil(() -> sheetOf(detail) != null);
        RecyclerView targets = laidOut(sheetOf(detail).getDialog().findViewById(R.id.list_album));
        int tripsRow = galleryIndex("Trips");
        targets.findViewHolderForAdapterPosition(tripsRow).itemView.performClick();
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> trips.getSize() == 1 && gallery.getSize() == 2
                && VaultTestSupport.stored().contains("Trips/" + moved.displayName));
        assertTrue(hidden("Trips", moved.displayName).exists());
        assertEquals("Trips", moved.folder);
        List<String> stored = VaultTestSupport.stored();
        assertEquals(3, stored.size());
        assertTrue(stored.contains("Trips/" + moved.displayName));
    }

    private static int galleryIndex(String name) {
        return gallery.hide.GalleryHideRegistry.galleryFiles.indexOf(VaultTestSupport.find(name));
    }

    private static DialogFragment sheetOf(GalleryDetailActivityTQC detail) {
        for (androidx.fragment.app.Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof photo.dialog.MoveToAlbumDialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
