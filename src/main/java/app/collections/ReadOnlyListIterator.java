/*
 * Bidirectional iterator over a ReadOnlyList that reuses the parent's index as its cursor. next()
 * reads at index and then advances, while previous() steps back first and reads there, so the
 * cursor sits between elements. Every mutating method throws.
 */
package app.collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList readOnlyList, int position) {
        super(readOnlyList);
        this.list = readOnlyList;
        // position and the list's d() are passed to f7.g_2.e before the cursor is placed at
        // position.
        f7.g_2.e(position, readOnlyList.d());
        this.index = position;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor is decremented before the read, so previous() right after next() returns the
        // same element again; from index 3 it reads element 2 and leaves index at 2.
        int previousIndex = this.index - 1;
        this.index = previousIndex;
        return this.list.get(previousIndex);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
