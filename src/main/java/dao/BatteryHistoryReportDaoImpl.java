package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC;

import data.BatteryHistoryReportDao;

/**
 * Runs {@link BatteryHistoryReportDao} on history_database. {@code version} is the value the
 * database hands over when it builds the DAO; each save is one insert in its own transaction.
 */
public final class BatteryHistoryReportDaoImpl implements BatteryHistoryReportDao {
    public final RoomDatabase database;
    public final int version;
    public final EntityInsertionAdapter insertionAdapter;

    public BatteryHistoryReportDaoImpl(RoomDatabase database, int version) {
        this.database = database;
        this.version = version;
        this.insertionAdapter = new EntityInsertionAdapter<BatteryHistoryReportTQC>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BatteryHistoryReportTQC` (`id`,`TIME`,`BATTERY_LEVEL`,`MODE`,`DAY_NO`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BatteryHistoryReportTQC report) {
                if (report.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, report.getId().longValue());
                }
                statement.bindLong(2, report.getTime());
                statement.bindLong(3, report.getBatteryLevel());
                statement.bindLong(4, report.getMode());
                statement.bindLong(5, report.getDayNo());
            }
        };
    }

    @Override
    public final void save(BatteryHistoryReportTQC report) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(report);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
