/*
 * Base screen that applies the saved language on creation and, unless
 * PermissionChecker.adsDisabled is set, preloads an ad for PermissionHelper.adUnitIdTertiary
 * through a lazily built WeldeRoAdController. Subclasses leave through showAdThenFinish. It shows
 * that ad when the shared interval, disabled and skip checks allow, and otherwise finishes at
 * once. Two coroutine scopes, one on the main dispatcher and one on IO, share a single Job that
 * onDestroy cancels, so coroutines launched in either scope stop with the activity.
 */
package com.zalravex.solution.phone.clean.activity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import app.clean.callback.AdShowListener;
import app.clean.callback.ProviderFunction;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import config.PermissionChecker;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.WeldeRoAdController;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.permission.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every subclass instance; when true, the next
     * showAdThenFinish finishes without showing and then clears it back to false.
     */
    public static boolean adSkipped;
    /**
     * Starts at -1 so the interval check passes on a first call: the current time minus -1 is the
     * current time plus one, which is far above an interval of, say, 30000 ms.
     */
    public static long lastAdShownTime;
    public final Lazy adController;
    public final Job job;
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;

    public BaseAdActivity() {
        // Built on first getAdController call, which in most runs is the load in onCreate unless
        // ads are disabled.
        this.adController = LazyKt.lazy(ProviderFunction.PROVIDER_4);
        this.job = JobKt.Job(null);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        this.uiScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.job));
        this.ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.job));
    }

    static {
        lastAdShownTime = -1L;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionHelper.applySavedLanguage(this);
        if (!PermissionChecker.adsDisabled) {
            // The load is skipped entirely when ads are disabled, so the controller may first be
            // created later, inside showAdThenFinish.
            getAdController().load(PermissionHelper.adUnitIdTertiary, new AdRequest.Builder(this).isAllowLoadNext(true).build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the shared Job cancels every coroutine still running in uiScope and ioScope.
        this.job.cancel(null);
    }

    public final WeldeRoAdController getAdController() {
        Object value = this.adController.getValue();
        // Fails with a Kotlin null check if the lazy provider yields null, instead of handing null
        // to callers.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (WeldeRoAdController) value;
    }

    public final void showAdThenFinish() {
        // The ad is shown only once the minimum interval has passed and ads are not disabled or skipped.
        if (System.currentTimeMillis() - lastAdShownTime >= PermissionChecker.adInterval && !PermissionChecker.adsDisabled && !adSkipped) {
            // The listener receives this activity; this branch returns without calling finish or
            // clearing adSkipped.
            getAdController().show(PermissionHelper.adUnitIdTertiary, new AdRequest.Builder(this).adShowedListener(new AdShowListener(this)).isAllowLoadNext(true).build());
            return;
        }
        finish();
        // Cleared after finishing, so one set of the flag skips just one exit.
        adSkipped = false;
    }
}
