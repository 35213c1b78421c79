package app.scan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cache.AppCacheSize;
import cache.CacheFile;

/** Rule database e: an app's cache folders are found by the SHA-256 key of its package name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppCacheRuleTest {

    @Test
    public void cacheFoldersComeFromTheHashedRuleOfAnInstalledApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.example.chat";
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = "com.example.chat";
        shadowOf(app.getPackageManager()).installPackage(chat);
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.chat/cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.tmp"))) {
            out.write(new byte[640]);
        }
        StringBuilder key = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest("com.example.chat".getBytes("UTF-8"))) {
            key.append(String.format("%02x", b & 0xff));
        }
        // The app starts the engine (which puts the bundled rule databases in place); then the
        // rule database gets one more row whose path holds the key in place of the package name,
        // and the engine is started again.
        CleanerState state = new CleanerState(app);
        state.start();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("e").getPath(), null, 0);
        ContentValues row = new ContentValues();
        row.put("package", key.toString());
        row.put("path", cache.getPath().replace("com.example.chat", key));
        db.insert("appcache", null, row);
        db.close();

        state.results.clear();
        state.start();
        AppCacheSize found = null;
        long end = System.currentTimeMillis() + 30000;
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object result : state.results) {
                if (result instanceof AppCacheSize) {
                    found = (AppCacheSize) result;
                }
            }
            Thread.sleep(20);
        }

        assertEquals("com.example.chat", found.packageName);
        assertEquals(640L, found.totalSize);
        assertEquals(cache.getPath(), ((CacheFile) found.files.get(0)).path);
    }

    /** A granted Android/data tree holding com.example.chat/cache/b.tmp of 300 bytes. */
    public static final class DataTreeProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String folder = uri.getPathSegments().get(3);
            MatrixCursor children = new MatrixCursor(projection);
            if (folder.equals("primary:Android/data")) {
                children.addRow(new Object[]{folder + "/com.example.chat", DocumentsContract.Document.MIME_TYPE_DIR, null});
            } else if (folder.equals("primary:Android/data/com.example.chat")) {
                children.addRow(new Object[]{folder + "/cache/b.tmp", "application/octet-stream", 300L});
            }
            return children;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void grantedDataTreeDoesNotPublishOtherCacheFoldersAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.example.chat";
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = "com.example.chat";
        shadowOf(app.getPackageManager()).installPackage(chat);
        // One cache folder outside Android/data, readable as a file; the one under Android/data
        // is readable only through the granted tree, as on newer systems.
        File outside = new File(Environment.getExternalStorageDirectory(), "ChatCache");
        outside.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(outside, "a.tmp"))) {
            out.write(new byte[640]);
        }
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.chat/cache");
        StringBuilder key = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest("com.example.chat".getBytes("UTF-8"))) {
            key.append(String.format("%02x", b & 0xff));
        }
        // The engine's first run puts the bundled rule databases in place; once it has ended the
        // rule database gets the app's rows, the tree is granted and the engine is started again.
        CleanerState state = new CleanerState(app);
        state.start();
        long end = System.currentTimeMillis() + 30000;
        while (state.scanning && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("e").getPath(), null, 0);
        for (String path : new String[]{outside.getPath(), data.getPath().replace("com.example.chat", key)}) {
            ContentValues row = new ContentValues();
            row.put("package", key.toString());
            row.put("path", path);
            db.insert("appcache", null, row);
        }
        db.close();
        Robolectric.setupContentProvider(DataTreeProvider.class, "com.example.docs");
        app.getContentResolver().takePersistableUriPermission(
                DocumentsContract.buildTreeDocumentUri("com.example.docs", "primary:Android/data"),
                Intent.FLAG_GRANT_READ_URI_PERMISSION);

        state.results.clear();
        state.start();
        // The second pass publishes last; the data folder is only in what it publishes.
        boolean done = false;
        end = System.currentTimeMillis() + 30000;
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object result : state.results) {
                if (result instanceof AppCacheSize) {
                    for (Object file : ((AppCacheSize) result).files) {
                        done |= ((CacheFile) file).path.equals(data.getPath());
                    }
                }
            }
            Thread.sleep(20);
        }

        int outsideCount = 0;
        long total = 0;
        for (Object result : state.results) {
            if (result instanceof AppCacheSize) {
                total += ((AppCacheSize) result).totalSize;
                for (Object file : ((AppCacheSize) result).files) {
                    outsideCount += ((CacheFile) file).path.equals(outside.getPath()) ? 1 : 0;
                }
            }
        }
        assertTrue(done);
        assertEquals(1, outsideCount);
        assertEquals(640L + 300L, total);
    }
}
