/*
 * Implements the Room database over three tables and their three DAOs. Each DAO getter builds its
 * implementation on the first call under a lock, then returns that same instance. createOpenHelper
 * wires RoomOpenHelper and the shared schema delegate into the configured SQLite helper factory.
 * The invalidation tracker watches the same three tables that clearAllTables empties. The static
 * helpers and the public internalInitInvalidationTracker let the delegate reach the protected
 * callback list and database field.
 */
package com.zalravex.solution.phone.clean.database;

import app.data.AlbumDao;
import app.data.AlbumFileDaoImpl;
import data.BatteryHistoryReportDao;
import app.data.GalleryDao;
import app.data.GalleryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.migration.RoomSchemaDelegate;

import report.BatteryHistoryReportDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is volatile and is filled at most once by its getter, so a thread that sees
     * it non-null also sees a fully built object.
     */
    public volatile AlbumFileDaoImpl albumFileDao;
    public volatile BatteryHistoryReportDaoImpl batteryHistoryReportDao;
    public volatile GalleryDaoImpl galleryEntityDao;

    /**
     * These accessors and setDatabase expose RoomDatabase's protected mCallbacks and mDatabase as
     * statics. All three accessors return the same list.
     */
    public static List callbacksOnDrop(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List callbacksOnCreate(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl database, SupportSQLiteDatabase sqliteDatabase) {
        database.mDatabase = sqliteDatabase;
    }

    public static List callbacksOnOpen(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    @Override
    public final BatteryHistoryReportDao batteryHistoryReportDao() {
        BatteryHistoryReportDaoImpl batteryHistoryReportDaoImpl;
        // Fast path with no locking once the DAO exists. The second null check inside the lock
        // stops two threads that both saw null from building two instances.
        if (this.batteryHistoryReportDao != null) {
            return this.batteryHistoryReportDao;
        }
        synchronized (this) {
            if (this.batteryHistoryReportDao == null) {
                this.batteryHistoryReportDao = new BatteryHistoryReportDaoImpl(this, 1);
            }
            batteryHistoryReportDaoImpl = this.batteryHistoryReportDao;
        }
        return batteryHistoryReportDaoImpl;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread, because the deletes block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction. If any delete fails,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `BatteryHistoryReportTQC`");
            writableDatabase.execSQL("DELETE FROM `gallery`");
            writableDatabase.execSQL("DELETE FROM `album_file_tqc`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs whether or not the transaction committed. The full checkpoint copies the
            // write-ahead log into the main file. VACUUM, which SQLite rejects inside a
            // transaction, runs only when none is open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no view-to-table links. The names
        // must match the SQL table names, or observers of those tables are never notified.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "BatteryHistoryReportTQC", "gallery", "album_file_tqc");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the schema recorded in the opened file with these two identity
        // strings, and it uses the delegate to create, validate or migrate the schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this, 9, 2), "79a1c9fceecef216fb5fd8672f3e9419", "55eefec4b12c5a549437125eb03dfcc7");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final AlbumDao getAlbumFileDao() {
        AlbumFileDaoImpl albumFileDaoImpl;
        if (this.albumFileDao != null) {
            return this.albumFileDao;
        }
        synchronized (this) {
            if (this.albumFileDao == null) {
                this.albumFileDao = new AlbumFileDaoImpl(this);
            }
            albumFileDaoImpl = this.albumFileDao;
        }
        return albumFileDaoImpl;
    }

    /**
     * Returns a fresh empty list, so Room applies no automatic migrations.
     * getRequiredAutoMigrationSpecs likewise asks for no specs.
     */
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final GalleryDao getGalleryEntityDao() {
        GalleryDaoImpl galleryDaoImpl;
        if (this.galleryEntityDao != null) {
            return this.galleryEntityDao;
        }
        synchronized (this) {
            if (this.galleryEntityDao == null) {
                this.galleryEntityDao = new GalleryDaoImpl(this);
            }
            galleryDaoImpl = this.galleryEntityDao;
        }
        return galleryDaoImpl;
    }

    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, which tells Room that none of them needs a provided type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(BatteryHistoryReportDao.class, Collections.emptyList());
        hashMap.put(AlbumDao.class, Collections.emptyList());
        hashMap.put(GalleryDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Public so the shared schema delegate, in another package, starts change tracking on the
     * database it opened.
     */
    @Override
    public final void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }
}
