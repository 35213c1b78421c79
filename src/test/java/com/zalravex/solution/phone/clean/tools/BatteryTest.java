package com.zalravex.solution.phone.clean.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryHistoryActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryInformationActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC;
import com.zalravex.solution.phone.clean.batterytqc.view.DrawLineChartTQC;

import app.alnonix.BatteryHistoryRecorder;
import battery.BatteryInfo;
import stats.BatteryStatsHolder;
import app.alnonix.BatteryHistoryReportTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J8 battery information, J10 history charts and charge info, J11 history recording. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    /** J8: the rows show the broadcast the run sent, status and health each in its own row, and follow the next one. */
    @Test
    public void showsTheBroadcastStateAndFollowsTheNextOne() throws Exception {
        ToolsSteps.sendBattery(57, 315, 4100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_PLUGGED_AC);
        BatteryInformationActivityTQC screen = Robolectric.buildActivity(BatteryInformationActivityTQC.class).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(ToolsSteps.waitFor(() -> "4.1V".equals(ToolsSteps.rowValue(root, R.id.item_voltage))));
        assertEquals("31°C", ToolsSteps.rowValue(root, R.id.item_temperature));
        assertEquals(screen.getString(R.string.battery_state_charging), ToolsSteps.rowValue(root, R.id.item_status));
        assertEquals(screen.getString(R.string.good), ToolsSteps.rowValue(root, R.id.item_health));
        assertEquals(screen.getString(R.string.remaining_percent, 57), ((android.widget.TextView) root.findViewById(R.id.tv_percent)).getText().toString());

        ToolsSteps.sendBattery(56, 300, 4000, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_OVERHEAT, 0);
        assertTrue(ToolsSteps.waitFor(() -> screen.getString(R.string.overheat).equals(ToolsSteps.rowValue(root, R.id.item_health))));
        assertEquals(screen.getString(R.string.battery_state_discharging), ToolsSteps.rowValue(root, R.id.item_status));
        assertEquals("4.0V", ToolsSteps.rowValue(root, R.id.item_voltage));
    }

    /** J8: the capacity row shows the battery's full capacity and the current row the charge left at this level. */
    @Test
    public void capacityRowShowsTheFullCapacityAndCurrentRowTheChargeLeft() throws Exception {
        ToolsSteps.sendBattery(50, 300, 4000, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD, 0);
        BatteryInfo info = BatteryStatsHolder.getBatteryInfo();
        assertTrue(ToolsSteps.waitFor(() -> info.level == 50));
        BatteryInformationActivityTQC screen = Robolectric.buildActivity(BatteryInformationActivityTQC.class).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals(info.capacity + "mAh", ToolsSteps.rowValue(root, R.id.item_capacity));
        assertEquals(info.capacity / 2 + "mAh", ToolsSteps.rowValue(root, R.id.item_current));
    }

    /** J11: the app's recorder stores the battery broadcast it receives: today's level, charging. */
    @Test
    public void recordsTheBroadcastState() throws Exception {
        ToolsSteps.sendBattery(57, 315, 4100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_PLUGGED_AC);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertTrue(ToolsSteps.waitFor(() -> rows(today).stream().anyMatch(row -> row.getBatteryLevel() == 57 && row.getMode() == 1)));
    }

    /** J11 rule: a record on a new day first closes the previous day, then starts today's rows. */
    @Test
    public void aDayChangeWritesTheEndOfDayRowAndTodaysRow() throws Exception {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Assume.assumeTrue(today > 1);
        BatteryHistoryRecorder recorder = new BatteryHistoryRecorder(ToolsSteps.app());
        recorder.setDayOfMonth(today - 1);
        recorder.setBatteryLevel(80);
        recorder.saveRecord(System.currentTimeMillis());
        assertTrue(ToolsSteps.waitFor(() -> rows(today).size() == 1 && rows(today - 1).size() == 1));
        BatteryHistoryReportTQC endOfDay = rows(today - 1).get(0);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTimeInMillis(), endOfDay.getTime());
        assertEquals(80, endOfDay.getBatteryLevel());
        assertEquals(today, recorder.getDayOfMonth());
    }

    /** J11 rule: a day number above today's is a day of the previous month, so its closing row lies in the past. */
    @Test
    public void theClosingRowOfALastMonthDayIsInThePast() throws Exception {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Assume.assumeTrue(today < 28);
        BatteryHistoryRecorder recorder = new BatteryHistoryRecorder(ToolsSteps.app());
        recorder.setDayOfMonth(28);
        recorder.saveRecord(System.currentTimeMillis());
        assertTrue(ToolsSteps.waitFor(() -> rows(28).size() == 1));
        assertTrue(rows(28).get(0).getTime() < System.currentTimeMillis());
    }

    /** J10: rows of the three days the recorder kept each reach their page's chart. */
    @Test
    public void eachPageChartsItsDaysRows() throws Exception {
        for (int daysAgo = 2; daysAgo >= 0; daysAgo--) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -daysAgo);
            day.set(Calendar.HOUR_OF_DAY, 1);
            for (int hour = 0; hour < daysAgo + 2; hour++) {
                day.add(Calendar.HOUR_OF_DAY, 1);
                onWorker(Executors.callable(new BatteryHistoryReportTask(new BatteryHistoryReportTQC(null, day.getTimeInMillis(), 90 - hour * 10, 0, day.get(Calendar.DAY_OF_MONTH)), 1)));
            }
        }
        // From the battery screen's charge row, as the user gets there.
        BatteryInformationActivityTQC battery = Robolectric.buildActivity(BatteryInformationActivityTQC.class).setup().get();
        battery.findViewById(R.id.layout_charge).performClick();
        BatteryHistoryActivityTQC screen = Robolectric.buildActivity(BatteryHistoryActivityTQC.class, shadowOf(battery).getNextStartedActivity()).setup().get();
        assertTrue(ToolsSteps.waitFor(() -> chart(screen, 0).batteryHistory != null && chart(screen, 2).batteryHistory != null));
        assertEquals(4, chart(screen, 0).batteryHistory.size());
        assertEquals(3, chart(screen, 1).batteryHistory.size());
        assertEquals(2, chart(screen, 2).batteryHistory.size());
        assertEquals(2, chart(screen, 2).pointList.size());
    }

    /** J10: after a charge session (plugged, level up, unplugged) the charge info panel shows its start and end times and its length. */
    @Test
    public void chargeInfoShowsTheLastSession() throws Exception {
        BatteryInfo info = BatteryStatsHolder.getBatteryInfo();
        // The holder is static: forget what an earlier test's broadcasts left there.
        info.usageTime = info.endTime = 0;
        info.startTime = null;
        ToolsSteps.sendBattery(50, 300, 4000, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_PLUGGED_AC);
        assertTrue(ToolsSteps.waitFor(() -> info.level == 50));
        Thread.sleep(1500);
        ToolsSteps.sendBattery(60, 300, 4000, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD, 0);
        assertTrue(ToolsSteps.waitFor(() -> info.endTime > 0 && info.startTime != null && info.endTime - info.startTime == info.usageTime));

        BatteryInformationActivityTQC battery = Robolectric.buildActivity(BatteryInformationActivityTQC.class).setup().get();
        battery.findViewById(R.id.layout_charge).performClick();
        BatteryHistoryActivityTQC screen = Robolectric.buildActivity(BatteryHistoryActivityTQC.class, shadowOf(battery).getNextStartedActivity()).setup().get();
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");
        assertEquals(time.format(new Date(info.startTime)) + " – " + time.format(new Date(info.endTime)),
                ((TextView) screen.statsLazy$delegate.getValue()).getText().toString());
        assertTrue(info.usageTime > 0);
        assertEquals(screen.getString(R.string.battery_usage_seconds, (int) (info.usageTime / 1000)),
                ((TextView) screen.usageTimeLazy$delegate.getValue()).getText().toString());
    }

    private static DrawLineChartTQC chart(BatteryHistoryActivityTQC screen, int page) {
        return ((View) screen.pageViews.get(page)).findViewById(R.id.view_01e8);
    }

    /** The stored rows of one day, read off the main thread as Room requires. */
    private static List<BatteryHistoryReportTQC> rows(int dayNo) {
        return onWorker(() -> PhoneCleanApplicationTQC.instance2.getDatabase().batteryHistoryReportDao().getByDayNo(dayNo));
    }

    private static <T> T onWorker(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
