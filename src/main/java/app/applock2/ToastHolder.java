/*
 * Abstract Toast subclass whose static field holds one shared Toast.
 */
package app.applock2;

import android.widget.Toast;

abstract public class ToastHolder extends Toast {
    public static Toast toast;
    protected ToastHolder() {
        super(null);
    }
}
