/*
 * Handles two clicks on the password set screen, chosen by the action code fixed at construction.
 * Action 0 clears an entry that is in the error state, and does nothing otherwise. Any other
 * action switches between pattern input (passwordState 0) and number input (passwordState 1). It
 * does this by showing or hiding the pattern pad, number board and PIN view and by resetting the
 * labels. Both paths write the activity's shared fields, which the pattern callback and the number
 * board also read.
 */
package app.elviza;

import android.view.View;
import android.widget.TextView;

import com.zalravex.solution.phone.clean.elviza.activity.ElviZaPassWordSetActivityTQC;
import com.zalravex.solution.phone.clean.elviza.view.NumberInputBoardTQC;
import com.zalravex.solution.phone.clean.elviza.view.PinViewTQC;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordSetClickListener implements View.OnClickListener {
    public final int action;
    public final ElviZaPassWordSetActivityTQC activity;

    public PasswordSetClickListener(ElviZaPassWordSetActivityTQC elviZaPassWordSetActivityTQC, int i) {
        this.action = i;
        this.activity = elviZaPassWordSetActivityTQC;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        // Skip label id used whenever passwordState is not 0. The number-mode toggle below sets
        // the same id directly.
        int i3 = 2131952437;
        ElviZaPassWordSetActivityTQC activity = this.activity;
        switch (i2) {
            case 0:
                int i4 = ElviZaPassWordSetActivityTQC.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reset the entry after an error
                if (activity.hasError) {
                    View view2 = activity.forgotPasswordView;
                    Intrinsics.checkNotNull(view2);
                    // 4 is View.INVISIBLE: the link is hidden but keeps its layout space.
                    view2.setVisibility(4);
                    activity.hasError = false;
                    // Clearing savedPassword throws away the first entry, so a new password has to
                    // be entered twice again from the start.
                    activity.savedPassword = null;
                    StringBuilder sb = activity.inputBuffer;
                    // delete(0, length) empties the activity's buffer in place instead of
                    // replacing it.
                    sb.delete(0, sb.length());
                    PinViewTQC pinViewTQC = activity.pinView;
                    // pinView and numberInputBoard are null-checked here, unlike in the toggle
                    // branch, which asserts them and throws if they are missing.
                    if (pinViewTQC != null) {
                        pinViewTQC.filledCount = 0;
                        pinViewTQC.postInvalidate();
                    }
                    NumberInputBoardTQC numberInputBoardTQC = activity.numberInputBoard;
                    if (numberInputBoardTQC != null) {
                        // The board goes back to stage 0 with no digits counted, so the next key
                        // press starts a fresh entry.
                        numberInputBoardTQC.stage = 0;
                        numberInputBoardTQC.digitsEntered = 0;
                    }
                    TextView textView = activity.titleView;
                    if (textView != null) {
                        // titleView gets getSubtitleText and subtitleView gets getTitleText; the
                        // toggle branch crosses them the same way.
                        textView.setText(activity.getSubtitleText());
                    }
                    TextView textView2 = activity.subtitleView;
                    if (textView2 != null) {
                        textView2.setText(activity.getTitleText());
                    }
                    TextView textView3 = activity.skipView;
                    if (textView3 != null) {
                        // For example, passwordState 0 shows 2131951810, and any other state shows
                        // i3, which is 2131952437.
                        textView3.setText(activity.passwordState == 0 ? 2131951810 : i3);
                    }
                    // inputCount returns to 0 along with the buffer and views, so all entry
                    // counters start over together.
                    activity.inputCount = 0;
                    return;
                }
                return;
            default:
                int i5 = ElviZaPassWordSetActivityTQC.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Switch between pattern and number input
                if (activity.passwordState == 0) {
                    activity.passwordState = 1;
                    View view3 = activity.patternLockView;
                    Intrinsics.checkNotNull(view3);
                    // 8 is View.GONE, so the hidden pad takes no layout space and the board takes
                    // its place.
                    view3.setVisibility(8);
                    View view4 = activity.numberInputBoard;
                    Intrinsics.checkNotNull(view4);
                    view4.setVisibility(0);
                    TextView textView4 = activity.skipView;
                    Intrinsics.checkNotNull(textView4);
                    textView4.setText(2131952437);
                    TextView textView5 = activity.titleView;
                    Intrinsics.checkNotNull(textView5);
                    textView5.setText(activity.getSubtitleText());
                    TextView textView6 = activity.subtitleView;
                    Intrinsics.checkNotNull(textView6);
                    textView6.setText(activity.getTitleText());
                    View view5 = activity.pinView;
                    Intrinsics.checkNotNull(view5);
                    // The PIN view is shown only in number mode and is set to GONE again when
                    // switching back to the pattern.
                    view5.setVisibility(0);
                } else {
                    activity.passwordState = 0;
                    View view6 = activity.patternLockView;
                    Intrinsics.checkNotNull(view6);
                    view6.setVisibility(0);
                    View view7 = activity.numberInputBoard;
                    Intrinsics.checkNotNull(view7);
                    view7.setVisibility(8);
                    View view8 = activity.pinView;
                    Intrinsics.checkNotNull(view8);
                    view8.setVisibility(8);
                    TextView textView7 = activity.skipView;
                    Intrinsics.checkNotNull(textView7);
                    // In pattern mode the skip label becomes 2131952438, and in number mode it
                    // becomes 2131952437.
                    textView7.setText(2131952438);
                    TextView textView8 = activity.titleView;
                    Intrinsics.checkNotNull(textView8);
                    textView8.setText(activity.getSubtitleText());
                    TextView textView9 = activity.subtitleView;
                    Intrinsics.checkNotNull(textView9);
                    textView9.setText(activity.getTitleText());
                }
                return;
        }
    }
}
