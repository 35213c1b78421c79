package app.passcode.audio;

import android.media.SoundPool;

/**
 * The key click: the pool it is loaded into and its sound id (-1 until loaded).
 */
public final class SoundHolder {
    public SoundPool pool;
    public int soundId;
}
