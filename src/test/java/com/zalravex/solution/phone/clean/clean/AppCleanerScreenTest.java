package com.zalravex.solution.phone.clean.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cache.CacheResultFragment;
import app.data.AppRepository;
import search.FileRecord;

import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificInfoActivityTQC;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * J5: a messaging app's cleaner, opened as the tools page opens it for the app's row, scans the
 * app's folders, shows each kind's count and size, and its cache button empties the cache.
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
        for (int step = 0; step < 50 && cache.exists(); step++) {
            Thread.sleep(20);
        }
        assertFalse(cache.exists());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images/a.jpg").exists());
    }
}
