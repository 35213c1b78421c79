// Stand-in for WorkManager's generated database class (androidx.work:work-runtime), which the build
// does not carry. The app's shared Room schema delegate names it for its WorkManager schema; only
// the static accessors that delegate calls are here. Nothing in the app opens this database.
package androidx.work.impl;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public abstract class WorkDatabase_Impl extends RoomDatabase {
    public static List j(WorkDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List k(WorkDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List l(WorkDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List m(WorkDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List n(WorkDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List o(WorkDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List p(WorkDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void q(WorkDatabase_Impl database, SupportSQLiteDatabase sqliteDatabase) {
        database.mDatabase = sqliteDatabase;
    }

    public static List r(WorkDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List s(WorkDatabase_Impl database) {
        return database.mCallbacks;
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
