/*
 * Appends an iterable to an ArrayList, and removes from an ArrayList every element a predicate
 * accepts. Removal moves kept elements forward in one pass and then trims the tail, so the
 * survivors keep their relative order.
 */
package app.collections;

import com.google.android.gms.internal.ads.Gu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class MutableCollectionsKt extends ListSortKt {
    public static void addAllTo(Iterable iterable, ArrayList list) {
        // A Collection goes through a single addAll; any other iterable is walked element by
        // element.
        if (iterable instanceof Collection) {
            list.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
    }

    public static void removeAllWhere(ArrayList arrayList, w8.l_2 predicate) {
        x8.h_2.h(arrayList, "<this>");
        C8.b_2 it = new C8.c_2(0, Gu.U(arrayList), 1).iterator();
        int writeIndex = 0;
        // Compact kept elements to the front, then trim the tail
        while (it.d) {
            int readIndex = it.b();
            Object obj = arrayList.get(readIndex);
            // Only elements for which the predicate returns false are kept. writeIndex counts
            // them, so it never passes readIndex, and set is skipped while nothing has been
            // dropped yet.
            if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (writeIndex != readIndex) {
                    arrayList.set(writeIndex, obj);
                }
                writeIndex++;
            }
        }
        // Removal runs downward from lastIndex and stops after deleting writeIndex. Deleting from
        // the end never shifts the kept elements at the front; if nothing was dropped, this whole
        // step is skipped.
        if (writeIndex < arrayList.size()) {
            int lastIndex = Gu.U(arrayList);
            if (writeIndex <= lastIndex) {
                while (true) {
                    arrayList.remove(lastIndex);
                    if (lastIndex == writeIndex) {
                        return;
                    }
                    lastIndex--;
                }
            }
        }
    }
}
