package app.data;

import J0.j_2;

import androidx.room.r_2;

import entity.AlbumFile;

/**
 * Builds and binds either a delete-by-id or a full-row update of album_file_tqc, chosen by type.
 * m() supplies the SQL and bindEntity fills its placeholders.
 */
public final class AlbumFileAdapter extends androidx.room.e_2 {
    /** 0 binds a delete by id; any other value binds an update of every column. */
    public final int type;

    public AlbumFileAdapter(r_2 database, int type) {


        super(database, 0);
        this.type = type;
    }

    public final void bindEntity(j_2 statement, AlbumFile album) {
        Long id;
        // Type 0 binds only placeholder 1, the id in the WHERE clause. Any other type binds 20
        // placeholders, which must match the column order in m() exactly.
        switch (type) {
            case 0: {
                id = album.id;
                // A null id is never unboxed; it goes through k, so longValue cannot throw.
                if (id == null) {
                    statement.k(1);
                } else {
                    statement.i(1, id.longValue());
                }
                break;
            }
            default: {
                id = album.id;
                if (id == null) {
                    statement.k(1);
                } else {
                    statement.i(1, id.longValue());
                }

                String text = album.data;
                if (text == null) {
                    statement.k(2);
                } else {
                    statement.f(2, text);
                }

                text = album.dataUpdate;
                if (text == null) {
                    statement.k(3);
                } else {
                    statement.f(3, text);
                }

                text = album.folder;
                if (text == null) {
                    statement.k(4);
                } else {
                    statement.f(4, text);
                }

                text = album.mineType;
                if (text == null) {
                    statement.k(5);
                } else {
                    statement.f(5, text);
                }

                // Primitive fields are bound directly with no null check.
                statement.i(6, album.time);
                statement.g(7, album.latitude);
                statement.g(8, album.longitude);
                statement.i(9, album.size);
                statement.i(10, album.duration);
                text = album.mediaType;
                if (text == null) {
                    statement.k(11);
                } else {
                    statement.f(11, text);
                }

                statement.i(12, album.type);
                // Booleans are stored as integers; for example isBin true binds 1 and false binds
                // 0.
                statement.i(13, (long) (album.isBin ? 1 : 0));
                statement.i(14, (long) (album.isFilter ? 1 : 0));
                text = album.displayName;
                if (text == null) {
                    statement.k(15);
                } else {
                    statement.f(15, text);
                }

                statement.i(16, album.height);
                statement.i(17, album.width);
                statement.i(18, album.date);
                statement.i(19, album.timeModified);
                // The id is bound a second time for the WHERE clause, so the row is matched by the
                // same id that placeholder 1 writes back.
                id = album.id;
                if (id == null) {
                    statement.k(20);
                } else {
                    statement.i(20, id.longValue());
                }
            }
        }
    }

    @Override
    public final String m() {
        String sql;
        switch (type) {
            case 0: {
                sql = "DELETE FROM `album_file_tqc` WHERE `id` = ?";
                break;
            }
            default:
                // 19 SET columns plus the WHERE id make the 20 placeholders. With OR REPLACE, a
                // constraint conflict replaces the conflicting row instead of aborting.
                sql = "UPDATE OR REPLACE `album_file_tqc` SET `id` = ?,`data` = ?,`dataUpdate` = ?,`folder` = ?,`mineType` = ?,`time` = ?,`latitude` = ?,`longitude` = ?,`size` = ?,`duration` = ?,`mediaType` = ?,`type` = ?,`isBin` = ?,`isFilter` = ?,`displayName` = ?,`height` = ?,`width` = ?,`date` = ?,`timeModified` = ? WHERE `id` = ?";
        }
        return sql;
    }

    @Override
    public final void z(j_2 statement, Object value) {
        AlbumFile album;
        // Both branches cast the same way; a value that is not an AlbumFile throws
        // ClassCastException.
        switch (type) {
            case 0: {
                album = (AlbumFile) value;
                this.bindEntity(statement, album);
                break;
            }
            default:
                album = (AlbumFile) value;
                this.bindEntity(statement, album);
        }
    }
}
