/*
 * WebView client for the privacy screen. Its ProgressWebViewClient base receives the progress bar,
 * and each time a page finishes loading it shows a layout held in the activity's binding.
 */
package app.clean.callback;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zalravex.solution.phone.clean.activity.PrivacyActivityTQC;

import kotlin.jvm.internal.Intrinsics;
import webview.ProgressWebViewClient;

public final class PrivacyWebViewClient extends ProgressWebViewClient {
	public final PrivacyActivityTQC activity;

	public PrivacyWebViewClient(PrivacyActivityTQC privacyActivityTQC, ProgressBar progressBar) {
		super(progressBar);
		this.activity = privacyActivityTQC;
		Intrinsics.checkNotNull(progressBar);
	}

	@Override
	public final void onPageFinished(WebView webView, String str) {
		Intrinsics.checkNotNullParameter(webView, "view");
		Intrinsics.checkNotNullParameter(str, "url");
		super.onPageFinished(webView, str);
		android.support.v4.media.b_2 binding = this.activity.binding;
		// binding is a late-initialized property. If it is still null when a page finishes, this
		// throws an uninitialized-property exception rather than skipping the update.
		if (binding != null) {
			((LinearLayout) binding.f).setVisibility(0);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
		Intrinsics.checkNotNullParameter(webView, "view");
		Intrinsics.checkNotNullParameter(str, "url");
		// Returning true tells the WebView that this client handled the URL, so the WebView does
		// not navigate to it itself. The base class's result is discarded.
		super.shouldOverrideUrlLoading(webView, str);
		return true;
	}
}
