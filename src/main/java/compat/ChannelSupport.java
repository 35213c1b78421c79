package compat;

import android.os.Build;

/**
 * Guards the notification-channel calls: channels exist from API 26 on, and callers only build
 * one after prepare() returned true.
 */
public final class ChannelSupport {
    public static boolean prepare() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
