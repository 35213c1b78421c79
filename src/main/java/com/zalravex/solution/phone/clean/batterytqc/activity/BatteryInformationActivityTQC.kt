/*
 * Shows a battery statistics screen. onCreate takes one BatteryInfo object from
 * BatteryStatsHolder, sets the icon and title of six rows, and then refreshBatteryInfo fills in
 * the row values, the hours and minutes estimate and the progress bar. refreshBatteryInfo runs
 * again from onResume and from two EventBus handlers that run on the main thread. onResume reads
 * two multipliers from shared preferences, and these scale the remaining time that is shown. A
 * BatteryChangedEvent with a non-zero value replaces one of them. EventBus registration in
 * onCreate is paired with unregistering, and with clearing the ticker, in onDestroy.
 */
package com.zalravex.solution.phone.clean.batterytqc.activity

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.BatteryManager
import android.os.Bundle
import android.os.Process
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.guide.BaseCleanActivity
import com.zalravex.solution.phone.clean.R
import databinding.BatteryInfoBinding
import batteryevents.BatteryChangedEvent
import batteryevents.BatteryInfoEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.view.BatteryTicker
import java.util.concurrent.Executors
import battery.BatteryInfo
import org.greenrobot.eventbus.ThreadMode
import task.PeriodicTask
import stats.BatteryStatsHolder

class BatteryInformationActivityTQC : BaseCleanActivity(), View.OnClickListener {
    /**
     * Set in onCreate before any lazy view below is first read, so every row accessor depends on
     * inflation having already run.
     */
    private lateinit var binding: BatteryInfoBinding

    private val percentText: TextView              by lazy { binding.tvPercent }
    private val hoursText: TextView                by lazy { binding.tvHours }
    private val capacityRow: ConstraintLayout      by lazy { binding.itemCapacity.root }
    private val statusRow: ConstraintLayout        by lazy { binding.itemStatus.root }
    private val temperatureRow: ConstraintLayout   by lazy { binding.itemTemperature.root }
    private val currentRow: ConstraintLayout       by lazy { binding.itemCurrent.root }
    private val healthRow: ConstraintLayout        by lazy { binding.itemHealth.root }
    private val voltageRow: ConstraintLayout       by lazy { binding.itemVoltage.root }
    private val minutesText: TextView              by lazy { binding.tvMinutes }
    private val estimateRow: ConstraintLayout      by lazy { binding.layoutEstimate }
    private val chargeRow: ConstraintLayout        by lazy { binding.layoutCharge }
    private val progressBar: ProgressBar           by lazy { binding.progressBar }

    /**
     * Multiplier on the remaining time. It is reset in onResume and can be overwritten by
     * BatteryChangedEvent.
     */
    private var calibrationFactor      = 1f
    /**
     * Read once in onCreate. While it is null, refreshBatteryInfo returns without touching the
     * views.
     */
    private var batteryInfo: BatteryInfo? = null
    /**
     * Either 1.0 or 1.05, chosen in onResume from the age of the stored battery_time value.
     */
    private var batteryScale    = 1f

    /**
     * Its queued callbacks and messages are cleared in onDestroy.
     */
    private var pollingHandler: BatteryTicker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure to set the status bar colour is only logged, so the screen still opens.
            window.statusBarColor = ContextCompat.getColor(this, R.color.tqc_panda_blue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = BatteryInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.tqc_battery_arrow_back_ic)
        supportActionBar?.setTitle(getString(R.string.battery_info))
        binding.toolbar.setTitleTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        // The isRegistered check stops a second register call from throwing if onCreate runs with
        // this instance already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        batteryInfo     = BatteryStatsHolder.getBatteryInfo()
        pollingHandler = BatteryTicker(this, this)

        // All six rows use the same icon. Only the title string differs.
        bindRow(temperatureRow, AppCompatResources.getDrawable(this, R.drawable.tqc_battery_temperatire_ic), getString(R.string.battery_temperature))
        bindRow(voltageRow,     AppCompatResources.getDrawable(this, R.drawable.tqc_battery_temperatire_ic), getString(R.string.battery_voltage))
        bindRow(currentRow,     AppCompatResources.getDrawable(this, R.drawable.tqc_battery_temperatire_ic), getString(R.string.battery_current))
        bindRow(capacityRow,    AppCompatResources.getDrawable(this, R.drawable.tqc_battery_temperatire_ic), getString(R.string.battery_capacity))
        bindRow(statusRow,      AppCompatResources.getDrawable(this, R.drawable.tqc_battery_temperatire_ic), getString(R.string.battery_status))
        bindRow(healthRow,      AppCompatResources.getDrawable(this, R.drawable.tqc_battery_temperatire_ic), getString(R.string.battery_health))


        binding.layoutAppActive.setOnClickListener(com.applovin.impl.a.a.b_2(this, 18))
        // The activity itself is the listener, and onClick ignores which view was clicked.
        chargeRow.setOnClickListener(this) // the charge row opens the charge history (BatteryHistoryActivityTQC)


        refreshBatteryInfo()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 1001 is handled. The list screen opens only if the usage-stats app op
        // now reports MODE_ALLOWED, so returning without the grant does nothing.
        if (requestCode == 1001) {
            val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            if (appOps.checkOpNoThrow(
                    "android:get_usage_stats",
                    Process.myUid(),
                    packageName
                ) == AppOpsManager.MODE_ALLOWED
            ) {
                startActivity(Intent(this, ListAppActiveTQC::class.java))
            }
        }
    }

    /**
     * The ticker is cleared and set to null first, then EventBus is unregistered to match the
     * registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        pollingHandler?.let {
            it.removeCallbacksAndMessages(null)
            pollingHandler = null
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(evt: BatteryInfoEvent) {
        refreshBatteryInfo()
    }

    override fun onClick(v: View) { startActivity(Intent(this, BatteryHistoryActivityTQC::class.java)) }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so no menu item falls through to the superclass.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onResume() {
        val smartPrefs   = getSharedPreferences("tqc_solution", MODE_PRIVATE)
        val timeStamp  = smartPrefs.getLong("smart_calibration_time", 0L)
        // Example: a calibration saved at t=1,000,000 ms gives targetTime 1,300,000, so the saved
        // factor applies until then.
        val targetTime = timeStamp + 5 * 60 * 1000L
        val nowTime      = System.currentTimeMillis()

        // "battery_time" is stored in seconds
        if (nowTime > smartPrefs.getLong("battery_time", 0L)*1000+ 5 * 60 * 1000L) {
            batteryScale = 1.0f
            Executors.newSingleThreadExecutor().also { it.execute(PeriodicTask(this, 12)); it.shutdown() }
        } else {
            batteryScale = 1.05f
        }
        // The saved calibration factor only applies within five minutes of the last smart calibration
        calibrationFactor = if (nowTime > targetTime) {
                1.0f
            } else {
                smartPrefs.getFloat("smart_calibration_factor", 1.0f)
            }
        refreshBatteryInfo()
        // The fields above are set before refreshBatteryInfo, so the redraw uses the new
        // multipliers.
        super.onResume()
    }


    @SuppressLint("SetTextI18n")
    private fun refreshBatteryInfo() {
        // A missing snapshot leaves the views exactly as they are.
        val info = batteryInfo ?: return
        val tempC    = info.temperature
        val voltageV = info.voltage
        val capMAh   = info.capacity
        val status   = info.status
        val health   = info.health
        val pct      = info.level
        val remainMs = info.remainingTime

        setRowValue(temperatureRow, "$tempC°C")
        // The voltage is divided by 1000 and shown with a V suffix, so 4200 shows as 4.2V.
        setRowValue(voltageRow,     "${voltageV/1000f}V")
        setRowValue(capacityRow,    "${capMAh}mAh")

        // The row is filled with capacity scaled by the percent level. For example, 4000 mAh at 50
        // gives 2000mAh.
        val remainCap = capMAh * pct / 100
        setRowValue(currentRow,   "${remainCap}mAh")
        setRowValue(statusRow,
            when (status) {
                0 -> getString(R.string.battery_state_discharging)
                1 -> getString(R.string.battery_state_charging)
                2 -> getString(R.string.battery_state_full)
                else -> getString(R.string.unknown)
            }
        )
        setRowValue(healthRow,
            when(health) {
                BatteryManager.BATTERY_HEALTH_GOOD -> getString(R.string.good)
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> getString(R.string.overheat)
                BatteryManager.BATTERY_HEALTH_DEAD -> getString(R.string.dead)
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> getString(R.string.over_voltage)
                BatteryManager.BATTERY_HEALTH_COLD -> getString(R.string.cold)
                else -> getString(R.string.unknown)
            }
        )
        // Example: 7,200,000 ms × 1.05 × 1.0 gives 7,560,000 ms, which is 126 minutes, so the
        // screen shows 2 h 06.
        val actualTimeRemainMs = (remainMs * batteryScale * calibrationFactor).toLong()
        val totalMinutes = actualTimeRemainMs / (60 * 1000)
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        val itemList = arrayOf(hours.toString(), minutes.toString())
        hoursText.text = itemList[0]
        val minutesStr = itemList[1]
        // Pads a single-digit minute count with a zero, so 6 is shown as 06.
        minutesText.text = minutesStr.let { if (it.length < 2) "0$it" else it }
        try {
            // A failure to format the percent string is only logged, so the progress bar below is
            // still updated.
            percentText.text = this@BatteryInformationActivityTQC.getString(R.string.remaining_percent, pct)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // pct goes straight into the bar's progress, so the bar's maximum sets how full it looks.
        progressBar.progress = pct
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(evt: BatteryChangedEvent) {
        // A value of 0 is ignored, keeping the factor from onResume. The view is redrawn either
        // way.
        if (evt.value != 0f) {
            calibrationFactor = evt.value
        }
        refreshBatteryInfo()
    }

    companion object {
        /** The Java callers reach this companion as launcher or LAUNCHER (launch) or Companion (open). */
        @JvmField
        val launcher: Companion = this

        @JvmField
        val LAUNCHER: Companion = this

        /** Opens the battery information screen. */
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, BatteryInformationActivityTQC::class.java))
        }

        /**
         * An alias that only forwards to open.
         */
        @JvmStatic
        fun launch(context: Context) = open(context)

        /**
         * Expects the row layout to contain preiv_icon and tv_title. requireViewById throws if
         * either is absent.
         */
        private fun bindRow(layout: ConstraintLayout, icon: Drawable?, title: String) {
            layout.requireViewById<ImageView>(R.id.preiv_icon).setImageDrawable(icon)
            layout.requireViewById<TextView>(R.id.tv_title).text = title
        }
        // Hàm helper để set giá trị cho row
        private fun setRowValue(layout: ConstraintLayout, value: String) {
            // Expects tv_description in the row. Otherwise requireViewById throws.
            layout.requireViewById<TextView>(R.id.tv_description).text = value
        }
    }
}
