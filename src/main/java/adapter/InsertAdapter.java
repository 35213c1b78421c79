package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC;

/**
 * Insert statement of the vault DAOs, one class for several tables as the DAOs name it: kind 8
 * writes an album_file_tqc row, kind 10 a gallery row. Both replace a row with the same id, so
 * inserting a file that already has an id stores its changed fields (bin flag, gallery, path).
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    public final Object dao;
    public final int kind;

    public InsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 8:
                return "INSERT OR REPLACE INTO `album_file_tqc` (`id`,`data`,`dataUpdate`,`folder`,`mineType`,`time`,`latitude`,`longitude`,`size`,`duration`,`mediaType`,`type`,`isBin`,`isFilter`,`displayName`,`height`,`width`,`date`,`timeModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `gallery` (`id`,`name`,`coverBgId`,`createTime`) VALUES (?,?,?,?)";
        }
    }

    /** Public so the DAOs, in another package, bind the statement they acquired. */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 8: {
                AlbumFileTQC album = (AlbumFileTQC) value;
                bindLong(statement, 1, album.id);
                bindString(statement, 2, album.data);
                bindString(statement, 3, album.dataUpdate);
                bindString(statement, 4, album.folder);
                bindString(statement, 5, album.mineType);
                statement.bindLong(6, album.time);
                statement.bindDouble(7, album.latitude);
                statement.bindDouble(8, album.longitude);
                statement.bindLong(9, album.size);
                statement.bindLong(10, album.duration);
                bindString(statement, 11, album.mediaType);
                statement.bindLong(12, album.type);
                statement.bindLong(13, album.isBin ? 1 : 0);
                statement.bindLong(14, album.isFilter ? 1 : 0);
                bindString(statement, 15, album.displayName);
                statement.bindLong(16, album.height);
                statement.bindLong(17, album.width);
                statement.bindLong(18, album.date);
                statement.bindLong(19, album.timeModified);
                return;
            }
            default: {
                GalleryEntityTQC gallery = (GalleryEntityTQC) value;
                bindLong(statement, 1, gallery.id);
                bindString(statement, 2, gallery.name);
                statement.bindLong(3, gallery.coverBgId);
                statement.bindLong(4, gallery.createTime);
            }
        }
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
