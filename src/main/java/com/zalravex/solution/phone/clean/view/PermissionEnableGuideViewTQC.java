package com.zalravex.solution.phone.clean.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravex.solution.phone.clean.R;

/**
 * The card a permission guide shows over a system settings page: what to switch on, a hint row,
 * and a button that closes the guide.
 */
public class PermissionEnableGuideViewTQC extends LinearLayout {
    public final TextView textView;
    /** The "find the app and switch it on" hint; hidden for guides that name one app. */
    public final TextView hintView;
    public final Button primaryButton;

    public PermissionEnableGuideViewTQC(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        textView = new TextView(context);
        textView.setTextColor(0xFF212121);
        textView.setTextSize(16);
        addView(textView);
        hintView = new TextView(context);
        hintView.setTextColor(0xFF616161);
        hintView.setText(R.string.guide_hint);
        addView(hintView);
        primaryButton = new Button(context);
        primaryButton.setText(R.string.guide_ok);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        addView(primaryButton, buttonParams);
    }

    public final void setText(CharSequence text) {
        textView.setText(text);
    }

    /** The button runs action (the guide's close task). */
    public final void setOnPrimaryButtonClicked(final Runnable action) {
        primaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                action.run();
            }
        });
    }
}
