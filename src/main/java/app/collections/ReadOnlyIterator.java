/*
 * Forward-only iterator over either a ReadOnlyList or an array. The constructor that runs decides
 * which, and kind records it; index is the next position to read. remove() always throws.
 */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import y8.a_2;

public class ReadOnlyIterator implements Iterator, a_2 {
    /**
     * Next position to read; it starts at 0 and is public so ReadOnlyListIterator can place and
     * step it.
     */
    public int index;
    // 0: backed by a ReadOnlyList, 1: backed by an array
    public final int kind;
    public final Object source;


    public ReadOnlyIterator(ReadOnlyList readOnlyList) {
        this.kind = 0;
        this.source = readOnlyList;
    }

    public ReadOnlyIterator(Object[] array) {
        this.kind = 1;
        this.source = array;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // The list branch is bounded by the list's d(), not by size().
                return this.index < ((ReadOnlyList) this.source).d();
            default:
                return this.index < ((Object[]) this.source).length;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((ReadOnlyList) this.source).get(this.index++);
            default:
                try {
                    // The array branch reads first and undoes the increment on failure, so a
                    // failing next() leaves index where it was.
                    return ((Object[]) this.source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
