package sqlite;

import android.content.Context;

/**
 * Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper settings (its members are not
 * reachable from outside the library): what ProviderFactory kind 4 reads to build the helper.
 */
public final class OpenHelperHolder {
    public final Context context;
    public final String fileName;
    public final boolean noBackup;
    public final android.database.DatabaseErrorHandler errorHandler;
    public boolean writeAheadLogging;

    public OpenHelperHolder(Context context, String fileName, boolean noBackup,
                            android.database.DatabaseErrorHandler errorHandler) {
        this.context = context;
        this.fileName = fileName;
        this.noBackup = noBackup;
        this.errorHandler = errorHandler;
    }
}
