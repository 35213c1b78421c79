package app.data;

import J0.j_2;

import adapter.InsertAdapter;

import androidx.room.r_2;

import entity.GalleryEntity;

public final class GalleryDaoImpl implements GalleryDao {
    public final r_2 database;
    public final InsertAdapter insertionAdapter;
    public final GalleryAdapter deleteAdapter;
    public final GalleryAdapter updateAdapter;

    public GalleryDaoImpl(r_2 database) {
        this.database = database;
        this.insertionAdapter = new InsertAdapter(this, database, 10);
        this.deleteAdapter = new GalleryAdapter(database, 0);
        this.updateAdapter = new GalleryAdapter(database, 1);
    }

    /**
     * Returns what stmt.T() yields for the single insert. If anything throws, the exception
     * propagates and no id is returned.
     */
    public final long insertAndReturnId(GalleryEntity gallery) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        long id;
        try {
            InsertAdapter insertAdapter = this.insertionAdapter;
            j_2 stmt = insertAdapter.c();

            try {
                insertAdapter.z(stmt, gallery);
                id = stmt.T();
            } finally {
                // p runs in finally, so it is reached even when binding or executing fails.
                insertAdapter.p(stmt);
            }

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return id;
    }

    /**
     * The delete runs in its own transaction, which is marked successful only if A returns
     * normally.
     */
    public final void delete(GalleryEntity gallery) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.deleteAdapter.A(gallery);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
