package app.lockedapp;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes locked_app for AppDatabaseTQC_Impl, which builds it with kind 0 (the only kind).
 * Every statement takes its values as bound parameters.
 */
public final class LockedAppDao {
    public final RoomDatabase db;
    public final int kind;

    public LockedAppDao(RoomDatabase db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    /** All rows, in table order. */
    public final List<LockedAppEntity> getAll() {
        db.assertNotSuspendingTransaction();
        ArrayList<LockedAppEntity> list = new ArrayList<>();
        Cursor cursor = db.query("SELECT * FROM locked_app", null);
        try {
            int packageIndex = cursor.getColumnIndexOrThrow("packageName");
            int stateIndex = cursor.getColumnIndexOrThrow("state");
            while (cursor.moveToNext()) {
                list.add(new LockedAppEntity(cursor.getString(packageIndex), cursor.getInt(stateIndex)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Adds the row, replacing one with the same package. */
    public final void insert(LockedAppEntity entity) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement("INSERT OR REPLACE INTO `locked_app` (`packageName`,`state`) VALUES (?,?)");
        db.beginTransaction();
        try {
            statement.bindString(1, entity.packageName);
            statement.bindLong(2, entity.state);
            statement.executeInsert();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            closeStatement(statement);
        }
    }

    /** Removes the row of the package, if any. */
    public final void delete(String packageName) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement("DELETE FROM locked_app WHERE packageName = ?");
        db.beginTransaction();
        try {
            statement.bindString(1, packageName);
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            closeStatement(statement);
        }
    }

    private static void closeStatement(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (IOException ignored) {
        }
    }
}
