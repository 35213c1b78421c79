/*
 * Supplies the table creation, table dropping, open, pre-migration and schema-check steps that
 * Room's open helper runs for one of three schemas, chosen by the int selector stored at
 * construction. Each override switches on that selector: 0 handles the WorkSpec table and the five
 * tables that reference it through cascading foreign keys, plus Preference; 1 handles the single
 * locked_app table; and every other value handles the battery history, gallery and album file
 * tables. All methods share the selector and the database instance. Each branch casts that
 * instance to one generated class, so the selector and the instance's type must agree.
 */
package app.db.migration;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.zalravex.solution.phone.clean.applocktqc.db.AppDatabaseTQC_Impl;
import com.zalravex.solution.phone.clean.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;


/**
 * Schema delegate shared by three Room databases: {@code delay} 0 is the WorkManager database,
 * 1 the app lock database and any other value the main app database.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database instance this delegate serves. Every branch casts it to a single generated class.
     * If its runtime type does not match the branch chosen by delay, the first cast throws
     * ClassCastException.
     */
    public final RoomDatabase db;
    /**
     * Picks the schema branch in every method. 0 and 1 have their own cases, and any other value,
     * for example 2 or -1, takes the third schema. It is final, so one delegate serves one schema
     * for its whole life.
     */
    public final int delay;

    /**
     * version goes straight to the superclass. delay and db are only stored, and nothing is
     * checked here, so a mismatched pair only fails later when a method casts db.
     */
    public RoomSchemaDelegate(RoomDatabase db, int version, int delay) {
        super(version);
        this.delay = delay;
        this.db = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase it) {
        // There is no default label. Cases 0 and 1 each return, so only other selector values
        // reach the statements after the switch.
        switch(this.delay) {
            case 0: {
                // Dependency is created before the WorkSpec table it references. SQLite resolves
                // foreign key targets when constraints are enforced, not at CREATE time, so this
                // order is accepted. The composite key stops the same (work, prerequisite) pair
                // from being stored twice.
                it.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each foreign key column of Dependency gets its own non-unique index.
                // onValidateSchema expects these exact index names.
                it.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                it.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Only input_merger_class_name, required_network_type and content_uri_triggers
                // lack NOT NULL. The matching Column entries in onValidateSchema must be the only
                // nullable ones for this table.
                it.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // The two WorkSpec indexes are plain CREATE INDEX statements, so the validation
                // lists them with unique set to false.
                it.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                it.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The key pairs tag with work_spec_id. One work can carry many tags and one tag
                // can mark many works, but a repeated pair violates the key.
                it.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                it.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // The key is work_spec_id alone, so each WorkSpec row has at most one system_id.
                // No extra index is created because the key already covers that column.
                it.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // WorkName has the same shape as WorkTag: a composite key of name and
                // work_spec_id, plus an index on work_spec_id for the foreign key.
                it.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                it.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // One progress blob per work spec, keyed by work_spec_id. The row is removed by
                // the cascade when its WorkSpec row is deleted, once foreign keys are on.
                it.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key. long_value may be null, and the validation marks
                // it notNull false to match.
                it.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Each branch creates its own master table because each schema lives in its own
                // database file.
                it.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at the fixed id, so running this again
                // overwrites the stored hash instead of adding a row.
                it.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            }
            case 1: {
                // packageName is the sole key, so there is one state value per package.
                it.execSQL("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                it.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                it.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '572516d5a60c37c4d7b18be1f91c9b9c')");
                return;
            }
        }
        // id is INTEGER with no NOT NULL and is the sole primary key. In SQLite such a column
        // aliases the rowid, so inserting null assigns a fresh id. The validation lists it as
        // notNull false.
        it.execSQL("CREATE TABLE IF NOT EXISTS `BatteryHistoryReportTQC` (`id` INTEGER, `TIME` INTEGER NOT NULL, `BATTERY_LEVEL` INTEGER NOT NULL, `MODE` INTEGER NOT NULL, `DAY_NO` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // gallery follows the same id pattern as the battery table. name may be null, while
        // coverBgId and createTime are required.
        it.execSQL("CREATE TABLE IF NOT EXISTS `gallery` (`id` INTEGER, `name` TEXT, `coverBgId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT stops SQLite from handing out an id again after its row is deleted. The
        // gallery and battery tables lack it, so they may reuse the largest freed id. latitude and
        // longitude are REAL NOT NULL.
        it.execSQL("CREATE TABLE IF NOT EXISTS `album_file_tqc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT, `dataUpdate` TEXT, `folder` TEXT, `mineType` TEXT, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mediaType` TEXT, `type` INTEGER NOT NULL, `isBin` INTEGER NOT NULL, `isFilter` INTEGER NOT NULL, `displayName` TEXT, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `date` INTEGER NOT NULL, `timeModified` INTEGER NOT NULL)");
        // The third schema writes its own master row with its own identity hash, exactly as the
        // other two branches do.
        it.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        it.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79a1c9fceecef216fb5fd8672f3e9419')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        // Unlike createAllTables, this switch has an explicit default, so the third schema's drops
        // sit inside the switch.
        switch(this.delay) {
            case 0: {
                // IF EXISTS makes each drop a no-op when the table is missing, so a schema that
                // was only partly created still drops without error.
                database.execSQL("DROP TABLE IF EXISTS `Dependency`");
                database.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                database.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                database.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                database.execSQL("DROP TABLE IF EXISTS `WorkName`");
                database.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                database.execSQL("DROP TABLE IF EXISTS `Preference`");
                // Same precondition as everywhere else: the selector is 0, so db must be the
                // WorkManager database class or this cast throws.
                WorkDatabase_Impl workDatabase_Impl1 = (WorkDatabase_Impl) this.db;
                if (WorkDatabase_Impl.j(workDatabase_Impl1) != null) {
                    int n = WorkDatabase_Impl.k(workDatabase_Impl1).size();
                    // Each element is only cast and passed to getClass(). An element that is null
                    // or not a RoomDatabase.Callback throws, and nothing else is done with it.
                    for (int i = 0; i < n; ++i) {
                        ((RoomDatabase.Callback) WorkDatabase_Impl.m(workDatabase_Impl1).get(i)).getClass();
                    }
                }
                // Each case returns so control never falls into the next case's statements.
                return;
            }
            case 1: {
                // locked_app is the only table of this schema, so it is the only drop.
                database.execSQL("DROP TABLE IF EXISTS `locked_app`");
                // A null list skips the loop entirely. The loop runs only when a list is present.
                List callbacks = AppDatabaseTQC_Impl.getCallbacks((AppDatabaseTQC_Impl) this.db);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
            default: {
                // The third schema's three tables are dropped in the order they were created. Each
                // DROP uses IF EXISTS, like the other branches.
                database.execSQL("DROP TABLE IF EXISTS `BatteryHistoryReportTQC`");
                database.execSQL("DROP TABLE IF EXISTS `gallery`");
                database.execSQL("DROP TABLE IF EXISTS `album_file_tqc`");
                // The list is null-checked before iterating, the same as in case 1.
                List callbacks = AppDatabase_Impl.callbacksOnDrop((AppDatabase_Impl) this.db);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database1) {
        // No SQL runs here. Each branch only walks its instance's callback list, after casting db
        // according to the selector.
        switch(this.delay) {
            case 0: {
                // Cast precondition as in the other methods: selector 0 requires the WorkManager
                // database class.
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.db;
                if (WorkDatabase_Impl.n(workDatabase_Impl) != null) {
                    // The element count is read once into n before the loop, so the loop runs
                    // exactly n times.
                    int n = WorkDatabase_Impl.o(workDatabase_Impl).size();
                    for (int i = 0; i < n; ++i) {
                        ((RoomDatabase.Callback) WorkDatabase_Impl.p(workDatabase_Impl).get(i)).getClass();
                    }
                }
                return;
            }
            case 1: {
                // A null result means no callbacks, and the method returns without doing anything
                // else.
                List callbacks = AppDatabaseTQC_Impl.getCallbackList((AppDatabaseTQC_Impl) this.db);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
            default: {
                // The default branch follows the same null-check-then-iterate pattern as case 1.
                List callbacks = AppDatabase_Impl.callbacksOnCreate((AppDatabase_Impl) this.db);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // In every branch, the instance receives the database, then its invalidation tracker is
        // initialised, then callbacks get onOpen. Callbacks therefore run against a fully set-up
        // instance.
        switch(this.delay) {
            case 0: {
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.db;
                WorkDatabase_Impl.q(workDatabase_Impl, database);
                database.execSQL("PRAGMA foreign_keys = ON");
                workDatabase_Impl.internalInitInvalidationTracker(database);
                if (WorkDatabase_Impl.r(workDatabase_Impl) != null) {
                    // n is fixed before the loop, so the number of onOpen calls equals the size
                    // read here.
                    int n = WorkDatabase_Impl.s(workDatabase_Impl).size();
                    for (int i = 0; i < n; ++i) {
                        // Each callback hears the open once, with the database it opened on.
                        ((RoomDatabase.Callback) WorkDatabase_Impl.l(workDatabase_Impl).get(i)).onOpen(database);
                    }
                }
                return;
            }
            case 1: {
                AppDatabaseTQC_Impl appDatabaseTQC_Impl = (AppDatabaseTQC_Impl) this.db;
                AppDatabaseTQC_Impl.setDatabase(appDatabaseTQC_Impl, database);
                appDatabaseTQC_Impl.internalInitInvalidationTracker(database);
                List callbacks = AppDatabaseTQC_Impl.getRegisteredCallbacks(appDatabaseTQC_Impl);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        // Each callback receives the same database object the tracker was
                        // initialised with.
                        callback.onOpen(database);
                    }
                }
                return;
            }
            default: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.db;
                AppDatabase_Impl.setDatabase(appDatabase_Impl, database);
                appDatabase_Impl.internalInitInvalidationTracker(database);
                List callbacks = AppDatabase_Impl.callbacksOnOpen(appDatabase_Impl);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        // Callbacks are called in list order, each once, with the opened database.
                        callback.onOpen(database);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        // All three branches make the same call, so the selector does not change what happens
        // here. The switch only mirrors the structure of the other methods.
        switch(this.delay) {
            case 0: {
                DBUtil.dropFtsSyncTriggers(database);
                return;
            }
            case 1: {
                DBUtil.dropFtsSyncTriggers(database);
                return;
            }
        }
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        TableInfo expected;
        TableInfo found;
        HashSet<TableInfo.ForeignKey> foreignKeys;
        HashSet<TableInfo.Index> indices;
        switch(this.delay) {
            case 0: {
                // One string serves as both the delete and update action of every foreign key
                // here, matching ON UPDATE CASCADE ON DELETE CASCADE in the CREATE statements.
                String cascade = "CASCADE";
                HashMap<String, TableInfo.Column> dependencyColumns = new HashMap<String, TableInfo.Column>(2);
                // The fourth argument is the column's position in the primary key, with 0 meaning
                // not in the key. work_spec_id is 1 and prerequisite_id is 2, following the order
                // in PRIMARY KEY(`work_spec_id`, `prerequisite_id`).
                dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                // Two foreign keys both point at WorkSpec.id, one per column, matching the two
                // FOREIGN KEY clauses of the Dependency CREATE.
                foreignKeys = new HashSet<TableInfo.ForeignKey>(2);
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", cascade, cascade, Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                indices = new HashSet<TableInfo.Index>(2);
                // Index names must equal those in the CREATE INDEX statements, and unique is false
                // because those statements are not CREATE UNIQUE INDEX.
                indices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                indices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                expected = new TableInfo("Dependency", dependencyColumns, foreignKeys, indices);
                found = TableInfo.read(database, "Dependency");
                // A table that does not exist, or differs in any column, key or index, leads to
                // this mismatch branch.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                // The map holds 25 entries, one per WorkSpec column. Only id has key position 1,
                // and only three columns are marked notNull false.
                HashMap<String, TableInfo.Column> workSpecMap = new HashMap<String, TableInfo.Column>(25);
                workSpecMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                workSpecMap.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                workSpecMap.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                // notNull false here corresponds to input_merger_class_name having no NOT NULL in
                // the CREATE. Flipping either side alone would make validation fail.
                workSpecMap.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                workSpecMap.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                workSpecMap.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                workSpecMap.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                workSpecMap.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                workSpecMap.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                workSpecMap.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                workSpecMap.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                workSpecMap.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                workSpecMap.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                workSpecMap.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                workSpecMap.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                workSpecMap.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                workSpecMap.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                workSpecMap.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                workSpecMap.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                workSpecMap.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                workSpecMap.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                workSpecMap.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                workSpecMap.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                workSpecMap.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                workSpecMap.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec is the referenced table and declares no foreign keys itself, so the
                // expected set is empty.
                foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                indices = new HashSet<TableInfo.Index>(2);
                indices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                indices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                expected = new TableInfo("WorkSpec", workSpecMap, foreignKeys, indices);
                found = TableInfo.read(database, "WorkSpec");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, TableInfo.Column> workTagColumns = new HashMap<String, TableInfo.Column>(2);
                workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                // The set is rebuilt for every table rather than reused, because each expected
                // TableInfo is built from the sets current at that point.
                foreignKeys = new HashSet<TableInfo.ForeignKey>(1);
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                indices = new HashSet<TableInfo.Index>(1);
                indices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                expected = new TableInfo("WorkTag", workTagColumns, foreignKeys, indices);
                found = TableInfo.read(database, "WorkTag");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, TableInfo.Column> systemIdColumns = new HashMap<String, TableInfo.Column>(2);
                systemIdColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                systemIdColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                foreignKeys = new HashSet<TableInfo.ForeignKey>(1);
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo has no CREATE INDEX, so the expected index set is empty. Its
                // primary key needs no index entry.
                indices = new HashSet<TableInfo.Index>(0);
                expected = new TableInfo("SystemIdInfo", systemIdColumns, foreignKeys, indices);
                found = TableInfo.read(database, "SystemIdInfo");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, TableInfo.Column> workNameColumns = new HashMap<String, TableInfo.Column>(2);
                workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                foreignKeys = new HashSet<TableInfo.ForeignKey>(1);
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                indices = new HashSet<TableInfo.Index>(1);
                indices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                expected = new TableInfo("WorkName", workNameColumns, foreignKeys, indices);
                found = TableInfo.read(database, "WorkName");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, TableInfo.Column> progressColumns = new HashMap<String, TableInfo.Column>(2);
                progressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                progressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                foreignKeys = new HashSet<TableInfo.ForeignKey>(1);
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", cascade, cascade, Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // WorkProgress, like SystemIdInfo, is keyed only by work_spec_id and has no
                // created index.
                indices = new HashSet<TableInfo.Index>(0);
                expected = new TableInfo("WorkProgress", progressColumns, foreignKeys, indices);
                found = TableInfo.read(database, "WorkProgress");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap<String, TableInfo.Column> preferenceColumns = new HashMap<String, TableInfo.Column>(2);
                preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                // Preference has neither foreign keys nor indexes, so both expected sets are
                // empty.
                foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                indices = new HashSet<TableInfo.Index>(0);
                expected = new TableInfo("Preference", preferenceColumns, foreignKeys, indices);
                found = TableInfo.read(database, "Preference");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                // Reached only when all seven tables matched. A valid result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            case 1: {
                // Two columns: packageName is key position 1, and state is a required INTEGER.
                HashMap<String, TableInfo.Column> localMap = new HashMap<String, TableInfo.Column>(2);
                localMap.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
                localMap.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                indices = new HashSet<TableInfo.Index>(0);
                expected = new TableInfo("locked_app", localMap, foreignKeys, indices);
                found = TableInfo.read(database, "locked_app");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "locked_app(com.zalravex.solution.phone.clean.applocktqc.db.LockedAppEntityTQC).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                // With its single table matching, the locked_app schema is valid.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }
        // Reached for every selector other than 0 and 1. The three tables are checked in creation
        // order.
        HashMap<String, TableInfo.Column> reportMap = new HashMap<String, TableInfo.Column>(5);
        // notNull false with key position 1 matches the nullable `id` INTEGER declared as PRIMARY
        // KEY(`id`) in the CREATE.
        reportMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        reportMap.put("TIME", new TableInfo.Column("TIME", "INTEGER", true, 0, null, 1));
        reportMap.put("BATTERY_LEVEL", new TableInfo.Column("BATTERY_LEVEL", "INTEGER", true, 0, null, 1));
        reportMap.put("MODE", new TableInfo.Column("MODE", "INTEGER", true, 0, null, 1));
        reportMap.put("DAY_NO", new TableInfo.Column("DAY_NO", "INTEGER", true, 0, null, 1));
        foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        indices = new HashSet<TableInfo.Index>(0);
        expected = new TableInfo("BatteryHistoryReportTQC", reportMap, foreignKeys, indices);
        found = TableInfo.read(database, "BatteryHistoryReportTQC");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "BatteryHistoryReportTQC(com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // gallery has four columns. name is the only nullable one besides id.
        HashMap<String, TableInfo.Column> galleryColumns = new HashMap<String, TableInfo.Column>(4);
        galleryColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        galleryColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        galleryColumns.put("coverBgId", new TableInfo.Column("coverBgId", "INTEGER", true, 0, null, 1));
        galleryColumns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        indices = new HashSet<TableInfo.Index>(0);
        expected = new TableInfo("gallery", galleryColumns, foreignKeys, indices);
        found = TableInfo.read(database, "gallery");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "gallery(com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // The map holds 19 entries, one per album_file_tqc column, in the same order as the
        // CREATE.
        HashMap<String, TableInfo.Column> hashMapForFiles = new HashMap<String, TableInfo.Column>(19);
        // The Column entry records name, type, nullability, key position and default only, so the
        // CREATE's AUTOINCREMENT clause has no counterpart in this check.
        hashMapForFiles.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMapForFiles.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        hashMapForFiles.put("dataUpdate", new TableInfo.Column("dataUpdate", "TEXT", false, 0, null, 1));
        hashMapForFiles.put("folder", new TableInfo.Column("folder", "TEXT", false, 0, null, 1));
        hashMapForFiles.put("mineType", new TableInfo.Column("mineType", "TEXT", false, 0, null, 1));
        hashMapForFiles.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // latitude and longitude are checked as REAL and required, matching REAL NOT NULL in the
        // CREATE.
        hashMapForFiles.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        hashMapForFiles.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        hashMapForFiles.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        hashMapForFiles.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        hashMapForFiles.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, 1));
        hashMapForFiles.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMapForFiles.put("isBin", new TableInfo.Column("isBin", "INTEGER", true, 0, null, 1));
        hashMapForFiles.put("isFilter", new TableInfo.Column("isFilter", "INTEGER", true, 0, null, 1));
        hashMapForFiles.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        hashMapForFiles.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        hashMapForFiles.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        hashMapForFiles.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        hashMapForFiles.put("timeModified", new TableInfo.Column("timeModified", "INTEGER", true, 0, null, 1));
        foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        indices = new HashSet<TableInfo.Index>(0);
        expected = new TableInfo("album_file_tqc", hashMapForFiles, foreignKeys, indices);
        found = TableInfo.read(database, "album_file_tqc");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "album_file_tqc(com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // All three tables of the third schema matched, so the schema is reported valid with no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
