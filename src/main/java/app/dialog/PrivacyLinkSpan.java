/*
 * Makes the link segment in AntivirusDialog's message clickable. A click opens the privacy screen
 * from the presenter's activity. The link is drawn in a fixed resource colour with an underline.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.clean.callback.AntivirusHolder;

import com.zalravex.solution.phone.clean.activity.PrivacyActivityTQC;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkSpan extends ClickableSpan {

    public final boolean underlined = true;

    public final AntivirusDialog dialog;

    public PrivacyLinkSpan(AntivirusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AntivirusHolder presenter = this.dialog.presenter;
        if(presenter!=null) {
            Context context = presenter.activity;
            context.startActivity(new Intent(context, PrivacyActivityTQC.class));
        }
        // Sets the press highlight to the same colour as the link text.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(this.dialog.activity.getResources().getColor(2131099776));
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // super applies the default link colour and underline first; both are then overridden
        // below.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.dialog.activity.getResources().getColor(2131099776));
        textPaint.setUnderlineText(this.underlined);
    }

}
