/*
 * Sorts a list in place, either by natural order or by a given comparator, and skips the sort call
 * entirely when the list has zero or one element.
 */
package app.collections;

import java.util.Collections;
import java.util.List;

public abstract class ListSortKt extends IterableUtilsKt {
    public static void sortList(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static void sortListWith(List list, F.h_2 comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
