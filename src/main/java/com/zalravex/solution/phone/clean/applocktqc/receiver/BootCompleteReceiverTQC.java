/*
 * Starts the lock service when a broadcast arrives, but only if the overlay permission op is
 * granted.
 */
package com.zalravex.solution.phone.clean.applocktqc.receiver;

import locking.BatteryStatsHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.applock.internal.ServiceHelper;
import app.permission.PermissionHelper;

import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

public final class BootCompleteReceiverTQC extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context is ignored and nothing starts.
        if (context != null) {
            // The intent's action is not checked, so any broadcast delivered to this receiver
            // leads here.
            if (PermissionHelper.isOverlayOpGranted(context)) {
                // Loads the service's static holder before starting it.
                ServiceHelper lockController = AppLockServiceTQC.lockController;
                // Starting is delegated to BatteryStatsHolder, which is given the receiver's
                // context.
                BatteryStatsHolder.startLockService(context);
            }
        }
    }
}
