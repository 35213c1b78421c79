package app.scan2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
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
}
