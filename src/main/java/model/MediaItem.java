package model;

import media.MediaSource;

/**
 * One media file found by the audio, photo, screenshot or video scans, with what the media store
 * or the owning app's metadata tells about it.
 */
public final class MediaItem {
    public final MediaSource source;
    public String path;
    public long size;
    public String mimeType;
    public int type;
    public String title;
    public long duration;
    public String artist;
    public int matched;
    public long id;
    public long dateModified;
    public long dateTaken;
    public String name;
    public int mediaType;
    public long modifiedTime;
    public long addedTime;
    public String label;
    public String iconPath;
    public String packageName;
    public int status;
    public long lastPlayTime;
    public long playTime;

    public MediaItem() {
        this(null);
    }

    public MediaItem(MediaSource source) {
        this.source = source;
    }
}
