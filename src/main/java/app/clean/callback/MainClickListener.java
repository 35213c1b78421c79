/*
 * Handles the main screen's clicks by type. Type 0 goes back, type 1 opens a chooser for sending
 * feedback by mail, and type 2 a chooser for sharing a store link to this package. Type 3 opens
 * the language screen, and any other type opens the privacy screen. The mail and share branches
 * catch any exception and only print its stack trace, so a failure leaves the screen unchanged.
 */
package app.clean.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalravex.solution.phone.clean.activity.LanguageActivityTQC;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;
import com.zalravex.solution.phone.clean.activity.PrivacyActivityTQC;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivityTQC activity; public final int type;
    public MainClickListener(MainActivityTQC activity, int type){
        this.type=type; this.activity=activity;
    }

    public void onClick(View view) {
        switch (type){
            case 0:{
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1:{
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The mail subject is this string, then ": ", then a second string resource that
                // is also used as the chooser title.
                String feedback = activity.getString(2131951727);
                Intrinsics.checkNotNullExpressionValue(feedback, "getString(...)");
                Intent intent;
                try {
                    // SENDTO with a mailto URI limits the choice to apps that handle mail.
                    intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "feedback@app.example", null));
                    intent.addFlags(335544320);
                    intent.putExtra("android.intent.extra.SUBJECT", feedback + ": " + activity.getString(2131952014));
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131952014)));
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                return;
            }
            case 2:{
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String appName = activity.getPackageName();
                // appName holds the package name, not a display label, and begins the shared text.
                Intrinsics.checkNotNullExpressionValue(appName, "getPackageName(...)");
                try {
                    Intent intent;
                    intent = new Intent();
                    intent.addFlags(335544320);

                    intent.setAction("android.intent.action.SEND");

                    // The shared text is the package name followed by a store details link built
                    // from that same package name.
                    intent.putExtra("android.intent.extra.TEXT", appName + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    // The plain text type lets any app that accepts text be offered in the
                    // chooser.
                    intent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131952397)));
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                return;
            }
            case 3:{
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, LanguageActivityTQC.class));
                return;
            }
            default:{
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PrivacyActivityTQC.class));
                return;
            }
        }
    }
}
