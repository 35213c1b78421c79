package com.applovin.impl.sdk;

import android.content.Intent;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;

import java.util.Calendar;

import report.BatteryHistoryReportDaoImpl;

/**
 * A delayed step after the user was sent to a system settings page. kind 3: once the access was
 * granted there (posted 1.5 s later), the app's main screen is brought back to the front, so the
 * user returns from the settings page to the app. kind 2: trims the battery history to the three
 * days the history screen shows (two days ago, yesterday, today).
 */
public final class N_2 implements Runnable {
    public final int kind;

    public N_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            // Midnight two days ago: every row before it belongs to a fourth day.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, -2);
            ((BatteryHistoryReportDaoImpl) PhoneCleanApplicationTQC.instance2.getDatabase().batteryHistoryReportDao()).deleteBefore(calendar.getTimeInMillis());
            return;
        }
        if (this.kind == 3) {
            PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance2;
            Intent intent = new Intent(app, MainActivityTQC.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            app.startActivity(intent);
        }
    }
}
