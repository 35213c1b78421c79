/*
 * Applies a Room schema migration whose SQL depends on a step number fixed at construction. Steps
 * 0 to 6 each run a short fixed set of statements against workspec and related tables, then
 * return. Any other step runs three independent passes over the battery history, gallery and album
 * file tables. Each pass calls tableExists and hasColumn before every ALTER, so it only adds
 * columns that are missing. Each pass catches its own failure and logs a distinct analytics event
 * through the shared PermissionHelper.analytics instance, so one failed pass does not stop the
 * next.
 */
package app.db.migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.permission.PermissionHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

/**
 * Room picks a migration by the start and end versions passed to the superclass; migrationStep
 * only chooses which statements run once this object is picked.
 */
public final class DatabaseMigration extends Migration {
    // Selects which schema change migrate() applies; any value above 6 runs the app's own tables
    public final int migrationStep;

    /**
     * Covers an upgrade straight from version 1 to 9. Step 7 lands in the default branch, so only
     * the app's own tables are checked, not the workspec steps.
     */
    public DatabaseMigration() {
        super(1, 9);
        migrationStep = 7;
    }

    /**
     * Lets one class serve several version ranges. For example, passing (x, y, 3) makes migrate
     * create only the WorkProgress table.
     */
    public DatabaseMigration(int startVersion, int endVersion, int migrationStep) {
        super(startVersion, endVersion);
        this.migrationStep = migrationStep;
    }

    /**
     * Room calls this with the database being upgraded. Every branch returns without a value, so
     * any failure is either thrown to Room (steps 0 to 6) or caught and logged (the default
     * branch).
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (migrationStep) {
            case 0:
                // The table is created before the copy on the next line, because INSERT ... SELECT
                // needs its target to exist.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                database.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
                // The old table is dropped only after its rows were copied into SystemIdInfo;
                // reversing these two steps would lose the alarm ids.
                database.execSQL("DROP TABLE IF EXISTS alarmInfo");
                // OR IGNORE skips rows whose tag and id pair would break a uniqueness rule, so
                // running this on a table that already holds some pairs does not abort the step.
                database.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
                return;
            case 1:
                // Below API 23 this step does nothing, so rows with schedule_requested_at = -1
                // keep that value there.
                if (Build.VERSION.SDK_INT >= 23) {
                    database.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
                    return;
                }
                return;
            case 2:
                // Existing rows receive the DEFAULT value, so every current workspec row gets -1
                // in both new columns.
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
                database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
                return;
            case 3:
                database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                return;
            case 4:
                // IF NOT EXISTS makes this step safe to repeat if the index is already there.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
                return;
            case 5:
                database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
                return;
            default:
                // Three separate try blocks follow. An exception in the battery, gallery or album
                // pass is caught inside that pass, and the remaining passes still run.
                Log.d("DatabaseHolder", "start migrate");
                try {
                    // The battery table is never created here. If it is absent, this pass only
                    // adds nothing.
                    boolean hasTable = tableExists(database, "BatteryHistoryReportTQC");
                    if (hasTable) {
                        if (!hasColumn(database, "BatteryHistoryReportTQC", "TIME")) {
                            database.execSQL("ALTER TABLE BatteryHistoryReportTQC ADD COLUMN TIME INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "BatteryHistoryReportTQC", "BATTERY_LEVEL")) {
                            database.execSQL("ALTER TABLE BatteryHistoryReportTQC ADD COLUMN BATTERY_LEVEL INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "BatteryHistoryReportTQC", "MODE")) {
                            database.execSQL("ALTER TABLE BatteryHistoryReportTQC ADD COLUMN MODE INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "BatteryHistoryReportTQC", "DAY_NO")) {
                            database.execSQL("ALTER TABLE BatteryHistoryReportTQC ADD COLUMN DAY_NO INTEGER NOT NULL DEFAULT 0");
                        }
                    }
                } catch (Exception ignored) {
                    // Reporting is wrapped in its own try, so a failure to log cannot escape
                    // migrate and fail the upgrade.
                    try {
                        // The analytics instance is created lazily on first use and stored in the
                        // static field, so the later passes reuse it.
                        if (PermissionHelper.analytics == null) {
                            PhoneCleanApplicationTQC instance = PhoneCleanApplicationTQC.instance2;
                            PermissionHelper.analytics = FirebaseAnalytics.getInstance(PhoneCleanApplicationTQC.instance2);
                        }
                        FirebaseAnalytics firebaseAnalytics = PermissionHelper.analytics;
                        firebaseAnalytics.logEvent("error_when_migration", new Bundle());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    } catch (OutOfMemoryError e3) {
                        // Clearing the field on OutOfMemoryError makes the next reporting attempt
                        // build a fresh instance instead of reusing this one.
                        PermissionHelper.analytics = null;
                    }
                }
                try {
                    Log.d("DatabaseHolder", "start migrate gallery");

                    // On a fresh install this builds the full table. If gallery already exists,
                    // CREATE IF NOT EXISTS leaves it untouched, and the column checks below fill
                    // the gaps.
                    String galleryTable = "CREATE TABLE IF NOT EXISTS gallery (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "name TEXT," +
                            "coverBgId INTEGER NOT NULL DEFAULT 0," +
                            "createTime INTEGER NOT NULL DEFAULT 0)";

                    database.execSQL(galleryTable);

                    // Checking again after the CREATE is what separates a table that already
                    // existed from the one just made. For example, an old gallery with only id and
                    // name gets coverBgId and createTime, both defaulting to 0.
                    if (tableExists(database, "gallery")) {
                        Log.d("DatabaseHolder", "tableExists gallery");
                        if (!hasColumn(database, "gallery", "name")) {
                            String sql = "ALTER TABLE gallery ADD COLUMN name TEXT";
                            database.execSQL(sql);
                        }
                        if (!hasColumn(database, "gallery", "coverBgId")) {
                            String sql = "ALTER TABLE gallery ADD COLUMN coverBgId INTEGER NOT NULL DEFAULT 0";
                            database.execSQL(sql);
                        }
                        if (!hasColumn(database, "gallery", "createTime")) {
                            String sql = "ALTER TABLE gallery ADD COLUMN createTime INTEGER NOT NULL DEFAULT 0";
                            database.execSQL(sql);
                        }
                    } else {
                        Log.d("DatabaseHolder", "table gallery not exits");
                    }
                } catch (Exception e) {
                    Log.d("DatabaseHolder", "Error when migration: " + e.getMessage());
                    try {
                        if (PermissionHelper.analytics == null) {
                            PhoneCleanApplicationTQC instance = PhoneCleanApplicationTQC.instance2;
                            PermissionHelper.analytics = FirebaseAnalytics.getInstance(PhoneCleanApplicationTQC.instance2);
                        }
                        FirebaseAnalytics firebaseAnalytics = PermissionHelper.analytics;
                        firebaseAnalytics.logEvent("error_when_migration_gallery", new Bundle());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    } catch (OutOfMemoryError e3) {
                        PermissionHelper.analytics = null;
                    }
                }
                try {
                    // The timeModified default is the clock value read when this string is built.
                    // Concatenating it turns that value into a fixed number inside the table
                    // definition.
                    String sql = "CREATE TABLE IF NOT EXISTS album_file_tqc (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, dataUpdate TEXT, folder TEXT, mineType TEXT, time INTEGER NOT NULL DEFAULT 0, latitude REAL NOT NULL DEFAULT 0, longitude REAL NOT NULL DEFAULT 0, size INTEGER NOT NULL DEFAULT 0, duration INTEGER NOT NULL DEFAULT 0, mediaType TEXT, type INTEGER NOT NULL DEFAULT 0, isBin INTEGER NOT NULL DEFAULT 0, isFilter INTEGER NOT NULL DEFAULT 0, displayName TEXT, height INTEGER NOT NULL DEFAULT 0, width INTEGER NOT NULL DEFAULT 0, date INTEGER NOT NULL DEFAULT 0, timeModified INTEGER NOT NULL DEFAULT " + System.currentTimeMillis() + ")";
                    database.execSQL(sql);

                    // Each missing column is added one at a time. If one ALTER throws, the columns
                    // after it in this list are skipped, and the catch below logs
                    // error_when_migration_album.
                    if (tableExists(database, "album_file_tqc")) {
                        if (!hasColumn(database, "album_file_tqc", "dataUpdate")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN dataUpdate TEXT");
                        }
                        if (!hasColumn(database, "album_file_tqc", "mineType")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN mineType TEXT");
                        }
                        if (!hasColumn(database, "album_file_tqc", "latitude")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN latitude REAL NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "longitude")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN longitude REAL NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "size")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN size INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "duration")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "mediaType")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN mediaType TEXT");
                        }
                        if (!hasColumn(database, "album_file_tqc", "type")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "isBin")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN isBin INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "isFilter")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN isFilter INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "displayName")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN displayName TEXT");
                        }
                        if (!hasColumn(database, "album_file_tqc", "height")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN height INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "width")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN width INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "date")) {
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN date INTEGER NOT NULL DEFAULT 0");
                        }
                        if (!hasColumn(database, "album_file_tqc", "timeModified")) {
                            // Existing rows all receive the millisecond time read here. That value
                            // can differ slightly from the one used in the CREATE above.
                            database.execSQL("ALTER TABLE album_file_tqc ADD COLUMN timeModified INTEGER NOT NULL DEFAULT " + System.currentTimeMillis());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        if (PermissionHelper.analytics == null) {
                            PhoneCleanApplicationTQC instance = PhoneCleanApplicationTQC.instance2;
                            PermissionHelper.analytics = FirebaseAnalytics.getInstance(PhoneCleanApplicationTQC.instance2);
                        }
                        FirebaseAnalytics firebaseAnalytics = PermissionHelper.analytics;
                        firebaseAnalytics.logEvent("error_when_migration_album", new Bundle());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    } catch (OutOfMemoryError e3) {
                        PermissionHelper.analytics = null;
                    }
                }
        }
    }

    /**
     * Looks the name up in sqlite_master with a bound argument and treats any matching row as a
     * hit. The cursor is closed on both the normal and the failing path.
     */
    public static final boolean tableExists(SupportSQLiteDatabase database, String tableName) {
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
        boolean exists;
        try {
            // Only the row count matters here. Zero rows means no table of that name, and one or
            // more means it exists.
            exists = cursor.getCount() > 0;
        } catch (Throwable e) {
            // Closes the cursor, keeping the original failure as the primary exception
            kotlin.io.CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        // A null cause means a plain close on the success path.
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return exists;
    }

    /**
     * Reports whether the table currently has the named column by reading the column list of an
     * empty query. The cursor is always closed in the finally block.
     */
    public static final boolean hasColumn(SupportSQLiteDatabase database, String tableName, String columnName) {
        // Stays false if the query throws, so a missing table reads as a missing column.
        boolean z = false;
        Cursor cursor = null;
        try {
            try {
                // An empty result still carries the table's column names
                cursor = database.query("SELECT * FROM " + tableName + " LIMIT 0", new Object[0]);
                // getColumnIndex returns -1 when the name is not among the result's columns. For
                // example, an old gallery table without createTime gives -1, and the result is
                // false.
                z = cursor.getColumnIndex(columnName) != -1;
            } catch (SQLiteException ignored) {
            }
            // The return value is computed before finally runs, so closing the cursor cannot
            // change it.
            return z;
        } finally {
            // The cursor stays null when query threw before assignment, so the null check keeps
            // finally from throwing a NullPointerException.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
