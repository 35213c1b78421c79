package com.zalravex.solution.phone.clean.elviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.data.AlbumFileDaoImpl;
import app.data.GalleryDaoImpl;
import app.db.migration.DatabaseMigration;

import com.zalravex.solution.phone.clean.database.AppDatabase;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: an old history_database is migrated to version 9; galleries keep their files (bin files excluded). */
@RunWith(RobolectricTestRunner.class)
public class VaultDatabaseTest {

    @Test
    public void version1DatabaseMigratesAndListsGalleriesWithFiles() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = "history_database_v1";
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name), null);
        old.execSQL("CREATE TABLE `BatteryHistoryReportTQC` (`id` INTEGER, `TIME` INTEGER NOT NULL, `BATTERY_LEVEL` INTEGER NOT NULL, `MODE` INTEGER NOT NULL, `DAY_NO` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE gallery (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        old.execSQL("INSERT INTO gallery (name) VALUES ('Holidays')");
        old.setVersion(1);
        old.close();

        AppDatabase database = Room.databaseBuilder(app, AppDatabase.class, name).addMigrations(new DatabaseMigration()).build();
        List<GalleryWithFile> galleries = Executors.newSingleThreadExecutor().submit(() -> {
            AlbumFileDaoImpl albums = (AlbumFileDaoImpl) database.getAlbumFileDao();
            AlbumFileTQC kept = new AlbumFileTQC();
            kept.data = "/hidden/Holidays/a.jpg";
            kept.folder = "Holidays";
            kept.type = 1;
            AlbumFileTQC binned = new AlbumFileTQC();
            binned.data = "/hidden/Holidays/b.jpg";
            binned.folder = "Holidays";
            binned.isBin = true;
            albums.insertAll(java.util.Arrays.asList(kept, binned));
            return (List<GalleryWithFile>) ((GalleryDaoImpl) database.getGalleryEntityDao()).getAllWithFiles();
        }).get();

        assertEquals(1, galleries.size());
        assertEquals("Holidays", galleries.get(0).getGalleryEntityTQC().name);
        assertEquals(1, galleries.get(0).getSize());
        assertEquals("/hidden/Holidays/a.jpg", galleries.get(0).getAlbumFileTQCS().get(0).data);
        assertTrue(galleries.get(0).getGalleryEntityTQC().id > 0);
        database.close();
    }
}
