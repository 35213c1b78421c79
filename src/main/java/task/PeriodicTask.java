package task;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.applock.AppLockApplication;
import app.permission.PermissionHelper;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryHistoryActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC;
import com.zalravex.solution.phone.clean.batterytqc.view.DrawLineChartTQC;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import report.BatteryHistoryReportDaoImpl;

import helper.BatteryStatsHolder;

/**
 * Posted by AppLockApplication each time the app process comes to the foreground (kind 8). The app
 * lock service is started when the usage and overlay ops are granted by then, so access granted
 * while the app ran takes effect the next time the app is opened. (The purpose is inferred: the
 * task is posted where the service start conditions can have changed.)
 * Kinds 6 and 7: the primary button of the force-stop and permission guides closes the guide.
 * Kind 11 (on the app's executor): loads the battery history rows of the three days the history
 * screen pages through and hands each to its page's chart. Kind 12: stamps the time of the last
 * battery-time calibration ("battery_time", in seconds, in tqc_solution).
 */
public final class PeriodicTask implements Runnable {
    public final Object target;
    public final int kind;

    public PeriodicTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 6 || this.kind == 7) {
            ((Activity) this.target).finish();
            return;
        }
        if (this.kind == 11) {
            final BatteryHistoryActivityTQC activity = (BatteryHistoryActivityTQC) this.target;
            BatteryHistoryReportDaoImpl dao = (BatteryHistoryReportDaoImpl) PhoneCleanApplicationTQC.instance2.getDatabase().batteryHistoryReportDao();
            final List<List<BatteryHistoryReportTQC>> pages = new ArrayList<>();
            final int[] days = new int[3];
            // Page 0 is two days ago, page 1 yesterday and page 2 today, as updateDate labels them.
            for (int page = 0; page < 3; page++) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, page - 2);
                days[page] = calendar.get(Calendar.DAY_OF_MONTH);
                pages.add(dao.getByDayNo(days[page]));
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int page = 0; page < 3 && page < activity.pageViews.size(); page++) {
                        DrawLineChartTQC chart = ((View) activity.pageViews.get(page)).findViewById(2131362280);
                        chart.batteryHistory = pages.get(page);
                        chart.dayOfMonth = days[page];
                        chart.initPaintsAndData();
                        chart.invalidate();
                    }
                }
            });
            return;
        }
        if (this.kind == 12) {
            Context context = (Context) this.target;
            context.getSharedPreferences("tqc_solution", Context.MODE_PRIVATE).edit().putLong("battery_time", System.currentTimeMillis() / 1000).apply();
            return;
        }
        if (this.kind == 8) {
            AppLockApplication app = (AppLockApplication) this.target;
            if (PermissionHelper.isOverlayOpGranted(app)) {
                BatteryStatsHolder.register(app);
            }
        }
    }
}
