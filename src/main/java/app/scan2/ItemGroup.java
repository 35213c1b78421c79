/*
 * Base for named groups holding CleanItem children in items; child access casts this to
 * JunkCategory, and expansion is read from the low bit of flags.
 */
package app.scan2;

import java.util.ArrayList;

public abstract class ItemGroup implements GroupNode {
    public int flags;
    public boolean expanded;
    public final String name;
    public final ArrayList items;

    public ItemGroup(String name) {
        this.name = name;
        this.items = new ArrayList();
    }

    public final CleanItem getChild(int index) {
        return (CleanItem) ((JunkCategory) this).items.get(index);
    }

    @Override // app.scan2.GroupNode
    public final int getChildCount() {
        return ((JunkCategory) this).items.size();
    }

    @Override // app.scan2.GroupNode
    public final boolean isExpanded() {
        // E.g. flags 3 gives true, flags 2 gives false.
        return (this.flags & 1) != 0;
    }
}
