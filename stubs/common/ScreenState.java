package common;

/** Stand-in for a library's screen-state holder: whether the user is present. */
public final class ScreenState {
    public boolean userPresent;
}
