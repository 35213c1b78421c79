package app.lock.ui;

/**
 * What a lock list is about: locking apps (APP) or hiding their notifications (NOTIFICATION).
 */
public enum AppTab {
    APP,
    NOTIFICATION
}
