/*
 * Writes battery history records, each stamped with the current batteryLevel and the shared
 * chargeState, as BatteryHistoryReportTask jobs on the application's executor. saveRecord first
 * notices a change of calendar day and, once a day has been tracked, stores a closing record dated
 * midnight at that day's end before the regular record. updateState changes the mode, records at
 * once and restarts the delayed save on the handler. The public fields are written from outside,
 * so batteryLevel must be current before a save runs.
 */
package app.alnonix

import android.content.Context
import android.os.BatteryManager
import android.os.Handler
import batterysession.RecordSession
import stats.BatteryStatsHolder
import app.dispatch.DispatchTask
import app.ui2.MultiplexBroadcastReceiver
import battery.BatteryInfo
import com.applovin.impl.sdk.N_2
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC
import com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC
import java.util.Calendar

class BatteryHistoryRecorder(val context: Context) {
    val mSaveRunnable =
        DispatchTask(this, 12)
    val mPollRunnable =
        MultiplexBroadcastReceiver(
            this, 14
        )
    /**
     * Read once at construction; the !! makes the constructor throw if the holder has no
     * BatteryInfo yet.
     */
    val info: BatteryInfo = BatteryStatsHolder.getBatteryInfo()!!
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the recorder must be
     * built on a thread that has one.
     */
    @JvmField val handler = Handler()
    val batteryManager: BatteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    var lastRecordTime: Long = 0
    var lastSaveTime: Long = 0
    /**
     * Starts at 0, which matches no calendar day, so the first saveRecord takes the new-day
     * branch, and the 0 then stops it from writing a closing record or counting a day.
     */
    var dayOfMonth = 0
    var isCharging = false
    var startTime: Long = 0
    var recording = false
    var paused = false
    var firstRun = true
    var session: RecordSession? = null
    var startLevel = 0
    var chargeCount = 0
    var dischargeCount = 0
    var dayCount = 0
    var startVoltage = 0
    var endVoltage = 0
    var temperature = 0
    var batteryLevel = 0


    var daysKept = 1

    // Charge-session state that the battery broadcast task (TaskDispatcher kind 15) keeps here.
    var isDischarged = false
    var fullRecorded = false
    var fullTime: Long = 0
    var plugType = 0
    var lastChargingTime: Long = 0
    var maxPower = 0
    var newSession = true
    var chargeStartTime: Long = 0
    var chargeType = 0
    var fullChargeCount = 0
    var normalChargeCount = 0
    var fastChargeCount = 0


    companion object {
        /**
         * Shared by every recorder instance and stored as the mode of each record.
         */
        var chargeState = 0
    }

    fun saveRecord(time: Long = System.currentTimeMillis()) {
        val calendar = Calendar.getInstance()
        var timeInLong = time
        // On a new day, first store a closing record for the previous day.
        if (dayOfMonth != calendar[Calendar.DAY_OF_MONTH]) {
            val closedDay = dayOfMonth
            val calendar2 = Calendar.getInstance()
            // A day number above today's belongs to the previous month.
            if (closedDay > calendar[Calendar.DAY_OF_MONTH]) calendar2.add(Calendar.MONTH, -1)
            calendar2[Calendar.DAY_OF_MONTH] = closedDay
            // Hour 24 rolls over to midnight that starts the next day, giving the end of day
            // dayOfMonth, in the month that day belongs to.
            calendar2[Calendar.HOUR_OF_DAY] = 24
            calendar2[Calendar.MINUTE] = 0
            calendar2[Calendar.SECOND] = 0
            calendar2[Calendar.MILLISECOND] = 0
            // Example: dayOfMonth 30 and today the 1st of May: 30 > 1 steps back to April, and day
            // 30 at hour 24 gives May 1 00:00 as the closing record's time.
            val dayEndTime = calendar2.time.time
            val batteryHistoryReportTQC = BatteryHistoryReportTQC()
            batteryHistoryReportTQC.setTime(dayEndTime)
            batteryHistoryReportTQC.setBatteryLevel(batteryLevel)
            batteryHistoryReportTQC.setMode(chargeState)
            batteryHistoryReportTQC.setDayNo(closedDay)
            if (closedDay != 0) PhoneCleanApplicationTQC.instance2.getExecutor().execute(BatteryHistoryReportTask(batteryHistoryReportTQC, 1))
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val calendarTime = calendar.time
            // After a day change the regular record is dated today's midnight, not the time passed
            // in.
            timeInLong = calendarTime.time
            dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            if (closedDay != 0) daysKept++
        }
        // Keeps the day count at most 3; each time a fourth day is counted, an N_2(2) job goes to
        // the same executor.
        if (daysKept > 3) {
            daysKept--
            PhoneCleanApplicationTQC.instance2.getExecutor().execute(N_2(2))
        }
        val batteryHistoryReportTQC = BatteryHistoryReportTQC()
        batteryHistoryReportTQC.setTime(timeInLong)
        batteryHistoryReportTQC.setBatteryLevel(batteryLevel)
        batteryHistoryReportTQC.setMode(chargeState)
        batteryHistoryReportTQC.setDayNo(dayOfMonth)
        PhoneCleanApplicationTQC.instance2.getExecutor().execute(BatteryHistoryReportTask(batteryHistoryReportTQC, 0))
    }

    fun updateState(newMode: Int) {
        chargeState = newMode
        info.status = newMode
        // Removing the pending save first leaves one delayed save queued; the 300000 ms
        // (five-minute) delay then restarts from this save.
        handler.removeCallbacks(mSaveRunnable)
        saveRecord()
        handler.postDelayed(mSaveRunnable, 300000)
    }

}
