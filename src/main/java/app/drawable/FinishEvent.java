package app.drawable;

/**
 * Posted when the per-app screen closes, so screens opened from it close too.
 */
public final class FinishEvent {
}
