/*
 * A text view that applies a line height read from styled attributes. The value comes from the
 * view's own attributes first, and otherwise from its text appearance. The same read runs again
 * whenever a text appearance is set later. All of this happens only when Gu.C0 returns true for
 * the context and attribute 2130969890.
 */
package widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.Gu;

import styles.TextStyleables;
import app.theme.ThemeContextHelper;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped before the super call, so getContext returns the wrapped context
        // that the attribute reads below use.
        super(ThemeContextHelper.wrapContext(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        Context context2 = getContext();
        if (Gu.C0(context2, true, 2130969890)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attrs, TextStyleables.TEXT_VIEW, android.R.attr.textViewStyle, 0);
            // Tries styleable index 1, then index 2, and stops at the first result that is not
            // negative; -1 means that neither index gave a value.
            int[] iArr = {1, 2};
            int i10 = -1;
            for (int i11 = 0; i11 < 2 && i10 < 0; i11++) {
                i10 = Gu.S(context2, obtainStyledAttributes, iArr[i11], -1);
            }
            obtainStyledAttributes.recycle();
            // No line height on the view itself: fall back to the one of its text appearance
            if (i10 == -1) {
                TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attrs, TextStyleables.TEXT_VIEW, android.R.attr.textViewStyle, 0);
                // Index 0 of the text view attributes is read as a resource id; -1 means the view
                // names no text appearance.
                int resourceId = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                // Without a text appearance, the view keeps whatever line height it already had.
                if (resourceId != -1) {
                    TypedArray obtainStyledAttributes3 = theme.obtainStyledAttributes(resourceId, TextStyleables.TEXT_APPEARANCE);
                    Context context3 = getContext();
                    int[] iArr2 = {1, 2};
                    int i12 = -1;
                    for (int i13 = 0; i13 < 2 && i12 < 0; i13++) {
                        i12 = Gu.S(context3, obtainStyledAttributes3, iArr2[i13], -1);
                    }
                    obtainStyledAttributes3.recycle();
                    // Only a non-negative value is applied, so setLineHeight is never called with
                    // -1.
                    if (i12 >= 0) {
                        setLineHeight(i12);
                    }
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int i10) {
        // super runs first, so the line height set here is applied on top of the new appearance.
        super.setTextAppearance(context, i10);
        // The check and the theme use the context passed in, while the value itself is read
        // through getContext.
        if (Gu.C0(context, true, 2130969890)) {
            Resources.Theme theme = context.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(i10, TextStyleables.TEXT_APPEARANCE);
            Context context3 = getContext();
            int[] iArr = {1, 2};
            int i11 = -1;
            for (int i12 = 0; i12 < 2 && i11 < 0; i12++) {
                i11 = Gu.S(context3, obtainStyledAttributes, iArr[i12], -1);
            }
            obtainStyledAttributes.recycle();
            if (i11 >= 0) {
                setLineHeight(i11);
            }
        }
    }
}
