/*
 * Set counterpart of ReadOnlyAbstractList: size() is final and forwards to the abstract count()
 * that subclasses supply.
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ReadOnlySet extends AbstractSet implements Set, y8.b_2 {
    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return count();
    }
}
