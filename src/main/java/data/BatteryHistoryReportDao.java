package data;

import com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC;

import java.util.List;

/**
 * Room access to the BatteryHistoryReportTQC table of history_database.
 */
public interface BatteryHistoryReportDao {
    void save(BatteryHistoryReportTQC report);

    /** The rows of one day of the month, oldest first. */
    List<BatteryHistoryReportTQC> getByDayNo(int dayNo);

    /** Drops every row stamped before time (milliseconds). */
    void deleteBefore(long time);
}
