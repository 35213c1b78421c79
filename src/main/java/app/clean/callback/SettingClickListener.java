/*
 * Click handler for the settings screen whose position selects an action: 0 writes a support
 * email, 1 shares the app's store link, 2 opens language selection, and any other value opens the
 * privacy screen. The email and share branches go through a system chooser inside a try block that
 * prints any exception. A failed launch therefore leaves the settings screen as it was. Language
 * and privacy start without finishing settings, so back returns here.
 */
package app.clean.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalravex.solution.phone.clean.activity.LanguageActivityTQC;
import com.zalravex.solution.phone.clean.activity.PrivacyActivityTQC;
import com.zalravex.solution.phone.clean.activity.SettingActivityTQC;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
	public final int position;

	public SettingClickListener(SettingActivityTQC settingActivityTQC, int i) {
		this.position = i;
		this.activity = settingActivityTQC;
	}

	public final SettingActivityTQC activity;

	@Override
	public final void onClick(View view) {
		int i = this.position;
		// Held as a Context, which is all the branches need to build intents and read string
		// resources.
		Context activity = this.activity;
		switch (i) {
			case 0: {
				int code = SettingActivityTQC.defaultCode;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				String string = activity.getString(2131951727);
				Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				try {
					Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@mail.example", null));
					intent.addFlags(335544320);
					// The subject is the first string resource, then ": ", then a second string,
					// and that second string also titles the chooser.
					intent.putExtra("android.intent.extra.SUBJECT", ((Object) string) + ": " + activity.getString(2131952014));
					activity.startActivity(Intent.createChooser(intent, activity.getString(2131952014)));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 1: {
				int code = SettingActivityTQC.defaultCode;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				String packageName = activity.getPackageName();
				Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
				try {
					Intent intent = new Intent();
					intent.addFlags(335544320);
					intent.setAction("android.intent.action.SEND");
					intent.putExtra("android.intent.extra.TEXT", packageName + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
					intent.setType("text/plain");
					activity.startActivity(Intent.createChooser(intent, activity.getString(2131952397)));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 2: {
				int code = SettingActivityTQC.defaultCode;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.startActivity(new Intent(activity, LanguageActivityTQC.class));
				break;
			}
			default: {
				int code = SettingActivityTQC.defaultCode;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.startActivity(new Intent(activity, PrivacyActivityTQC.class));
				break;
			}
		}
	}
}
