package sqlite;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper.OpenHelper: a plain SQLiteOpenHelper
 * at version 1 that keeps the opened database in its reference holder.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final ref.ReferenceHolder holder;

    public DatabaseOpenHelper(Context context, String name, ref.ReferenceHolder holder, DatabaseErrorHandler errorHandler) {
        super(context, name, null, 1, errorHandler);
        this.holder = holder;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        holder.value = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        holder.value = db;
    }
}
