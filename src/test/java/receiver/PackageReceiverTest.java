package receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.room.Room;

import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;
import com.zalravex.solution.phone.clean.applocktqc.db.AppDatabaseTQC;
import com.zalravex.solution.phone.clean.applocktqc.db.DbAppLockKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import applock.apps.AppListManager;

/**
 * J11: with "lock new apps" on, installing an app asks whether to lock it; confirming locks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageReceiverTest {
    @Test
    public void installedAppIsOfferedForLockingAndLockedOnConfirm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("is_enable_lock_new_app", true).commit();
        DbAppLockKt.dbAppLock = Room.databaseBuilder(app, AppDatabaseTQC.class, "lockapp.db").allowMainThreadQueries().build();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.chat";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.chat";
        info.applicationInfo.nonLocalizedLabel = "Chat";
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = "/data/app/com.example.chat/base.apk";
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("com.example.chat", "com.example.chat.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        new PackageReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.chat")));
        Intent prompt = null;
        for (int i = 0; i < 1000 && prompt == null; i++) {
            Thread.sleep(30);
            prompt = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ActivityNewAppTQC.class.getName(), prompt.getComponent().getClassName());
        assertEquals("com.example.chat", prompt.getStringExtra("tag_new_package_name"));

        ActivityNewAppTQC activity = Robolectric.buildActivity(ActivityNewAppTQC.class, prompt).setup().get();
        for (int i = 0; i < 1000 && !activity.binding.description.getText().toString().contains("Chat"); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.binding.confirmButton.performClick();
        for (int i = 0; i < 1000 && !AppListManager.lockedAppsByPackage.containsKey("com.example.chat"); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppListManager.lockedAppsByPackage.containsKey("com.example.chat"));
    }
}
