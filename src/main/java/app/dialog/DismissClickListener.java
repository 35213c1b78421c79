/*
 * Serves both buttons of ConfirmDialog, switching on a mode set at construction. Mode 0 only
 * dismisses the dialog. Any other value dismisses it and then, if a host is set, asks the system
 * to uninstall that host's app.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.clean.callback.AppInfoActivityPair;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;

    public final ConfirmDialog activity;

    public DismissClickListener(ConfirmDialog dialog, int flag) {
        this.mode = flag;
        this.activity = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:{
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.dismiss();
                break;
            }
            default:{
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.dismiss();
                AppInfoActivityPair host = activity.host;
                if (host != null){
                    // The "package:" URI names the app to remove, and the outcome returns to the
                    // host activity under request code 1245.
                    Uri uri = Uri.parse("package:" + host.app.getPackageName());
                    Intent intent = new Intent("android.intent.action.DELETE");
                    intent.setData(uri);
                    host.activity.startActivityForResult(intent, 1245);
                }
                break;
            }
        }
    }
}
