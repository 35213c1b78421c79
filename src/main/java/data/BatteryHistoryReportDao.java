package data;

import com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC;

/** DAO of the BatteryHistoryReportTQC table of history_database; the recorder only saves rows. */
public interface BatteryHistoryReportDao {
    void save(BatteryHistoryReportTQC report);
}
