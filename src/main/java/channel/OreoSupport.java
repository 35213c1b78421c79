package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import com.zalravex.solution.phone.clean.notifyorganizertqc.utils.SharedPrefTQC;

/**
 * The organizer's notification channel (API 26+): one channel id, named with the text it is
 * created for, and a sound only while the organizer's sound switch is on.
 */
public final class OreoSupport {
    public static final String CHANNEL_ID = "KEY_NOTIFY_ORGANIZER_CHANEL";

    public static NotificationChannel createChannel(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Sets the channel's sound from KEY_STATES_SWITCH_SOUND_NOTIFY (on unless switched off). */
    public static void setupChannel(NotificationChannel channel) {
        boolean sound = SharedPrefTQC.companion.getInstance().prefs.getBoolean("KEY_STATES_SWITCH_SOUND_NOTIFY", true);
        if (sound) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes);
        } else {
            channel.setSound(null, null);
        }
    }
}
