package photo.dialog;

import android.content.Context;

import app.ui2.BaseDialog;

import com.zalravex.solution.phone.clean.R;

/**
 * Диалог с аргументом Context, а не Activity.
 */
public abstract class ThemedDialog extends BaseDialog {

    /**
     * Every subclass gets R.style.DialogTheme and needs only a Context, not an Activity.
     */
    public ThemedDialog(Context context) {
        super(context, R.style.DialogTheme);
    }
}
