/*
 * Reads and writes galleries for the app's database. The insert and the delete each open a
 * transaction and mark it successful only when the work returns normally. Room's adapters, built
 * once in the constructor, supply the SQL. getAllWithFiles runs one query for the galleries and
 * then one query per gallery for its files, and readAlbumFile turns each file row into an object.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import adapter.InsertAdapter;

import androidx.room.RoomDatabase;

import com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC;

public final class GalleryDaoImpl implements GalleryDao {
    public final RoomDatabase database;
    public final InsertAdapter insertionAdapter;
    public final GalleryAdapter deleteAdapter;
    public final GalleryAdapter updateAdapter;

    public GalleryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertAdapter(this, database, 10);
        this.deleteAdapter = new GalleryAdapter(database, 0);
        this.updateAdapter = new GalleryAdapter(database, 1);
    }

    /**
     * Returns what stmt.executeInsert() yields for the single insert. If anything throws, the exception
     * propagates and no id is returned.
     */
    public final long insertAndReturnId(GalleryEntityTQC gallery) {
        // Room's thread guard is checked before the transaction opens.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        // id is set only inside the try. If anything throws, the return below is never reached.
        long id;
        try {
            InsertAdapter insertAdapter = this.insertionAdapter;
            SupportSQLiteStatement stmt = insertAdapter.acquire();

            try {
                insertAdapter.bind(stmt, gallery);
                id = stmt.executeInsert();
            } finally {
                // release runs in finally, so it is reached even when binding or executing fails.
                insertAdapter.release(stmt);
            }

            // Marked successful only after the statement is released. Without this call,
            // endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return id;
    }

    /**
     * The delete runs in its own transaction, which is marked successful only if handle returns
     * normally.
     */
    public final void delete(GalleryEntityTQC gallery) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.deleteAdapter.handle(gallery);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Every gallery with the files that point at it by name and are not in the recycle bin, in
     * id order. Callers run it inside their own transaction so both reads see one state.
     */
    public final java.util.ArrayList getAllWithFiles() {
        this.database.assertNotSuspendingTransaction();
        java.util.ArrayList galleries = new java.util.ArrayList();
        // Rows come in ascending id order, so the list follows insertion ids.
        android.database.Cursor cursor = this.database.query("SELECT * FROM `gallery` ORDER BY `id`", null);
        try {
            while (cursor.moveToNext()) {
                GalleryEntityTQC gallery = new GalleryEntityTQC();
                int idColumn = cursor.getColumnIndexOrThrow("id");
                // The isNull check keeps a NULL id as null instead of turning it into 0.
                gallery.id = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                gallery.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                gallery.coverBgId = cursor.getInt(cursor.getColumnIndexOrThrow("coverBgId"));
                gallery.createTime = cursor.getLong(cursor.getColumnIndexOrThrow("createTime"));
                // readFiles opens a second cursor while this one is still open. Three galleries
                // cost four queries: one for the galleries and three for their files.
                galleries.add(new com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile(gallery, readFiles(gallery.name)));
            }
        } finally {
            cursor.close();
        }
        return galleries;
    }

    private java.util.List readFiles(String galleryName) {
        java.util.ArrayList files = new java.util.ArrayList();
        // A null name skips the query. `folder` = NULL would match no row anyway, so the result is
        // the same empty list.
        if (galleryName == null) {
            return files;
        }
        // isBin = 0 matches the 0 that AlbumFileAdapter binds for a false isBin.
        android.database.Cursor cursor = this.database.query("SELECT * FROM `album_file_tqc` WHERE `folder` = ? AND `isBin` = 0", new Object[]{galleryName});
        try {
            while (cursor.moveToNext()) {
                files.add(readAlbumFile(cursor));
            }
        } finally {
            cursor.close();
        }
        return files;
    }

    /** One album_file_tqc row of the cursor, column by column as the schema names them. */
    public static com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC readAlbumFile(android.database.Cursor cursor) {
        com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC file = new com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC();
        int idColumn = cursor.getColumnIndexOrThrow("id");
        // A NULL id stays null rather than becoming 0.
        file.id = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
        file.data = cursor.getString(cursor.getColumnIndexOrThrow("data"));
        file.dataUpdate = cursor.getString(cursor.getColumnIndexOrThrow("dataUpdate"));
        file.folder = cursor.getString(cursor.getColumnIndexOrThrow("folder"));
        file.mineType = cursor.getString(cursor.getColumnIndexOrThrow("mineType"));
        file.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
        file.latitude = cursor.getFloat(cursor.getColumnIndexOrThrow("latitude"));
        file.longitude = cursor.getFloat(cursor.getColumnIndexOrThrow("longitude"));
        file.size = cursor.getLong(cursor.getColumnIndexOrThrow("size"));
        file.duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
        file.mediaType = cursor.getString(cursor.getColumnIndexOrThrow("mediaType"));
        file.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        // Any non-zero integer reads as true, the reverse of the 1/0 written by AlbumFileAdapter.
        file.isBin = cursor.getInt(cursor.getColumnIndexOrThrow("isBin")) != 0;
        file.isFilter = cursor.getInt(cursor.getColumnIndexOrThrow("isFilter")) != 0;
        file.displayName = cursor.getString(cursor.getColumnIndexOrThrow("displayName"));
        file.height = cursor.getInt(cursor.getColumnIndexOrThrow("height"));
        file.width = cursor.getInt(cursor.getColumnIndexOrThrow("width"));
        file.date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        file.timeModified = cursor.getLong(cursor.getColumnIndexOrThrow("timeModified"));
        return file;
    }
}
