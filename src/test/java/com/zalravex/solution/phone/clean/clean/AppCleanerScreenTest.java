package com.zalravex.solution.phone.clean.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.cache.CacheResultFragment;
import app.clean.ui.CleanToolsFragment;
import app.clean.specific.ImageGridViewHolder;
import app.clean.specific.SpecificItemAdapter;
import app.data.AppRepository;
import app.filegroup.FileGrouper;
import data.SearchHolder;
import search.FileEntryState;
import search.FileRecord;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.ShowAbleImageListActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificInfoActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificItemActivityTQC;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import adserver.LocalAdResponder;

/**
 * J5: a messaging app's cleaner, opened as the tools page opens it for the app's row, scans the
 * app's folders, shows each kind's count and size, and its cache button empties the cache. J6: its
 * images row lists the images and deletes the ticked one after the confirm, each delete clearing the selection. J7: a tapped image
 * opens the pager on that image, a tapped video the player; the sort item re-sorts the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCleanerScreenTest {

    static File make(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** The phone: shared storage with all-files access, WhatsApp installed with two images, a video and a cache file. */
    static Intent openWhatsAppCleaner() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        make("WhatsApp/Media/WhatsApp Images/a.jpg", 1000);
        make("WhatsApp/Media/WhatsApp Images/b.jpg", 2000);
        make("WhatsApp/Media/WhatsApp Video/v.mp4", 3000);
        make("Android/data/com.whatsapp/cache/c.tmp", 4000);
        // As CleanToolsFragment.openSpecificInfo does for the app's row.
        FileRecord row = (FileRecord) AppRepository.instance.getItems().get(0);
        Intent intent = new Intent(app, SpecificInfoActivityTQC.class);
        intent.putExtra("package", row.path);
        intent.putExtra("name", row.name);
        intent.putExtra("search_path", row.type);
        return intent;
    }

    static CacheResultFragment scanned(SpecificInfoActivityTQC activity) throws Exception {
        // The scan paces its five steps about a second apart in real time.
        for (int step = 0; step < 250; step++) {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(2131362220);
            if (shown instanceof CacheResultFragment && shown.isResumed()) {
                return (CacheResultFragment) shown;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("the scan never showed its result");
    }

    @Test
    public void showsEachKindAndCleansTheCache() throws Exception {
        Intent intent = openWhatsAppCleaner();
        SpecificInfoActivityTQC activity = Robolectric.buildActivity(SpecificInfoActivityTQC.class, intent).setup().get();
        CacheResultFragment result = scanned(activity);

        assertEquals(result.formatCountText(2), result.getApkCountText().getText().toString());
        assertEquals("2.93KB", result.getApkSizeText().getText().toString().replace(" ", ""));
        assertEquals(result.formatCountText(1), result.getObbCountText().getText().toString());
        assertEquals("3.91KB", result.getCacheSizeText().getText().toString().replace(" ", ""));

        result.getView().findViewById(2131361916).performClick();
        Intent clean = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleanResultActivityTQC.class.getName(), clean.getComponent().getClassName());
        assertEquals(4000L, clean.getLongExtra("size", 0));
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.whatsapp/cache/c.tmp");
        Robolectric.buildActivity(CleanResultActivityTQC.class, clean).create();
        for (int step = 0; step < 1000 && cache.exists(); step++) {
            Thread.sleep(20);
        }
        assertFalse(cache.exists());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images/a.jpg").exists());
    }

    /** The result page of the last cleaner a list was opened from. */
    static CacheResultFragment resultPage;

    /** The row of the scanned WhatsApp cleaner that row picks opens its list (of that show type), laid out. */
    static SpecificItemActivityTQC listOf(Function<CacheResultFragment, View> row, int showType) throws Exception {
        SpecificInfoActivityTQC activity = Robolectric.buildActivity(SpecificInfoActivityTQC.class, openWhatsAppCleaner()).setup().get();
        resultPage = scanned(activity);
        row.apply(resultPage).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(showType, opened.getIntExtra("show_type", -1));
        SpecificItemActivityTQC list = Robolectric.buildActivity(SpecificItemActivityTQC.class, opened).setup().get();
        layOut(list);
        return list;
    }

    static void layOut(SpecificItemActivityTQC list) {
        RecyclerView rows = list.findViewById(R.id.rv_item_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
    }

    /** The images row of the scanned WhatsApp cleaner opens the image list, laid out. */
    static SpecificItemActivityTQC imageList() throws Exception {
        return listOf(CacheResultFragment::getApkLayout, 0);
    }

    static String nameOf(View row) {
        RecyclerView rows = (RecyclerView) row.getParent();
        SpecificItemAdapter adapter = (SpecificItemAdapter) rows.getAdapter();
        return ((FileEntryState) adapter.getItems().get(rows.getChildAdapterPosition(row))).name;
    }

    static View firstImage(SpecificItemActivityTQC list) {
        RecyclerView rows = list.findViewById(R.id.rv_item_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof ImageGridViewHolder) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no image row");
    }

    /** Ticks the image and deletes it through the confirm, then waits until it is gone and the result page counts left. */
    static void deleteTicked(SpecificItemActivityTQC list, View image, File ticked, BooleanSupplier counted) throws Exception {
        image.findViewById(R.id.ll_select).performClick();
        list.findViewById(R.id.action_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_clean).performClick();
        // Back on the result page, the images row counts what is left (posted after the delete).
        for (int step = 0; step < 1000 && (ticked.exists() || !counted.getAsBoolean()); step++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ticked.exists());
        assertTrue(counted.getAsBoolean());
        // The deleted image leaves the selection: the button is the plain, disabled label.
        TextView button = list.findViewById(R.id.action_text);
        assertEquals(list.getString(R.string.action_clean), button.getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void imageListDeletesTheTickedImage() throws Exception {
        SpecificItemActivityTQC list = imageList();
        View image = firstImage(list);
        File ticked = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images/" + nameOf(image));
        File other = new File(ticked.getParentFile(), ticked.getName().equals("a.jpg") ? "b.jpg" : "a.jpg");

        deleteTicked(list, image, ticked, () -> resultPage.formatCountText(1).equals(resultPage.getApkCountText().getText().toString()));
        assertTrue(other.exists());

        // A second delete in the same list: ticking the image left counts only its own size.
        layOut(list);
        image = firstImage(list);
        image.findViewById(R.id.ll_select).performClick();
        assertEquals(list.getString(R.string.action_clean) + "(" + FileGrouper.formatSize(other.length()) + ")",
                ((TextView) list.findViewById(R.id.action_text)).getText().toString());
        image.findViewById(R.id.ll_select).performClick();
        // The emptied kind's row leaves the result page.
        deleteTicked(list, image, other, () -> resultPage.getApkLayout().getVisibility() == View.GONE);
    }

    /** J6: the list's sort item opens the sort sheet; each option re-sorts the list. */
    @Test
    public void sortMenuReordersTheList() throws Exception {
        SpecificItemActivityTQC list = imageList();
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_sort, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.sort_size_asc).performClick();
        layOut(list);
        assertEquals("a.jpg", nameOf(firstImage(list)));
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_sort, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.sort_size_desc).performClick();
        layOut(list);
        assertEquals("b.jpg", nameOf(firstImage(list)));
    }

    /** J6: with the app's scan gone (the process was recreated), a sort option on the empty list does nothing. */
    @Test
    public void sortWithTheScanGoneLeavesTheListOpen() throws Exception {
        // The images row's list reopened with no scan held: its group is null.
        SearchHolder.instance.scanner = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecificItemActivityTQC.class);
        intent.putExtra("show_type", 0);
        SpecificItemActivityTQC list = Robolectric.buildActivity(SpecificItemActivityTQC.class, intent).setup().get();
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_sort, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.sort_size_asc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, list.findViewById(R.id.rv_item_list).getVisibility());
    }

    /** J6: a tapped video opens the phone's player on it, through the app's file provider. */
    @Test
    public void tappedVideoOpensThePlayer() throws Exception {
        SpecificItemActivityTQC list = listOf(CacheResultFragment::getObbLayout, 1);
        RecyclerView rows = list.findViewById(R.id.rv_item_list);
        View video = null;
        for (int i = 0; i < rows.getChildCount() && video == null; i++) {
            video = rows.getChildAt(i).findViewById(R.id.iv_img);
        }
        video.performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals("com.zalravex.solution.phone.clean.provider", play.getData().getAuthority());
        assertTrue(play.getData().getPath().endsWith("/WhatsApp/Media/WhatsApp Video/v.mp4"));
    }

    @Test
    public void tappedImageOpensThePagerOnIt() throws Exception {
        SpecificItemActivityTQC list = imageList();
        View image = firstImage(list);
        String name = nameOf(image);

        image.findViewById(R.id.iv_img).performClick();
        Intent pager = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowAbleImageListActivityTQC.class.getName(), pager.getComponent().getClassName());
        ShowAbleImageListActivityTQC shown = Robolectric.buildActivity(ShowAbleImageListActivityTQC.class, pager).setup().get();
        ViewPager images = shown.findViewById(2131362783);
        assertEquals(2, images.getAdapter().getCount());
        assertEquals(name, ((FileEntryState) ShowAbleImageListActivityTQC.images.get(images.getCurrentItem())).name);
    }

    /** Below Android 11 the tools page asks for storage at the runtime dialog; its grant for the third app opens that app's cleaner. */
    @Test
    public void storageGrantForTheThirdAppOpensItsCleaner() throws Exception {
        LocalAdResponder server = LocalAdResponder.start();
        try {
            openWhatsAppCleaner();
            for (String name : new String[]{"org.telegram.messenger", "com.facebook.katana"}) {
                PackageInfo info = new PackageInfo();
                info.packageName = name;
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            }
            MainActivityTQC main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
            FileRecord third = (FileRecord) ((CleanToolsFragment) main.adFragment.getValue()).appItems.get(2);
            main.onPermissionsGranted(1534 + 2, Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(SpecificInfoActivityTQC.class.getName(), opened.getComponent().getClassName());
            assertEquals(third.path, opened.getStringExtra("package"));
        } finally {
            server.stop();
        }
    }
}
