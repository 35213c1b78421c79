package app.permission;

/**
 * The special access a guide screen explains. PermissionEnableGuideActivityTQC picks its text by
 * ordinal: 0 default text, 1 to 3 one text each, 4 (stopping one app) the app's name.
 */
public enum PermissionType {
    UseStart,
    Overlay,
    File,
    Notification,
    StopActiveApp
}
