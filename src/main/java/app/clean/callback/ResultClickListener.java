/*
 * Click handler for the result screen whose position, fixed at construction, picks the next
 * feature screen: 0 opens cleaning, 1 antivirus, 2 the app manager, and any other value Wi-Fi
 * security. Every branch starts the target activity and then finishes the result activity, so
 * pressing back from the new screen does not return to the result screen.
 */
package app.clean.callback;

import android.content.Intent;
import android.view.View;

import com.zalravex.solution.phone.clean.activity.AntivirusActivityTQC;
import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;
import com.zalravex.solution.phone.clean.activity.ResultActivityTQC;
import com.zalravex.solution.phone.clean.activity.WifiSecurityActivityTQC;

import common.Companion;
import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener {
	public final int position;

	public ResultClickListener(ResultActivityTQC resultActivityTQC, int i) {
		this.position = i;
		this.activity = resultActivityTQC;
	}

	public final ResultActivityTQC activity;

	@Override
	public final void onClick(View view) {
		int i = this.position;
		ResultActivityTQC activity = this.activity;
		switch (i) {
			case 0: {
				Companion companion = ResultActivityTQC.companion;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// The new screen is started before finish, while the result activity is still
				// alive to launch it.
				activity.startActivity(new Intent(activity, CleanActivityTQC.class));
				activity.finish();
				break;
			}
			case 1: {
				Companion companion = ResultActivityTQC.companion;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.startActivity(new Intent(activity, AntivirusActivityTQC.class));
				activity.finish();
				break;
			}
			case 2: {
				Companion companion = ResultActivityTQC.companion;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.startActivity(new Intent(activity, AppManagerActivityTQC.class));
				activity.finish();
				break;
			}
			// All positions outside 0 to 2, including negative ones, end up here and open Wi-Fi
			// security.
			default: {
				Companion companion = ResultActivityTQC.companion;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.startActivity(new Intent(activity, WifiSecurityActivityTQC.class));
				activity.finish();
				break;
			}
		}
	}
}
