package app.ads.request;

/** Stand-in for the value a kotlinx continuation is resumed with (TaskRunner kind 11). */
public final class AdResponse {
}
