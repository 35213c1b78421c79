/*
 * When the class loads, finds Toast's private mTN field and the mHandler field declared on that
 * field's type, and makes both accessible.
 */
package app.ui;

import android.widget.Toast;

import java.lang.reflect.Field;

public abstract class ToastReflection {
    public static final Field toastTnField;
    public static final Field toastHandlerField;

    public static Toast lastToast;

    static {
        // If only the mHandler lookup fails, toastTnField is still set while toastHandlerField
        // stays null.
        Field tnField = null;
        Field handlerField = null;
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Class<?> type = tnField.getType();
            handlerField = type.getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            // fields not found by the lookup stay null
        }
        toastTnField = tnField;
        toastHandlerField = handlerField;
    }
}
