package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import n.e_2;

/**
 * Wraps the context in an e_2 only when the attributes resolve a style resource; otherwise the
 * caller gets the same context back.
 */
public abstract class ThemeContextHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969933};

    public static final int[] styleAttrs = {2130969462};

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int themeResId) {
        // Read the style resource from the attributes
        TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, themeResId);
        int style = ta.getResourceId(0, 0);
        ta.recycle();

        // A context that is already an e_2 holding this same style is returned as is, so repeated
        // calls do not stack identical wrappers.
        boolean alreadyWrapped = context instanceof e_2 && ((e_2) context).a == style;

        // Don't wrap the context if there is no style resource, or it is already wrapped with it
        if (style == 0 || alreadyWrapped) return context;

        // Wrap the context with the style
        e_2 themeWrapper = new e_2(context, style);

        ta = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidTheme = ta.getResourceId(0, 0);
        int theme = ta.getResourceId(1, 0);
        ta.recycle();

        // Apply android:theme, falling back to the second theme attribute
        if (androidTheme == 0) androidTheme = theme;
        // Passing true forces these values over any the wrapper's style already set.
        if (androidTheme != 0) themeWrapper.getTheme().applyStyle(androidTheme, true);

        return themeWrapper;
    }
}
