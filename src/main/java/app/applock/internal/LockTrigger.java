package app.applock.internal;

/**
 * When an unlocked app is locked again: as soon as the user leaves it, or only after the screen
 * went off. Stored by name in tag_re_lock_type.
 */
public enum LockTrigger {
    AFTER_EXIT,
    SCREEN_OFF
}
