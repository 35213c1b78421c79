/*
 * Gathers one-line static wrappers over newer Android media, memory-debug, audio-track and
 * permission calls, so callers reach those platform methods through this class; it keeps no state,
 * and being abstract with only static members it cannot be instantiated directly.
 */
package app.intruder;

import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Debug;

import com.zalravex.solution.phone.clean.applocktqc.activity.StepActivityTQC;

import java.nio.ByteBuffer;

/**
 * Thin static wrappers around platform media, debug and permission APIs.
 */
public abstract class ApiCompat {

    /** Constructs a new [PlaybackParams]. */
    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    /** `Debug.MemoryInfo.getMemoryStat("summary.graphics")`. */
    public static String getGraphicsMemoryStat(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.graphics");
    }

    /** `Builder.setMediaUri(uri)`. */
    public static void setMediaDescriptionUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /** `StepActivityTQC.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)`. */
    public static boolean shouldShowNotificationRationale(StepActivityTQC stepActivity) {
        // The permission is passed as its literal string, which matches the platform's
        // POST_NOTIFICATIONS constant.
        return stepActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }

    /** Sets the audio fallback mode to 2 (AUDIO_FALLBACK_MODE_FAIL). */
    public static PlaybackParams withAudioFallbackMode(PlaybackParams playbackParams) {
        return playbackParams.setAudioFallbackMode(2);
    }

    /** [android.media.AudioTrack.write]`(buffer, size, WRITE_NON_BLOCKING, timestampNs)`. */
    public static int writeBuffer(AudioTrack audioTrack, ByteBuffer buffer, int size, long timestampNs) {
        // In non-blocking mode the write returns as soon as the track's buffer is full, so the
        // returned count can be smaller than size, or negative on an error, and the caller must
        // resubmit the remaining bytes.
        return audioTrack.write(buffer, size, 1, timestampNs);
    }

    /** Constructs a new [AudioTrack.Builder]. */
    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    /** Sets the transfer mode to 1 (TRANSFER_MODE_STREAM). */
    public static AudioTrack.Builder withTransferMode(AudioTrack.Builder audioTrackBuilder) {
        return audioTrackBuilder.setTransferMode(1);
    }
}
