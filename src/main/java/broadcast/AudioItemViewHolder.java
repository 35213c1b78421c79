package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import app.applock.internal.ServiceTask;

/**
 * Receiver of BroadcastHelper: when the user presses home or recent apps while the overlay covers
 * a locked app, that app leaves the front, so the overlay closes (ServiceTask kind 0) and the app
 * is locked again the next time it comes up.
 */
public final class AudioItemViewHolder extends BroadcastReceiver {
    public final BroadcastHelper owner;

    public AudioItemViewHolder(BroadcastHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            return;
        }
        String reason = intent.getStringExtra("reason");
        if (("homekey".equals(reason) || "recentapps".equals(reason)) && owner.helper != null && AppLockServiceTQC.isLocking) {
            AppLockServiceTQC service = owner.helper.service;
            service.handler.post(new ServiceTask(service, 0));
        }
    }
}
