// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves.
// A native ad view: inflates the binder's layout; render fills its title and button.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    void fill(String title, String callToAction) {
        setText(binder.titleTextViewId, title);
        setText(binder.callToActionButtonId, callToAction);
    }

    private void setText(int id, String text) {
        if (id == 0) {
            return;
        }
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** Click relay the SDK sets on a native ad's views (the merged click listener's kind 2). */
    public static void b(MaxNativeAd ad, View view) {
        ad.performClick();
    }
}
