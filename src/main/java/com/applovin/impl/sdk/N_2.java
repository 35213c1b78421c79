package com.applovin.impl.sdk;

import android.content.Intent;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;

/**
 * A delayed step after the user was sent to a system settings page. kind 3: once the access was
 * granted there (posted 1.5 s later), the app's main screen is brought back to the front, so the
 * user returns from the settings page to the app.
 */
public final class N_2 implements Runnable {
    public final int kind;

    public N_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance2;
            Intent intent = new Intent(app, MainActivityTQC.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            app.startActivity(intent);
        }
    }
}
