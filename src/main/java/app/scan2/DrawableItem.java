/*
 * Leaf row whose name, icon, summary and size are plain fields set by the caller; it never has
 * children and maps its selected flag to state 1 or 0.
 */
package app.scan2;

import android.graphics.drawable.Drawable;

public final class DrawableItem implements CleanItem {
    public Drawable icon;
    public boolean selected;
    public String summary;
    public long size;

    public final String name;

    public DrawableItem(String name) {
        this.name = name;
    }

    @Override // app.scan2.CleanItem
    public String getDescription() {
        return this.summary;
    }

    @Override // app.scan2.CleanItem
    public Drawable getIcon() {
        return this.icon;
    }

    @Override // app.scan2.CleanItem
    public String getName() {
        return this.name;
    }

    @Override // app.scan2.CleanItem
    public int getState() {
        return this.selected ? 1 : 0;
    }

    @Override // app.scan2.CleanItem
    public long getSize() {
        return this.size;
    }

    @Override // app.scan2.CleanItem
    public boolean isGroup() {
        return false;
    }

    @Override // app.scan2.CleanItem
    public void setParent(GroupNode groupNode) {
        // The node is cast to JunkCategory and not stored, so passing any other GroupNode throws
        // ClassCastException.
        JunkCategory category = (JunkCategory) groupNode;
    }

    @Override // app.scan2.CleanItem
    public void setState(int state) {
        // Only 1 selects; any other value, e.g. 2, clears selection, so getState then returns 0.
        this.selected = state == 1;
    }
}
