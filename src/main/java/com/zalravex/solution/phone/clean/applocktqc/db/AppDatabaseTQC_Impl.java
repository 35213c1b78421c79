/*
 * Room implementation of AppDatabaseTQC that builds its LockedAppDao lazily, opens SQLite through
 * the configured helper factory with a shared schema delegate, and watches the single locked_app
 * table for invalidation. clearAllTables empties that table in a transaction, then checkpoints the
 * write-ahead log and vacuums. Static helpers let code outside the class read the inherited
 * mCallbacks list and assign the inherited mDatabase field on a given instance. Three of these
 * helpers return the same list.
 */
package com.zalravex.solution.phone.clean.applocktqc.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.lockedapp.LockedAppDao;
import app.db.migration.RoomSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabaseTQC_Impl extends AppDatabaseTQC {
    /**
     * Volatile so the unlocked read in lockedAppDao sees a DAO that another thread fully built
     * under the lock.
     */
    public volatile LockedAppDao _lockedAppDao;

    // Static access to the protected callback list and database field.
    public static List getCallbacks(AppDatabaseTQC_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackList(AppDatabaseTQC_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Writes the base class's mDatabase field on the given instance, so later base-class
     * operations use this handle.
     */
    public static void setDatabase(AppDatabaseTQC_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getRegisteredCallbacks(AppDatabaseTQC_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final LockedAppDao lockedAppDao() {
        // Fast path without locking once the DAO exists.
        if (_lockedAppDao != null) {
            return _lockedAppDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and acquiring the monitor.
                if(_lockedAppDao == null) {
                    _lockedAppDao = new LockedAppDao(this, 0);
                }
                return _lockedAppDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread, because the delete and the VACUUM
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `locked_app`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended, so the deleted pages are flushed from the log
            // before VACUUM; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so locked_app is the only name the tracker observes.
        final HashMap shadowTablesMap = new HashMap<>(0);
        final HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "locked_app");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room's open helper compares these two hash strings with the identity stored in the
        // database to detect a schema mismatch on open.
        final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this, 1, 1),
                "572516d5a60c37c4d7b18be1f91c9b9c", "7d0b0b853640979dba826719b23a3010");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        // The factory comes from the builder configuration, so the SQLite backing follows whatever
        // the builder chose.
        final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _db;
    }

    /**
     * No auto-migrations, so a new empty list is returned each call.
     */
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // LockedAppDao is registered with an empty list, meaning it needs no type converters.
        final HashMap typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(LockedAppDao.class, Collections.emptyList());
        return typeConvertersMap;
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
