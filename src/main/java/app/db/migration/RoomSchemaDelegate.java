package app.db.migration;

import androidx.room.RoomDatabase;
import androidx.room.s_2;
import androidx.room.t_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.zalravex.solution.phone.clean.applocktqc.db.AppDatabaseTQC_Impl;
import com.zalravex.solution.phone.clean.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import schema.ColumnSpec;
import schema.ForeignKeySpec;
import schema.IndexSpec;
import schema.TableSpec;
import sqlite.SqlDatabase;
import util.DbUtils;

/**
 * Schema delegate shared by three Room databases: {@code delay} 0 is the WorkManager database,
 * 1 the app lock database and any other value the main app database.
 */
public final class RoomSchemaDelegate extends s_2 {
    /**
     * Cast to WorkDatabase_Impl, AppDatabaseTQC_Impl or AppDatabase_Impl according to delay. A
     * database of the wrong class for the given delay throws ClassCastException in the drop,
     * callback and open methods.
     */
    public final RoomDatabase db;
    /**
     * Selects the schema in every method. 0 and 1 pick their own case, and any other value runs
     * the code after the switch, which acts as the default.
     */
    public final int delay;

    /**
     * delay is stored before db. The version goes to the superclass unchanged, with a fixed 0 as
     * the second argument.
     */
    public RoomSchemaDelegate(RoomDatabase db, int version, int delay) {
        super(version, 0);
        this.delay = delay;
        this.db = db;
    }

    /**
     * Creates every table, index and the room_master_table row for the schema chosen by delay.
     * Each statement uses IF NOT EXISTS or OR REPLACE, so running it on a database that already
     * holds these objects does not fail.
     */
    @Override
    public final void e(SqlDatabase it) {
        switch(this.delay) {
            case 0: {
                // Dependency names WorkSpec in its foreign keys before WorkSpec is created. SQLite
                // accepts this because a foreign key's parent table is looked up when rows are
                // written, not when the child table is created.
                it.execSql("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                it.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                it.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                it.execSql("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                it.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                it.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                it.execSql("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                it.execSql("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                it.execSql("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                it.execSql("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                it.execSql("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                it.execSql("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                it.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The hash row always uses id 42, and INSERT OR REPLACE overwrites it. Repeated
                // runs therefore keep one row with that id, holding the hash written by this case.
                it.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                it.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            }
            case 1: {
                it.execSql("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                it.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                it.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '572516d5a60c37c4d7b18be1f91c9b9c')");
                return;
            }
        }
        // Reached for any delay other than 0 or 1. It creates the three main app tables and writes
        // their own hash to row 42.
        it.execSql("CREATE TABLE IF NOT EXISTS `BatteryHistoryReportTQC` (`id` INTEGER, `TIME` INTEGER NOT NULL, `BATTERY_LEVEL` INTEGER NOT NULL, `MODE` INTEGER NOT NULL, `DAY_NO` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        it.execSql("CREATE TABLE IF NOT EXISTS `gallery` (`id` INTEGER, `name` TEXT, `coverBgId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, unlike the plain
        // INTEGER primary keys of the two tables above.
        it.execSql("CREATE TABLE IF NOT EXISTS `album_file_tqc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT, `dataUpdate` TEXT, `folder` TEXT, `mineType` TEXT, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mediaType` TEXT, `type` INTEGER NOT NULL, `isBin` INTEGER NOT NULL, `isFilter` INTEGER NOT NULL, `displayName` TEXT, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `date` INTEGER NOT NULL, `timeModified` INTEGER NOT NULL)");
        it.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        it.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79a1c9fceecef216fb5fd8672f3e9419')");
    }

    /**
     * Drops every table of the chosen schema, then walks the owning database's callback list.
     * Indices are removed with their tables, so no DROP INDEX is issued.
     */
    @Override
    public final void f(SqlDatabase database) {
        switch(this.delay) {
            case 0: {
                database.execSql("DROP TABLE IF EXISTS `Dependency`");
                database.execSql("DROP TABLE IF EXISTS `WorkSpec`");
                database.execSql("DROP TABLE IF EXISTS `WorkTag`");
                database.execSql("DROP TABLE IF EXISTS `SystemIdInfo`");
                database.execSql("DROP TABLE IF EXISTS `WorkName`");
                database.execSql("DROP TABLE IF EXISTS `WorkProgress`");
                database.execSql("DROP TABLE IF EXISTS `Preference`");
                // The loop runs only when j returns non-null. Its bound is the size of k's result,
                // and its elements come from m.
                WorkDatabase_Impl workDatabase_Impl1 = (WorkDatabase_Impl) this.db;
                if (WorkDatabase_Impl.j(workDatabase_Impl1) != null) {
                    int n = WorkDatabase_Impl.k(workDatabase_Impl1).size();
                    // Each element is only cast and passed to getClass(). An element that is null
                    // or not a DatabaseCallback throws, and nothing else is done with it.
                    for (int i = 0; i < n; ++i) {
                        ((DatabaseCallback) WorkDatabase_Impl.m(workDatabase_Impl1).get(i)).getClass();
                    }
                }
                return;
            }
            case 1: {
                database.execSql("DROP TABLE IF EXISTS `locked_app`");
                // A null list skips the loop, and an empty list leaves it with nothing to do.
                List callbacks = AppDatabaseTQC_Impl.d((AppDatabaseTQC_Impl) this.db);
                if (callbacks != null) {
                    for (DatabaseCallback callback : (List<DatabaseCallback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
            default: {
                database.execSql("DROP TABLE IF EXISTS `BatteryHistoryReportTQC`");
                database.execSql("DROP TABLE IF EXISTS `gallery`");
                database.execSql("DROP TABLE IF EXISTS `album_file_tqc`");
                List callbacks = AppDatabase_Impl.c((AppDatabase_Impl) this.db);
                if (callbacks != null) {
                    for (DatabaseCallback callback : (List<DatabaseCallback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
        }
    }

    /**
     * Walks a callback list with the same null guard as the drop method, without running any SQL.
     */
    @Override
    public final void i(SqlDatabase database1) {
        switch(this.delay) {
            case 0: {
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.db;
                if (WorkDatabase_Impl.n(workDatabase_Impl) != null) {
                    int n = WorkDatabase_Impl.o(workDatabase_Impl).size();
                    for (int i = 0; i < n; ++i) {
                        ((DatabaseCallback) WorkDatabase_Impl.p(workDatabase_Impl).get(i)).getClass();
                    }
                }
                return;
            }
            case 1: {
                List callbacks = AppDatabaseTQC_Impl.e((AppDatabaseTQC_Impl) this.db);
                if (callbacks != null) {
                    for (DatabaseCallback callback : (List<DatabaseCallback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
            default: {
                List callbacks = AppDatabase_Impl.d((AppDatabase_Impl) this.db);
                if (callbacks != null) {
                    for (DatabaseCallback callback : (List<DatabaseCallback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
        }
    }

    /**
     * In each case the database handle goes to the static helper first, then the invalidation
     * tracker is initialised, then onOpen runs once per callback.
     */
    @Override
    public final void j(SqlDatabase database) {
        switch(this.delay) {
            case 0: {
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.db;
                WorkDatabase_Impl.q(workDatabase_Impl, database);
                database.execSql("PRAGMA foreign_keys = ON");
                workDatabase_Impl.internalInitInvalidationTracker(database);
                if (WorkDatabase_Impl.r(workDatabase_Impl) != null) {
                    int n = WorkDatabase_Impl.s(workDatabase_Impl).size();
                    for (int i = 0; i < n; ++i) {
                        ((DatabaseCallback) WorkDatabase_Impl.l(workDatabase_Impl).get(i)).getClass();
                        // onOpen is static and takes the database, not the list element. With
                        // three callbacks it runs three times on the same database.
                        DatabaseCallback.onOpen(database);
                    }
                }
                return;
            }
            case 1: {
                AppDatabaseTQC_Impl appDatabaseTQC_Impl = (AppDatabaseTQC_Impl) this.db;
                AppDatabaseTQC_Impl.f(appDatabaseTQC_Impl, database);
                appDatabaseTQC_Impl.internalInitInvalidationTracker(database);
                List callbacks = AppDatabaseTQC_Impl.g(appDatabaseTQC_Impl);
                if (callbacks != null) {
                    for (DatabaseCallback callback : (List<DatabaseCallback>) callbacks) {
                        callback.getClass();
                        DatabaseCallback.onOpen(database);
                    }
                }
                return;
            }
            default: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.db;
                AppDatabase_Impl.e(appDatabase_Impl, database);
                appDatabase_Impl.internalInitInvalidationTracker(database);
                List callbacks = AppDatabase_Impl.f(appDatabase_Impl);
                if (callbacks != null) {
                    for (DatabaseCallback callback : (List<DatabaseCallback>) callbacks) {
                        callback.getClass();
                        DatabaseCallback.onOpen(database);
                    }
                }
                return;
            }
        }
    }

    /**
     * All three branches make the same call, so delay does not change what this method does.
     */
    @Override
    public final void k(SqlDatabase database) {
        switch(this.delay) {
            case 0: {
                DbUtils.beforeMigration(database);
                return;
            }
            case 1: {
                DbUtils.beforeMigration(database);
                return;
            }
        }
        DbUtils.beforeMigration(database);
    }

    /**
     * Compares each table found in the database with the layout built here, one table at a time.
     * The first mismatch returns false with both layouts in the message, and the tables after it
     * are not checked. True with a null message is returned only when every table of the schema
     * matched.
     */
    @Override
    public final t_2 l(SqlDatabase database) {
        TableSpec expected;
        TableSpec found;
        HashSet<ForeignKeySpec> foreignKeys;
        HashSet<IndexSpec> indices;
        switch(this.delay) {
            case 0: {
                // One string serves as both the update and the delete action, matching ON UPDATE
                // CASCADE ON DELETE CASCADE in the SQL.
                String cascade = "CASCADE";
                HashMap<String, ColumnSpec> dependencyColumns = new HashMap<String, ColumnSpec>(2);
                // The first argument follows the table's PRIMARY KEY clause: 1 and 2 for the two
                // key columns here, 0 for columns outside the key. The fifth argument is true
                // exactly for the NOT NULL columns of the SQL in the create method.
                dependencyColumns.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                dependencyColumns.put("prerequisite_id", new ColumnSpec(2, "prerequisite_id", "TEXT", null, true, 1));
                foreignKeys = new HashSet<ForeignKeySpec>(2);
                // Both keys point at WorkSpec.id but start from different columns. This gives the
                // expected set two entries, matching the two FOREIGN KEY clauses in the Dependency
                // SQL.
                foreignKeys.add(new ForeignKeySpec("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                foreignKeys.add(new ForeignKeySpec("WorkSpec", cascade, cascade, Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                indices = new HashSet<IndexSpec>(2);
                indices.add(new IndexSpec("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                indices.add(new IndexSpec("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                expected = new TableSpec("Dependency", dependencyColumns, foreignKeys, indices);
                found = TableSpec.read(database, "Dependency");
                // found is whatever read returns for this table name. Any difference from expected
                // in column type, nullability, key position, foreign key or index ends the check
                // here.
                if (!expected.equals(found)) {
                    return new t_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                // Capacity 25 equals the number of WorkSpec columns. Every column in the CREATE
                // statement needs an entry with the same name, type and nullability, or the
                // comparison fails.
                HashMap<String, ColumnSpec> workSpecMap = new HashMap<String, ColumnSpec>(25);
                workSpecMap.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
                workSpecMap.put("state", new ColumnSpec(0, "state", "INTEGER", null, true, 1));
                workSpecMap.put("worker_class_name", new ColumnSpec(0, "worker_class_name", "TEXT", null, true, 1));
                workSpecMap.put("input_merger_class_name", new ColumnSpec(0, "input_merger_class_name", "TEXT", null, false, 1));
                workSpecMap.put("input", new ColumnSpec(0, "input", "BLOB", null, true, 1));
                workSpecMap.put("output", new ColumnSpec(0, "output", "BLOB", null, true, 1));
                workSpecMap.put("initial_delay", new ColumnSpec(0, "initial_delay", "INTEGER", null, true, 1));
                workSpecMap.put("interval_duration", new ColumnSpec(0, "interval_duration", "INTEGER", null, true, 1));
                workSpecMap.put("flex_duration", new ColumnSpec(0, "flex_duration", "INTEGER", null, true, 1));
                workSpecMap.put("run_attempt_count", new ColumnSpec(0, "run_attempt_count", "INTEGER", null, true, 1));
                workSpecMap.put("backoff_policy", new ColumnSpec(0, "backoff_policy", "INTEGER", null, true, 1));
                workSpecMap.put("backoff_delay_duration", new ColumnSpec(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                workSpecMap.put("period_start_time", new ColumnSpec(0, "period_start_time", "INTEGER", null, true, 1));
                workSpecMap.put("minimum_retention_duration", new ColumnSpec(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                workSpecMap.put("schedule_requested_at", new ColumnSpec(0, "schedule_requested_at", "INTEGER", null, true, 1));
                workSpecMap.put("run_in_foreground", new ColumnSpec(0, "run_in_foreground", "INTEGER", null, true, 1));
                workSpecMap.put("out_of_quota_policy", new ColumnSpec(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                workSpecMap.put("required_network_type", new ColumnSpec(0, "required_network_type", "INTEGER", null, false, 1));
                workSpecMap.put("requires_charging", new ColumnSpec(0, "requires_charging", "INTEGER", null, true, 1));
                workSpecMap.put("requires_device_idle", new ColumnSpec(0, "requires_device_idle", "INTEGER", null, true, 1));
                workSpecMap.put("requires_battery_not_low", new ColumnSpec(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                workSpecMap.put("requires_storage_not_low", new ColumnSpec(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                workSpecMap.put("trigger_content_update_delay", new ColumnSpec(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                workSpecMap.put("trigger_max_content_delay", new ColumnSpec(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                workSpecMap.put("content_uri_triggers", new ColumnSpec(0, "content_uri_triggers", "BLOB", null, false, 1));
                // WorkSpec references no other table, so its expected foreign key set is empty.
                // Its two indices must match the two CREATE INDEX statements for WorkSpec.
                foreignKeys = new HashSet<ForeignKeySpec>(0);
                indices = new HashSet<IndexSpec>(2);
                indices.add(new IndexSpec("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                indices.add(new IndexSpec("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                expected = new TableSpec("WorkSpec", workSpecMap, foreignKeys, indices);
                found = TableSpec.read(database, "WorkSpec");
                if (!expected.equals(found)) {
                    return new t_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, ColumnSpec> workTagColumns = new HashMap<String, ColumnSpec>(2);
                workTagColumns.put("tag", new ColumnSpec(1, "tag", "TEXT", null, true, 1));
                workTagColumns.put("work_spec_id", new ColumnSpec(2, "work_spec_id", "TEXT", null, true, 1));
                foreignKeys = new HashSet<ForeignKeySpec>(1);
                foreignKeys.add(new ForeignKeySpec("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                indices = new HashSet<IndexSpec>(1);
                indices.add(new IndexSpec("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                expected = new TableSpec("WorkTag", workTagColumns, foreignKeys, indices);
                found = TableSpec.read(database, "WorkTag");
                if (!expected.equals(found)) {
                    return new t_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, ColumnSpec> systemIdColumns = new HashMap<String, ColumnSpec>(2);
                systemIdColumns.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                systemIdColumns.put("system_id", new ColumnSpec(0, "system_id", "INTEGER", null, true, 1));
                foreignKeys = new HashSet<ForeignKeySpec>(1);
                foreignKeys.add(new ForeignKeySpec("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo and WorkProgress get no CREATE INDEX in the create method, so their
                // expected index sets stay empty.
                indices = new HashSet<IndexSpec>(0);
                expected = new TableSpec("SystemIdInfo", systemIdColumns, foreignKeys, indices);
                found = TableSpec.read(database, "SystemIdInfo");
                if (!expected.equals(found)) {
                    return new t_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, ColumnSpec> workNameColumns = new HashMap<String, ColumnSpec>(2);
                workNameColumns.put("name", new ColumnSpec(1, "name", "TEXT", null, true, 1));
                workNameColumns.put("work_spec_id", new ColumnSpec(2, "work_spec_id", "TEXT", null, true, 1));
                foreignKeys = new HashSet<ForeignKeySpec>(1);
                foreignKeys.add(new ForeignKeySpec("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                indices = new HashSet<IndexSpec>(1);
                indices.add(new IndexSpec("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                expected = new TableSpec("WorkName", workNameColumns, foreignKeys, indices);
                found = TableSpec.read(database, "WorkName");
                if (!expected.equals(found)) {
                    return new t_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, ColumnSpec> progressColumns = new HashMap<String, ColumnSpec>(2);
                progressColumns.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                progressColumns.put("progress", new ColumnSpec(0, "progress", "BLOB", null, true, 1));
                foreignKeys = new HashSet<ForeignKeySpec>(1);
                foreignKeys.add(new ForeignKeySpec("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                indices = new HashSet<IndexSpec>(0);
                expected = new TableSpec("WorkProgress", progressColumns, foreignKeys, indices);
                found = TableSpec.read(database, "WorkProgress");
                if (!expected.equals(found)) {
                    return new t_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, ColumnSpec> preferenceColumns = new HashMap<String, ColumnSpec>(2);
                preferenceColumns.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
                preferenceColumns.put("long_value", new ColumnSpec(0, "long_value", "INTEGER", null, false, 1));
                foreignKeys = new HashSet<ForeignKeySpec>(0);
                indices = new HashSet<IndexSpec>(0);
                expected = new TableSpec("Preference", preferenceColumns, foreignKeys, indices);
                found = TableSpec.read(database, "Preference");
                if (!expected.equals(found)) {
                    return new t_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                // Reached only when all seven WorkManager tables matched in the order they are
                // checked above.
                return new t_2(true, null);
            }
            case 1: {
                HashMap<String, ColumnSpec> localMap = new HashMap<String, ColumnSpec>(2);
                localMap.put("packageName", new ColumnSpec(1, "packageName", "TEXT", null, true, 1));
                localMap.put("state", new ColumnSpec(0, "state", "INTEGER", null, true, 1));
                foreignKeys = new HashSet<ForeignKeySpec>(0);
                indices = new HashSet<IndexSpec>(0);
                expected = new TableSpec("locked_app", localMap, foreignKeys, indices);
                found = TableSpec.read(database, "locked_app");
                // The message pairs the table name with the entity class name, then shows both
                // layouts for comparison.
                if (!expected.equals(found)) {
                    return new t_2(false, "locked_app(com.zalravex.solution.phone.clean.applocktqc.db.LockedAppEntityTQC).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new t_2(true, null);
            }
        }
        // Checked first for the default schema. A mismatch here returns before gallery and
        // album_file_tqc are compared.
        HashMap<String, ColumnSpec> reportMap = new HashMap<String, ColumnSpec>(5);
        // id is the primary key yet the fifth argument is false, because the SQL declares it
        // INTEGER without NOT NULL. The same holds for gallery.id and album_file_tqc.id.
        reportMap.put("id", new ColumnSpec(1, "id", "INTEGER", null, false, 1));
        reportMap.put("TIME", new ColumnSpec(0, "TIME", "INTEGER", null, true, 1));
        reportMap.put("BATTERY_LEVEL", new ColumnSpec(0, "BATTERY_LEVEL", "INTEGER", null, true, 1));
        reportMap.put("MODE", new ColumnSpec(0, "MODE", "INTEGER", null, true, 1));
        reportMap.put("DAY_NO", new ColumnSpec(0, "DAY_NO", "INTEGER", null, true, 1));
        foreignKeys = new HashSet<ForeignKeySpec>(0);
        indices = new HashSet<IndexSpec>(0);
        expected = new TableSpec("BatteryHistoryReportTQC", reportMap, foreignKeys, indices);
        found = TableSpec.read(database, "BatteryHistoryReportTQC");
        if (!expected.equals(found)) {
            return new t_2(false, "BatteryHistoryReportTQC(com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // Four entries matching the four gallery columns. Only coverBgId and createTime are NOT
        // NULL.
        HashMap<String, ColumnSpec> galleryColumns = new HashMap<String, ColumnSpec>(4);
        galleryColumns.put("id", new ColumnSpec(1, "id", "INTEGER", null, false, 1));
        galleryColumns.put("name", new ColumnSpec(0, "name", "TEXT", null, false, 1));
        galleryColumns.put("coverBgId", new ColumnSpec(0, "coverBgId", "INTEGER", null, true, 1));
        galleryColumns.put("createTime", new ColumnSpec(0, "createTime", "INTEGER", null, true, 1));
        foreignKeys = new HashSet<ForeignKeySpec>(0);
        indices = new HashSet<IndexSpec>(0);
        expected = new TableSpec("gallery", galleryColumns, foreignKeys, indices);
        found = TableSpec.read(database, "gallery");
        if (!expected.equals(found)) {
            return new t_2(false, "gallery(com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // Nineteen entries, one per column of album_file_tqc. Names such as mineType must keep the
        // exact spelling used in the SQL.
        HashMap<String, ColumnSpec> hashMapForFiles = new HashMap<String, ColumnSpec>(19);
        hashMapForFiles.put("id", new ColumnSpec(1, "id", "INTEGER", null, false, 1));
        hashMapForFiles.put("data", new ColumnSpec(0, "data", "TEXT", null, false, 1));
        hashMapForFiles.put("dataUpdate", new ColumnSpec(0, "dataUpdate", "TEXT", null, false, 1));
        hashMapForFiles.put("folder", new ColumnSpec(0, "folder", "TEXT", null, false, 1));
        hashMapForFiles.put("mineType", new ColumnSpec(0, "mineType", "TEXT", null, false, 1));
        hashMapForFiles.put("time", new ColumnSpec(0, "time", "INTEGER", null, true, 1));
        hashMapForFiles.put("latitude", new ColumnSpec(0, "latitude", "REAL", null, true, 1));
        hashMapForFiles.put("longitude", new ColumnSpec(0, "longitude", "REAL", null, true, 1));
        hashMapForFiles.put("size", new ColumnSpec(0, "size", "INTEGER", null, true, 1));
        hashMapForFiles.put("duration", new ColumnSpec(0, "duration", "INTEGER", null, true, 1));
        hashMapForFiles.put("mediaType", new ColumnSpec(0, "mediaType", "TEXT", null, false, 1));
        hashMapForFiles.put("type", new ColumnSpec(0, "type", "INTEGER", null, true, 1));
        hashMapForFiles.put("isBin", new ColumnSpec(0, "isBin", "INTEGER", null, true, 1));
        hashMapForFiles.put("isFilter", new ColumnSpec(0, "isFilter", "INTEGER", null, true, 1));
        hashMapForFiles.put("displayName", new ColumnSpec(0, "displayName", "TEXT", null, false, 1));
        hashMapForFiles.put("height", new ColumnSpec(0, "height", "INTEGER", null, true, 1));
        hashMapForFiles.put("width", new ColumnSpec(0, "width", "INTEGER", null, true, 1));
        hashMapForFiles.put("date", new ColumnSpec(0, "date", "INTEGER", null, true, 1));
        hashMapForFiles.put("timeModified", new ColumnSpec(0, "timeModified", "INTEGER", null, true, 1));
        foreignKeys = new HashSet<ForeignKeySpec>(0);
        indices = new HashSet<IndexSpec>(0);
        expected = new TableSpec("album_file_tqc", hashMapForFiles, foreignKeys, indices);
        found = TableSpec.read(database, "album_file_tqc");
        if (!expected.equals(found)) {
            return new t_2(false, "album_file_tqc(com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new t_2(true, null);
    }
}
