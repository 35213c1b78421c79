package app.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.zalravex.solution.phone.clean.R;

/**
 * The short sound the organizer plays after clearing: loaded once into a SoundPool when the
 * helper is built. pool stays null if the pool could not be made, and callers then play nothing.
 */
public final class SoundHelper {
    public SoundPool pool;
    public int soundId;

    public SoundHelper(Context context) {
        try {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            pool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
            soundId = pool.load(context, R.raw.notify_clean, 1);
        } catch (Exception e) {
            e.printStackTrace();
            pool = null;
        }
    }
}
