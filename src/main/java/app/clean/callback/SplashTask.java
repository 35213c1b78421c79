/*
 * Runnable for the splash screen whose position picks what it does. Position 0 records that the
 * app has been opened and then routes to language selection or the main screen. Any other position
 * shows an ad through the activity's controller.
 */
package app.clean.callback;

import android.content.Intent;
import android.content.SharedPreferences;

import com.zalravex.solution.phone.clean.activity.LanguageActivityTQC;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC;
import app.permission.PermissionHelper;
import io.weldero.mobile.ads.interfaces.WeldeRoAdController;
import kotlin.jvm.internal.Intrinsics;

public final class SplashTask implements Runnable {
	public final int position;

	public SplashTask(SplashActivityTQC splashActivityTQC, int i) {
		this.position = i;
		this.activity = splashActivityTQC;
	}

	public final SplashActivityTQC activity;

	@Override
	public final void run() {
		int i = this.position;
		SplashActivityTQC activity = this.activity;
		switch (i) {
			case 0: {
				int flag = SplashActivityTQC.initialFlag;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getIntent().getAction();
				// The editor and the settings are static fields in PermissionHelper and must be
				// set up before this runs. If either is null, this throws an
				// uninitialized-property exception.
				SharedPreferences.Editor editor = PermissionHelper.settingsEditor;
				if (editor == null) {
					Intrinsics.throwUninitializedPropertyAccessException("editor");
					throw null;
				}
				editor.putBoolean("FIST_OPEN_APP", false).commit();
				SharedPreferences sharedPreferences = PermissionHelper.settings;
				if (sharedPreferences == null) {
					Intrinsics.throwUninitializedPropertyAccessException("settings");
					throw null;
				}
				// tag_fist_open_app defaults to true. With no stored value the language screen
				// opens, marked as started from the splash screen. A stored false goes straight to
				// the main screen.
				if (sharedPreferences.getBoolean("tag_fist_open_app", true)) {
					Intent intent = new Intent(activity, LanguageActivityTQC.class);
					intent.putExtra("IS_START_FROM_SPLASH", true);
					activity.startActivity(intent);
					// In both cases the splash activity finishes after starting the next screen,
					// so back does not return to it.
					activity.finish();
					break;
				} else {
					activity.startActivity(new Intent(activity, MainActivityTQC.class));
					activity.finish();
					break;
				}
			}
			// Shows adUnitIdSecondary through the lazily created adController, with
			// AdEventListener variant 1 as the callback.
			default: {
				// Every position other than 0 reaches this branch.
				Intrinsics.checkNotNullParameter(activity, "this$0");
				int flag = SplashActivityTQC.initialFlag;
				((WeldeRoAdController) activity.adController.getValue()).show(activity, PermissionHelper.adUnitIdSecondary, null, new AdEventListener(activity, 1));
				break;
			}
		}
	}
}
