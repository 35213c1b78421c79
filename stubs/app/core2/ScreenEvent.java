package app.core2;

/** Stand-in for Firebase measurement's current-screen record. */
public final class ScreenEvent {
    public long screenId;
    public String screenName;
    public String screenClass;
}
