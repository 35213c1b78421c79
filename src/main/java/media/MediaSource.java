package media;

/**
 * Which scan a media result comes from: the audio, photo and video scans, or the search for
 * thumbnails whose image is gone.
 */
public enum MediaSource {
    MYAUDIO,
    MYPHOTO,
    MYVIDEO,
    USELESSTHUMBNAIL
}
