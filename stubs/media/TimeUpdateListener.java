package media;

/** Stand-in for a media player's playback-time listener. */
public interface TimeUpdateListener {
    void onTimeUpdate(long timeMs);
}
