package app.scan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.ProgressItem;

import app.consent.ExternalDirFinder;
import app.media.ObsoleteThumbnailCleaner;
import app.resource.PathCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** J2: the junk scan sorts junk files a run puts on external storage into their categories. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class JunkScanTest {

    static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    static String names(JunkCategory category) {
        List<String> names = new ArrayList<>();
        for (Object item : category.items) {
            names.add(((CleanItem) item).getName() + ":" + ((CleanItem) item).getSize());
        }
        return names.toString();
    }

    @Test
    public void scanFindsJunkByEngineAndRuleDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.example.chat";
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = "com.example.chat";
        shadowOf(app.getPackageManager()).installPackage(chat);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        File adFile = write(new File(root, ".adcache/banner.bin"), 400);
        write(new File(root, "Download/.ads/video.bin"), 0);
        write(new File(root, "Download/old.apk"), 3000);
        write(new File(root, "logs/crash.log"), 200);
        write(new File(root, "Documents/draft.tmp"), 50);
        write(new File(root, "DCIM/.thumbnails/1001.jpg"), 120);
        write(new File(root, "Android/data/com.example.chat/cache/img.cache"), 700);
        write(new File(root, "Android/data/com.gone.app/files/data.bin"), 90);
        write(new File(root, "Music/song.mp3"), 500);

        CleanerState state = new CleanerState(app);
        // The folder resolver caches storage roots and listings for the life of the process:
        // start from a fresh one, as a new process would, in case an earlier test filled it.
        PathCache.INSTANCE.dirs = new ExternalDirFinder().find();
        PathCache.INSTANCE.mapCache = new SoftReference<>(new HashMap<String, String>());
        PathCache.INSTANCE.setCache = new SoftReference<>(new HashSet<String>());
        state.start();
        JunkScanner scanner = new JunkScanner(app);
        boolean[] finished = new boolean[1];
        scanner.startScan(new ScanListener() {
            public void onScanStarted() { finished[0] = true; }
            public void onItemAdded(JunkCategory category, CleanItem item) { }
            public void onReset() { }
            public void onProgress(long scanned) { }
        });
        long end = System.currentTimeMillis() + 30000;
        List<String> ads = new ArrayList<>();
        while ((!finished[0] || ads.isEmpty()) && System.currentTimeMillis() < end) {
            for (Object result : state.results) {
                if (result instanceof app.resource.AdvBean && ads.isEmpty()) {
                    app.resource.AdvBean bean = (app.resource.AdvBean) result;
                    ads.add(bean.name + "|" + bean.path + "|" + bean.size);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(finished[0]);
        assertEquals(ScanStatus.DONE, scanner.status);
        assertTrue(scanner.apkCategory.scanned);
        assertEquals("[old.apk:3000]", names(scanner.apkCategory));
        assertEquals("[crash.log:200]", names(scanner.logCategory));
        assertEquals("[draft.tmp:50]", names(scanner.tempCategory));
        assertEquals("[1001.jpg:120]", names(scanner.cacheCategory));
        assertEquals("[com.gone.app:90]", names(scanner.residualCategory));
        // The app's cache folder: its package row, then its file.
        assertEquals(2, scanner.thumbnailCategory.items.size());
        assertEquals("img.cache:700", names(scanner.thumbnailCategory).replaceAll(".*, |\\]", ""));
        assertEquals(new File(root, "Download/old.apk").getAbsolutePath(),
                ((CleanItem) scanner.apkCategory.items.get(0)).getDescription());
        assertTrue(scanner.hasResults());
        // The selected total is kept for a clean screen opened after the scan.
        assertEquals(3000 + 200 + 50 + 120 + 90 + 700, scanner.lastTime);
        // Rule database a names the ad folder by salted hashes of its path; the empty one is left out.
        assertEquals("[Ad cache|" + adFile.getParent() + "|400]", ads.toString());
    }

    /** The phone's media store: one song, listed under its file on external storage. */
    public static final class SongStore extends ContentProvider {
        static String song;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (!uri.toString().contains("audio")) return null;
            Map<String, Object> row = Map.of("_id", 7L, "_data", song, "mime_type", "audio/mpeg",
                    "_size", 500L, "artist", "Band", "title", "Song", "duration", 3000L);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** J2: a song the media store lists is among the scan's media results, under its file's path. */
    @Test
    public void scanPublishesMediaStoreSong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SongStore.song = write(new File(Environment.getExternalStorageDirectory(), "Music/song.mp3"), 500).getPath();
        Robolectric.setupContentProvider(SongStore.class, "media");

        CleanerState state = new CleanerState(app);
        state.start();
        long end = System.currentTimeMillis() + 30000;
        while (state.scanning && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(!state.scanning);
        List<String> paths = new ArrayList<>();
        for (Object item : state.mediaResults) {
            paths.add(((model.MediaItem) item).path);
        }
        assertEquals("[" + SongStore.song + "]", paths.toString());
    }

    /**
     * The media store's thumbnail table: images 1 and 2 have two thumbnails each, the newest
     * (higher _id) of 100 bytes and an older copy of 3000 and 5000 bytes.
     */
    public static final class ThumbnailProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            File root = Environment.getExternalStorageDirectory();
            try {
                if (selection != null && selection.startsWith("0 == 0)")) {
                    rows.addRow(new Object[]{1});
                    rows.addRow(new Object[]{2});
                } else if ("image_id=?".equals(selection)) {
                    int image = Integer.parseInt(args[0]);
                    rows.addRow(new Object[]{image * 10 + 1, write(new File(root, "thumbs/new" + image + ".jpg"), 100).getPath()});
                    rows.addRow(new Object[]{image * 10, write(new File(root, "thumbs/old" + image + ".jpg"), image == 1 ? 3000 : 5000).getPath()});
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void duplicateThumbnailsAddUpToTheirOwnSizes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ThumbnailProvider.class, "media");
        CleanerState state = new CleanerState(app);
        // The scan runs to its end before the main thread takes its reports, as on a busy phone.
        new ObsoleteThumbnailCleaner(app, new ScanNotifier(state))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        shadowOf(Looper.getMainLooper()).idle();

        // The older copies, 3000 + 5000 bytes: the first report as it was, then the second group.
        List<Long> sizes = new ArrayList<>();
        for (Object item : state.progressItems) {
            sizes.add(((ProgressItem) item).totalSize);
        }
        assertEquals("[3000, 5000]", sizes.toString());
    }
}
