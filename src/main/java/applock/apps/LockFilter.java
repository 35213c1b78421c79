package applock.apps;

/**
 * Which of AppListManager's lists a page shows: every app, the suggested ones (Settings and the
 * Play Store), the locked ones or the ones whose notifications are hidden.
 */
public enum LockFilter {
    ALL,
    SUGGEST,
    LOCKED,
    HIDED
}
