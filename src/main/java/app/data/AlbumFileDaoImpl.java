package app.data;

import J0.j_2;

import adapter.InsertAdapter;

import androidx.room.r_2;

import entity.AlbumFile;

import java.util.Iterator;
import java.util.List;

import x8.h_2;

/**
 * Room-style DAO for AlbumFile: a batch insert and a single delete, each run in its own
 * transaction.
 */
public final class AlbumFileDaoImpl implements AlbumDao {
    public final r_2 database;
    public final InsertAdapter insertionAdapter;
    public final AlbumFileAdapter deleteAdapter;

    public AlbumFileDaoImpl(r_2 database) {
        this.database = database;
        this.insertionAdapter = new InsertAdapter(this, database, 8);
        this.deleteAdapter = new AlbumFileAdapter(database, 0);
        // The update adapter is created but not kept.
        new AlbumFileAdapter(database, 1);
    }

    public final void delete(AlbumFile file) {
        // If anything throws before setTransactionSuccessful, endTransaction in the finally block
        // ends the transaction without marking it successful.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.deleteAdapter.A(file);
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
            j_2 stmt = adapter.c();

            try {
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    adapter.z(stmt, iterator.next());
                    stmt.T();
                }
            } finally {
                // p is called in finally, so it runs even when binding or executing an item
                // throws.
                adapter.p(stmt);
            }

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
