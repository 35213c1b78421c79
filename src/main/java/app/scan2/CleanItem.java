/*
 * Contract each junk-list row meets: name, description, icon, size, selection state, group flag
 * and parent.
 */
package app.scan2;

import android.graphics.drawable.Drawable;

public interface CleanItem {
    String getDescription();
    Drawable getIcon();
    String getName();
    long getSize();
    int getState();
    boolean isGroup();

    void setParent(GroupNode groupNode);

    void setState(int state);
}
