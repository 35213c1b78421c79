/*
 * Random-access view of a range of another ReadOnlyList. Nothing is copied: each get adds offset
 * to the index and reads from the source.
 */
package app.collections;

import X0.v_2;

import java.util.RandomAccess;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {

    public final int offset;
    public final int size;
    public final ReadOnlyList source;

    public ReadOnlySubList(ReadOnlyList list, int fromIndex, int toIndex) {
        x8.h_2.h(list, "list");
        this.source = list;
        this.offset = fromIndex;
        // fromIndex, toIndex and the source's d() go to f7.g_2.f before size is fixed at toIndex -
        // fromIndex.
        f7.g_2.f(fromIndex, toIndex, list.d());
        this.size = toIndex - fromIndex;
    }

    @Override // k8.a_2
    public final int d() {
        return this.size;
    }

    @Override // java.util.List
    public final Object get(int index) {
        int currentSize = this.size;
        if (index >= 0 && index < currentSize) {
            // With fromIndex 2 and toIndex 5, size is 3: get(0) reads source index 2, and get(3)
            // throws.
            return this.source.get(this.offset + index);
        }
        throw new IndexOutOfBoundsException(v_2.i("index: ", index, ", size: ", currentSize));
    }
}
