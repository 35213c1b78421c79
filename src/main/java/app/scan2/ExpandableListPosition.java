/*
 * Mutable position record for an expandable list: group index, child index, flat index and a type
 * code, compared by value, with a shared pool that keeps up to five released instances.
 */
package app.scan2;

import java.util.ArrayList;

public final class ExpandableListPosition {
    // Small pool of recycled instances.
    public static final ArrayList pool = new ArrayList(5);
    public int groupPos;
    public int childPos;
    public int flatListPos;
    public int type;

    /**
     * Adds this instance to the pool under the pool's lock; once five are held, further instances
     * are dropped rather than kept.
     */
    public final void recycle() {
        ArrayList arrayList = pool;
        synchronized (arrayList) {
            if (arrayList.size() < 5) {
                arrayList.add(this);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ExpandableListPosition.class.equals(obj.getClass())) {
            return false;
        }
        ExpandableListPosition expandableListPosition = (ExpandableListPosition) obj;
        return this.groupPos == expandableListPosition.groupPos && this.childPos == expandableListPosition.childPos && this.flatListPos == expandableListPosition.flatListPos && this.type == expandableListPosition.type;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31, e.g. group 1, child 2, flat 3, type 0 gives
        // ((1*31+2)*31+3)*31 = 31806.
        return (((((this.groupPos * 31) + this.childPos) * 31) + this.flatListPos) * 31) + this.type;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ExpandableListPosition{groupPos=").append(this.groupPos)
                .append(", childPos=").append(this.childPos).append(", flatListPos=").append(this.flatListPos).append(", type=").append(this.type).append('}').toString();
    }
}
