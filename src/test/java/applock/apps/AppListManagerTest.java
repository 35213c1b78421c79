package applock.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import android.app.Application;

import com.zalravex.solution.phone.clean.applocktqc.db.AppDatabaseTQC;
import com.zalravex.solution.phone.clean.applocktqc.db.DbAppLockKt;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.lockedapp.LockedAppEntity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * J5: locking an app keeps memory and the locked_app table in step; removing the package drops
 * both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppListManagerTest {
    @Test
    public void lockThenRemoveKeepsListsAndTableInStep() throws Exception {
        DbAppLockKt.dbAppLock = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabaseTQC.class, "lockapp.db")
                .allowMainThreadQueries().build();
        AppInfoTQC maps = new AppInfoTQC("Maps", "com.example.maps", null, null, false, com.zalravex.solution.phone.clean.applocktqc.model.AppTypeTQC.Third, null, null, false, 0, true);
        AppListManager.allApps.add(maps);

        AppListManager.lockApp(maps);

        assertTrue(AppListManager.lockedAppsByPackage.containsKey("com.example.maps"));
        LockedAppEntity row = DbAppLockKt.dbAppLock.lockedAppDao().getAll().get(0);
        assertEquals("com.example.maps", row.packageName);
        assertEquals(3, row.state); // locked and notifications hidden

        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) -> AppListManager.INSTANCE.unlockApp("com.example.maps", continuation));

        assertFalse(AppListManager.lockedAppsByPackage.containsKey("com.example.maps"));
        assertTrue(AppListManager.lockedApps.isEmpty());
        assertTrue(DbAppLockKt.dbAppLock.lockedAppDao().getAll().isEmpty());
    }
}
