package app.data;

import x8.h_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import adapter.InsertAdapter;

import androidx.room.RoomDatabase;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room-style DAO for AlbumFileTQC: a batch insert and a single delete, each run in its own
 * transaction.
 */
public final class AlbumFileDaoImpl implements AlbumDao {
    public final RoomDatabase database;
    public final InsertAdapter insertionAdapter;
    public final AlbumFileAdapter deleteAdapter;

    public AlbumFileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertAdapter(this, database, 8);
        this.deleteAdapter = new AlbumFileAdapter(database, 0);
        // The update adapter is created but not kept.
        new AlbumFileAdapter(database, 1);
    }

    public final void delete(AlbumFileTQC file) {
        // If anything throws before setTransactionSuccessful, endTransaction in the finally block
        // ends the transaction without marking it successful.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.deleteAdapter.handle(file);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The whole list shares one transaction and one reused statement, so a failure on any item
     * leaves none committed. An empty list commits nothing.
     */
    public final void insert(List items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            InsertAdapter adapter = this.insertionAdapter;
            h_2.h(items, "entities");
            SupportSQLiteStatement stmt = adapter.acquire();

            try {
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    AlbumFileTQC file = (AlbumFileTQC) iterator.next();
                    adapter.bind(stmt, file);
                    long rowId = stmt.executeInsert();
                    // A file hidden since the start has no id yet: it keeps the one its row got,
                    // so a later delete, bin, move or unhide finds that row.
                    if (file.id == null) {
                        file.id = rowId;
                    }
                }
            } finally {
                // release is called in finally, so it runs even when binding or executing an item
                // throws.
                adapter.release(stmt);
            }

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** The same batch insert under the name the hide, move and rename tasks call. */
    public final void insertAll(List items) {
        insert(items);
    }

    /** Inserts, or with a known id replaces, one row. */
    public final void insert(AlbumFileTQC file) {
        insert(java.util.Collections.singletonList(file));
    }
}
