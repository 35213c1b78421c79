/*
 * Shows a web page inside a screen that also has a toolbar, a progress bar and a button. onCreate
 * checks that all seven required children exist. It then installs the toolbar as the support
 * action bar with an up arrow, a custom indicator and a title, and hides the content layout.
 * Finally it loads a URL from a string resource into a WebView that has JavaScript enabled and a
 * client holding the progress bar. The up item in the action bar is routed to onBackPressed.
 */
package com.zalravex.solution.phone.clean.activity;


import app.clean.callback.PrivacyWebViewClient;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyActivityTQC extends BaseAdActivity {
    public static final int RESERVED;

    public b_2 binding;

    static {
        RESERVED = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the required children are looked up one by one below.
        View view = this.getLayoutInflater().inflate(2131558461, null, false);
        // Each required child is looked up in turn; the first missing id is reported below.
        int missingId = 2131362098;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362098);
        if (button != null) {
            missingId = 2131362574;
            View divider = ViewBindings.findChildViewById(view, 2131362574);
            if (divider != null) {
                missingId = 2131362594;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362594);
                if (contentLayout != null) {
                    missingId = 2131362605;
                    // Example: if the progress bar is missing, missingId already holds its id, so
                    // later lookups are skipped and the message names it.
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362605);
                    if (progressBar != null) {
                        missingId = 2131363018;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363018);
                        if (toolbar != null) {
                            missingId = 2131363148;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363148);
                            if (titleView != null) {
                                missingId = 2131363200;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363200);
                                if (webView != null) {
                                    // The root is cast to RelativeLayout, so the inflated layout
                                    // must have one at its root.
                                    RelativeLayout root = (RelativeLayout) view;
                                    this.binding = new b_2(root, button, divider, contentLayout, progressBar, toolbar, titleView, webView, 9);
                                    this.setContentView(root);

                                    // The toolbar must be installed before the getSupportActionBar
                                    // calls below, which configure it.
                                    this.setSupportActionBar((Toolbar) this.binding.h);
                                    // The action bar is fetched and null-checked again before each
                                    // setting, so a null result skips only that setting.
                                    ActionBar actionBar = this.getSupportActionBar();
                                    if (actionBar != null) {
                                        actionBar.setDisplayHomeAsUpEnabled(true);
                                    }

                                    actionBar = this.getSupportActionBar();
                                    if (actionBar != null) {
                                        actionBar.setHomeAsUpIndicator(2131231243);
                                    }

                                    actionBar = this.getSupportActionBar();
                                    if (actionBar != null) {
                                        actionBar.setTitle(this.getString(2131952334));
                                    }

                                    ((Toolbar) this.binding.h).setTitleTextAppearance(this, 2132017597);
                                    ((LinearLayout) this.binding.f).setVisibility(4);
                                    // The WebView client receives the progress bar; 4 on the line
                                    // above is View.INVISIBLE, which hides the content layout but
                                    // keeps its space.
                                    WebView pageView = (WebView) this.binding.j;
                                    ProgressBar progress = (ProgressBar) this.binding.g;
                                    pageView.setWebViewClient(new PrivacyWebViewClient(this, progress));
                                    ((WebView) this.binding.j).getSettings().setJavaScriptEnabled(true);
                                    ((WebView) this.binding.j).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    ((WebView) this.binding.j).loadUrl(this.getString(2131952335));
                                    ((Button) this.binding.d).setOnClickListener(new com.applovin.impl.a.a.b_2(this, 9));
                                    // Reached only when every required child was found; the return
                                    // skips the exception below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first child that was null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 16908332 is android.R.id.home, the up arrow enabled in onCreate; it behaves like back
        // and the event is consumed.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


}
