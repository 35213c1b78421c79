package model;

import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

/**
 * One notification the organizer collected and cancelled: what the list shows (title, text, the
 * app's icon), the intent a tap on the row fires, and whether the row is ticked for clearing.
 */
public final class NotificationItem {
    public String title;
    public String text;
    public PendingIntent contentIntent;
    public String packageName;
    public Drawable icon;
    public boolean selected;

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
