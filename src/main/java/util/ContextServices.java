package util;

import android.content.Context;
import android.net.ConnectivityManager;

/** System-service look-ups shared by the Wi-Fi scan. */
public final class ContextServices {
    public static Object getConnectivityManager(Context context) {
        return context.getSystemService(ConnectivityManager.class);
    }
}
