package com.applovin.impl.sdk;

import android.content.Intent;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import java.util.Calendar;

import report.BatteryHistoryReportDaoImpl;

/**
 * Small jobs the app queues without arguments, chosen by kind: 2 trims the battery history to the
 * three days the history screen shows (two days ago, yesterday, today); 3 brings the app's task
 * back in front after the user granted a permission on a system settings page.
 */
public final class N_2 implements Runnable {
    public final int kind;

    public N_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
        switch (this.kind) {
            case 2: {
                // Midnight two days ago: every row before it belongs to a fourth day.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.add(Calendar.DAY_OF_MONTH, -2);
                ((BatteryHistoryReportDaoImpl) application.getDatabase().batteryHistoryReportDao()).deleteBefore(calendar.getTimeInMillis());
                return;
            }
            default: {
                // The launcher's own intent brings the existing task to the front, as a tap on the
                // app icon would.
                Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    application.startActivity(intent);
                }
                return;
            }
        }
    }
}
