/*
 * Screen with no layout of its own that keeps the live instance in a static field. On creation it
 * starts a FingerprintSession when the lazily read adEnabled flag is true and the session has not
 * started yet, and it stops that session on destroy. The static finishRequested flag makes
 * onResume call finishAffinity, which closes this activity and those below it in the task that
 * share its affinity. Back is ignored.
 */
package com.zalravex.solution.phone.clean.applocktqc.activity;

import com.google.android.gms.internal.ads.Gu;
import app.intruder.LazyComponentInit;

import android.os.Bundle;

import com.zalravex.solution.phone.clean.activity.BaseAdActivity;

import app.fingerprint.FingerprintCallback;
import app.fingerprint.FingerprintSession;

import kotlin.Lazy;

public final class EmptyActivityTQC extends BaseAdActivity {
    public static FingerprintCallback sharedAdLoader;
    public static EmptyActivityTQC instance;
    /**
     * When set, the next onResume of any instance calls finishAffinity; this class never clears
     * it.
     */
    public static boolean finishRequested;
    public final Lazy adLoader;
    public final Lazy adEnabled;

    public EmptyActivityTQC() {
        this.adLoader = Gu.k0(new LazyComponentInit(this, 0));
        this.adEnabled = Gu.k0(new LazyComponentInit(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate and cleared in onDestroy when it still refers to this instance,
        // so it is non-null only between those two calls.
        instance = this;
        // The short-circuit means adLoader is not read here when the flag is false, and start is
        // skipped for a session that has already started.
        if ((Boolean) this.adEnabled.getValue() && !((FingerprintSession) this.adLoader.getValue()).started) {
            try {
                ((FingerprintSession) this.adLoader.getValue()).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((FingerprintSession) this.adLoader.getValue()).stop();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (finishRequested) {
            finishAffinity();
        }
    }

    @Override
    public final void onBackPressed() {
    }
}
