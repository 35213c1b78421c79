package report;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC;

import data.BatteryHistoryReportDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the battery history table, written the way Room generates one: an insertion adapter
 * for save, bound queries for the reads and the delete.
 */
public final class BatteryHistoryReportDaoImpl implements BatteryHistoryReportDao {
    public final RoomDatabase database;
    public final int kind;
    public final EntityInsertionAdapter<BatteryHistoryReportTQC> insertionAdapter;
    public final SharedSQLiteStatement deleteBeforeStatement;

    public BatteryHistoryReportDaoImpl(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
        this.insertionAdapter = new EntityInsertionAdapter<BatteryHistoryReportTQC>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BatteryHistoryReportTQC` (`id`,`TIME`,`BATTERY_LEVEL`,`MODE`,`DAY_NO`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BatteryHistoryReportTQC report) {
                if (report.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, report.getId());
                }
                statement.bindLong(2, report.getTime());
                statement.bindLong(3, report.getBatteryLevel());
                statement.bindLong(4, report.getMode());
                statement.bindLong(5, report.getDayNo());
            }
        };
        this.deleteBeforeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BatteryHistoryReportTQC` WHERE `TIME` < ?";
            }
        };
    }

    @Override
    public final void save(BatteryHistoryReportTQC report) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(report);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List<BatteryHistoryReportTQC> getByDayNo(int dayNo) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `BatteryHistoryReportTQC` WHERE `DAY_NO` = ? ORDER BY `TIME`", 1);
        query.bindLong(1, dayNo);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "TIME");
            int levelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "BATTERY_LEVEL");
            int modeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "MODE");
            int dayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "DAY_NO");
            List<BatteryHistoryReportTQC> reports = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idColumn) ? null : cursor.getLong(idColumn);
                reports.add(new BatteryHistoryReportTQC(id, cursor.getLong(timeColumn), cursor.getInt(levelColumn), cursor.getInt(modeColumn), cursor.getInt(dayColumn)));
            }
            return reports;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteBefore(long time) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteBeforeStatement.acquire();
        statement.bindLong(1, time);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBeforeStatement.release(statement);
        }
    }
}
