package app.resource;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import J2.AppContext;
import app.util.strings.PathJoiner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens and seeds SQLite databases in the app's database directory; failures are swallowed and
 * reported as null or false.
 */
public abstract class DbHelper {
    public static final Object lock = new Object();

    /**
     * Returns null when no application context exists or neither open mode works.
     */
    public static SQLiteDatabase openDatabase(String name) {
        try {
            SQLiteDatabase database = null;
            Context context = AppContext.context;
            if (context != null) {
                String path = context.getDatabasePath(name).getPath();
                new File(path).exists();
                SQLiteDatabase readOnly;
                // 17 opens read-only, 16 falls back to read-write
                try {
                    readOnly = SQLiteDatabase.openDatabase(path, null, 17);
                } catch (SQLException e) {
                    e.printStackTrace();
                    e.getMessage();
                    readOnly = null;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    e2.getMessage();
                    return null;
                }
                try {
                    // Both flags include NO_LOCALIZED_COLLATORS (16); 17 adds OPEN_READONLY (1). A
                    // second failure leaves database null.
                    database = readOnly == null ? SQLiteDatabase.openDatabase(path, null, 16) : readOnly;
                } catch (SQLException e3) {
                    e3.getMessage();
                } catch (Exception e4) {
                    e4.getMessage();
                    return null;
                }
                return database;
            }
        } catch (Exception e5) {
            e5.toString();
        }
        return null;
    }

    /**
     * Copies in 1 KB chunks, overwriting targetPath; file and I/O errors are swallowed here, and a
     * failed copy deletes targetPath, so no partial file is left to be skipped as existing later.
     */
    public static void copyAsset(String assetPath, String targetPath) {
        try (FileOutputStream fileOutputStream = new FileOutputStream(targetPath);
             InputStream input = AppContext.context.getAssets().open(assetPath)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                } else {
                    fileOutputStream.write(buffer, 0, read);
                }
            }
            input.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.getLocalizedMessage();
            new File(targetPath).delete();
        } catch (IOException e2) {
            e2.getLocalizedMessage();
            new File(targetPath).delete();
        }
    }

    /**
     * Copies every file under assets "aaa" into the database directory, skipping names that
     * already exist, so existing databases are never overwritten. Returns true when at least one
     * asset is listed and every copy left its file; a copy that threw past copyAsset or failed
     * inside it gives false.
     */
    public static boolean copyAssets(Context context) {
        boolean copied = false;
        if (context != null) {
            AssetManager asset = context.getAssets();
            String[] names = null;
            try {
                names = asset.list("aaa");
            } catch (IOException e) {
                // treated as no bundled databases
            }
            if (names != null && names.length != 0) {
                copied = true;
                for (String name : names) {
                    // Same directory and name that context.getDatabasePath(name) resolves to.
                    String targetPath = PathJoiner.join(new StringBuilder().append(context.getDatabasePath(name).getParent()), File.separator, name);
                    File file = null;
                    if (!TextUtils.isEmpty(targetPath)) {
                        File file2 = new File(targetPath);
                        if (file2.exists()) {
                            file = file2;
                        }
                    }
                    if (file == null) {
                        try {
                            copyAsset("aaa/" + name, targetPath);
                            if (!new File(targetPath).exists()) {
                                copied = false;
                            }
                        } catch (Exception | Error e2) {
                            e2.getLocalizedMessage();
                            e2.printStackTrace();
                            copied = false;
                        }
                    }
                }
            }
        }
        return copied;
    }
}
