package app.ui.adapter;

/**
 * The screen that shows the organizer's list. NotificationAdapter reports row changes to it, so
 * the screen can refresh its count and Clear button (see ListNotificationOrganizerActivityTQC).
 */
public interface OrganizerView {
}
