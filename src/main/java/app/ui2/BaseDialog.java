package app.ui2;

import android.app.Dialog;
import android.content.Context;

/** Base of the app's own dialogs: a plain dialog drawn with the theme its subclass names. */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
