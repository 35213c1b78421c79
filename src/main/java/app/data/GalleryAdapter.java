/*
 * Binds a delete-by-id or a full-row update of the gallery table, the same pattern
 * AlbumFileAdapter uses for album_file_tqc. A type of 0 selects the delete; any other value
 * selects the update. The update has five placeholders: id, name, coverBgId, createTime, then the
 * id again for the WHERE clause.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC;

public final class GalleryAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /** 0 binds a delete by id; any other value binds an update of every column. */
    public final int type;

    public GalleryAdapter(RoomDatabase database, int type) {

        super(database);
        this.type = type;
    }

    public final void bindEntity(SupportSQLiteStatement statement, GalleryEntityTQC gallery) {
        Long id;
        switch (type) {
            case 0: {
                id = gallery.id;
                // A null id binds NULL, which matches no row, so the delete removes nothing.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }
                break;
            }
            default: {
                id = gallery.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }

                String name = gallery.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }

                // coverBgId and createTime are primitives, so neither needs a null check.
                statement.bindLong(3, gallery.coverBgId);
                statement.bindLong(4, gallery.createTime);
                // Placeholder 5 is the WHERE id. Binding it to the same value as placeholder 1
                // keeps the row's key unchanged.
                id = gallery.id;
                if (id == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, id.longValue());
                }
            }
        }
    }

    @Override
    public final String createQuery() {
        String sql;
        switch (type) {
            case 0: {
                sql = "DELETE FROM `gallery` WHERE `id` = ?";
                break;
            }
            default:
                // OR REPLACE lets SQLite delete another row whose unique value would clash,
                // instead of aborting the update.
                sql = "UPDATE OR REPLACE `gallery` SET `id` = ?,`name` = ?,`coverBgId` = ?,`createTime` = ? WHERE `id` = ?";
        }
        return sql;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        GalleryEntityTQC gallery;
        // Both branches cast identically; a non-GalleryEntityTQC value throws ClassCastException.
        switch (type) {
            case 0: {
                gallery = (GalleryEntityTQC) value;
                this.bindEntity(statement, gallery);
                break;
            }
            default:
                gallery = (GalleryEntityTQC) value;
                this.bindEntity(statement, gallery);
        }
    }
}
