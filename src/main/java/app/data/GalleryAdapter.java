package app.data;

import J0.j_2;

import androidx.room.r_2;

import entity.GalleryEntity;

/**
 * Builds and binds either a delete-by-id or a full-row update of the gallery table, chosen by
 * type.
 */
public final class GalleryAdapter extends androidx.room.e_2 {
    /** 0 binds a delete by id; any other value binds an update of every column. */
    public final int type;

    public GalleryAdapter(r_2 database, int type) {

        super(database, 0);
        this.type = type;
    }

    public final void bindEntity(j_2 statement, GalleryEntity gallery) {
        Long id;
        // Type 0 binds one placeholder. Any other type binds five, in the order of the SQL from
        // m().
        switch (type) {
            case 0: {
                id = gallery.id;
                if (id == null) {
                    statement.k(1);
                } else {
                    statement.i(1, id.longValue());
                }
                break;
            }
            default: {
                id = gallery.id;
                if (id == null) {
                    statement.k(1);
                } else {
                    statement.i(1, id.longValue());
                }

                String name = gallery.name;
                if (name == null) {
                    statement.k(2);
                } else {
                    statement.f(2, name);
                }

                statement.i(3, gallery.coverBgId);
                statement.i(4, gallery.createTime);
                // The id is repeated at placeholder 5 for the WHERE clause, so the row is matched
                // by the same id that placeholder 1 sets.
                id = gallery.id;
                if (id == null) {
                    statement.k(5);
                } else {
                    statement.i(5, id.longValue());
                }
            }
        }
    }

    @Override
    public final String m() {
        String sql;
        switch (type) {
            case 0: {
                sql = "DELETE FROM `gallery` WHERE `id` = ?";
                break;
            }
            default:
                // 4 SET columns plus the WHERE id give 5 placeholders. OR REPLACE replaces the
                // conflicting row on a constraint conflict.
                sql = "UPDATE OR REPLACE `gallery` SET `id` = ?,`name` = ?,`coverBgId` = ?,`createTime` = ? WHERE `id` = ?";
        }
        return sql;
    }

    @Override
    public final void z(j_2 statement, Object value) {
        GalleryEntity gallery;
        // Both branches cast identically; a non-GalleryEntity value throws ClassCastException.
        switch (type) {
            case 0: {
                gallery = (GalleryEntity) value;
                this.bindEntity(statement, gallery);
                break;
            }
            default:
                gallery = (GalleryEntity) value;
                this.bindEntity(statement, gallery);
        }
    }
}
