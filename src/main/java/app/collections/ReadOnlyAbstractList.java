/*
 * Adapts AbstractList so that size() and remove(int) forward to the abstract count() and
 * removeItem(int) that subclasses implement. Both bridges are final, so subclasses cannot override
 * them directly.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

public abstract class ReadOnlyAbstractList extends AbstractList implements List, y8.b_2 {
    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return count();
    }

    public abstract Object removeItem(int i);

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        return removeItem(i);
    }
}
