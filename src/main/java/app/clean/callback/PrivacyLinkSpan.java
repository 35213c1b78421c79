/*
 * Clickable text span for the splash screen. It opens the privacy screen when tapped and draws
 * itself underlined in a color taken from app resources.
 */
package app.clean.callback;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zalravex.solution.phone.clean.activity.PrivacyActivityTQC;
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkSpan extends ClickableSpan {
	public final SplashActivityTQC activity;

	public PrivacyLinkSpan(SplashActivityTQC splashActivityTQC) {
		this.activity = splashActivityTQC;
	}

	@Override
	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		SplashActivityTQC activity = this.activity;
		// The flag is set before startActivity, so it is already true by the time the splash
		// activity next resumes.
		activity.skipNextResume = true;
		activity.startActivity(new Intent(activity, PrivacyActivityTQC.class));
		// A transparent highlight removes the background a TextView draws behind a pressed span.
		// Views that are not TextViews are left unchanged.
		if (view instanceof TextView) {
			((TextView) view).setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
		}
	}

	@Override
	public final void updateDrawState(TextPaint textPaint) {
		Intrinsics.checkNotNullParameter(textPaint, "textPaint");
		// super applies the default link styling first, and the color and underline set after it
		// override that styling.
		super.updateDrawState(textPaint);
		textPaint.setColor(this.activity.getResources().getColor(2131099777));
		textPaint.setUnderlineText(true);
	}
}
