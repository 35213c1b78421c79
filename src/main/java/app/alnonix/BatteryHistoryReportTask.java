/*
 * Saves one battery history report through the application database's battery history DAO when
 * run. In mode 0 it then posts a BatteryHistoryUpdatedEvent on the default EventBus. Any other
 * mode saves without posting.
 */
package app.alnonix;

import x8.h_2;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC;

import report.BatteryHistoryReportDaoImpl;

import events.BatteryHistoryUpdatedEvent;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class BatteryHistoryReportTask implements Runnable {
    public final BatteryHistoryReportTQC batteryHistoryReport;
    /**
     * Selects the branch in run(): 0 saves and posts the event, and every other value, including
     * negatives, only saves.
     */
    public final int mode;

    public BatteryHistoryReportTask(BatteryHistoryReportTQC batteryHistoryReport, int mode) {
        this.mode = mode;
        this.batteryHistoryReport = batteryHistoryReport;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        BatteryHistoryReportTQC batteryHistoryReportTQC = this.batteryHistoryReport;
        // The field is copied into a local before the switch, and both branches pass the same
        // report under the name "$batteryHistoryReport".
        switch (mode) {
            case 0:
                h_2.h(batteryHistoryReportTQC, "$batteryHistoryReport");
                // Reads the static application instance, so a null instance2 ends this run with a
                // NullPointerException before anything is saved.
                PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
                ((BatteryHistoryReportDaoImpl) application.getDatabase().batteryHistoryReportDao()).save(batteryHistoryReportTQC);
                // The post comes after save returns, so it is never sent when save throws.
                EventBus.getDefault().post(new BatteryHistoryUpdatedEvent());
                return;
            default:
                h_2.h(batteryHistoryReportTQC, "$batteryHistoryReport");
                PhoneCleanApplicationTQC application2 = PhoneCleanApplicationTQC.instance2;
                ((BatteryHistoryReportDaoImpl) application2.getDatabase().batteryHistoryReportDao()).save(batteryHistoryReportTQC);
                return;
        }
    }
}
