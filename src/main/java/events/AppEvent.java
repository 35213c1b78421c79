package events;

/**
 * Posted on the event bus when the user applied a language from the settings path; the main
 * screen recreates itself so its pages show the new language.
 */
public final class AppEvent {
}
