/*
 * Opens LargeAppDatabase.db at schema version 2 and creates the simplifiedapp table, whose columns
 * COLUMNS lists in table order.
 */
package app.simplified;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SimplifiedAppDatabase extends SQLiteOpenHelper {
    public static final String[] COLUMNS = {"_id", "apk_path", "last_updated", "pkginfo"};

    public SimplifiedAppDatabase(Context context) {
        super(context, "LargeAppDatabase.db", null, 2);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        // The UNIQUE constraint on apk_path rejects a second row with the same path.
        database.execSQL("CREATE TABLE IF NOT EXISTS simplifiedapp ( _id INTEGER PRIMARY KEY AUTOINCREMENT, apk_path TEXT UNIQUE, last_updated TEXT, pkginfo TEXT)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any target version above 1 reruns the IF NOT EXISTS create. An existing table and its
        // rows are kept, and only a missing table is added.
        if (newVersion > 1) {
            database.execSQL("CREATE TABLE IF NOT EXISTS simplifiedapp ( _id INTEGER PRIMARY KEY AUTOINCREMENT, apk_path TEXT UNIQUE, last_updated TEXT, pkginfo TEXT)");
        }
    }
}
