/*
 * Room asks createQuery for the SQL and then calls bind once per entity. bind casts the value and
 * hands it to bindEntity. bindEntity must number its placeholders in exactly the order the SQL
 * text lists them: 19 SET columns and then the WHERE id as the 20th. type is fixed when the object
 * is built, so an instance always runs the same statement.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

/**
 * Builds and binds either a delete-by-id or a full-row update of album_file_tqc, chosen by type.
 * createQuery() supplies the SQL and bindEntity fills its placeholders.
 */
public final class AlbumFileAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /** 0 binds a delete by id; any other value binds an update of every column. */
    public final int type;

    public AlbumFileAdapter(RoomDatabase database, int type) {


        // The database is passed to Room's adapter, which compiles and reuses the statement from
        // createQuery.
        super(database);
        this.type = type;
    }

    public final void bindEntity(SupportSQLiteStatement statement, AlbumFileTQC album) {
        Long id;
        switch (type) {
            // A delete binds only placeholder 1. A null id binds NULL, and in SQL `id` = NULL
            // matches no row, so nothing is deleted.
            case 0: {
                id = album.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }
                break;
            }
            // Any non-zero type gets here. It binds all twenty placeholders, in the order of the
            // columns in the UPDATE text.
            default: {
                id = album.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }

                String text = album.data;
                if (text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, text);
                }

                text = album.dataUpdate;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }

                text = album.folder;
                if (text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, text);
                }

                text = album.mineType;
                if (text == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, text);
                }

                // Primitive fields are bound directly and are never null.
                statement.bindLong(6, album.time);
                statement.bindDouble(7, album.latitude);
                statement.bindDouble(8, album.longitude);
                statement.bindLong(9, album.size);
                statement.bindLong(10, album.duration);
                text = album.mediaType;
                if (text == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, text);
                }

                statement.bindLong(12, album.type);
                // Booleans are stored as 1 or 0. readAlbumFile in GalleryDaoImpl reads any
                // non-zero value back as true.
                statement.bindLong(13, (long) (album.isBin ? 1 : 0));
                statement.bindLong(14, (long) (album.isFilter ? 1 : 0));
                text = album.displayName;
                if (text == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, text);
                }

                statement.bindLong(16, album.height);
                statement.bindLong(17, album.width);
                statement.bindLong(18, album.date);
                statement.bindLong(19, album.timeModified);
                // The id is bound a second time for the WHERE clause. With id 42, the statement
                // runs SET `id` = 42 ... WHERE `id` = 42, so the row keeps its key.
                id = album.id;
                if (id == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, id.longValue());
                }
            }
        }
    }

    @Override
    public final String createQuery() {
        String sql;
        switch (type) {
            case 0: {
                sql = "DELETE FROM `album_file_tqc` WHERE `id` = ?";
                break;
            }
            default:
                // Under OR REPLACE, SQLite deletes any other row whose unique constraint the new
                // values would break, instead of failing the update.
                sql = "UPDATE OR REPLACE `album_file_tqc` SET `id` = ?,`data` = ?,`dataUpdate` = ?,`folder` = ?,`mineType` = ?,`time` = ?,`latitude` = ?,`longitude` = ?,`size` = ?,`duration` = ?,`mediaType` = ?,`type` = ?,`isBin` = ?,`isFilter` = ?,`displayName` = ?,`height` = ?,`width` = ?,`date` = ?,`timeModified` = ? WHERE `id` = ?";
        }
        return sql;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        AlbumFileTQC album;
        // Both branches cast the same way; a value that is not an AlbumFileTQC throws
        // ClassCastException.
        switch (type) {
            case 0: {
                album = (AlbumFileTQC) value;
                this.bindEntity(statement, album);
                break;
            }
            default:
                album = (AlbumFileTQC) value;
                this.bindEntity(statement, album);
        }
    }
}
