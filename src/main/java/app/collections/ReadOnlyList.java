/*
 * Base for immutable lists built on k8.a_2: every mutator throws UnsupportedOperationException.
 * Equality, hashing, searching and iteration are derived from get and the iterators. Iteration
 * goes through ReadOnlyIterator and ReadOnlyListIterator, while subList returns a ReadOnlySubList
 * view. equals and hashCode follow the java.util.List rules, so such a list can equal any List
 * holding the same elements in the same order.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends k8.a_2 implements List {
    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Any List is accepted, not only another ReadOnlyList. Sizes are compared first, so the
        // loop can call otherIt.next() once per element of this list without running past the
        // other's end.
        Collection other = (Collection) obj;
        x8.h_2.h(other, "other");
        if (size() == other.size()) {
            Iterator otherIt = other.iterator();
            Iterator it = iterator();
            while (it.hasNext()) {
                // Elements are compared pairwise in order with x8.h_2.b, and the first mismatch
                // ends the walk.
                if (!x8.h_2.b(it.next(), otherIt.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        Iterator it = iterator();
        int hash = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Same formula as List.hashCode. For [1, 2] the hash goes 1, then 1*31 + 1 = 32, then
            // 32*31 + 2 = 994; overflow wraps silently.
            hash = (hash * 31) + (next != null ? next.hashCode() : 0);
        }
        return hash;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int index = 0;
        while (true) {
            // Walks from the front with index counting the elements already passed; -1 comes back
            // when the iterator runs out without a match.
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (x8.h_2.b(it.next(), obj)) {
                break;
            }
            index++;
        }
        return index;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        // Starts past the last element and steps backward. After previous() returns a match,
        // nextIndex() is that element's own index; for example, a match at position 2 leaves the
        // cursor at 2.
        ListIterator itListIterator = listIterator(size());
        while (itListIterator.hasPrevious()) {
            if (x8.h_2.b(itListIterator.previous(), obj)) {
                return itListIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        // Returns a view over this list, not a copy; the bounds go through the ReadOnlySubList
        // constructor.
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }
}
