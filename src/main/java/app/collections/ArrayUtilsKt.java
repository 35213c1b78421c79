/*
 * Static array helpers: copying a slice between arrays, wrapping an array as a fixed-size list,
 * joining elements with ", " and copying elements into a list whose form depends on length. Most
 * methods pass their arguments or their library results through x8.h_2 calls before use.
 */
package app.collections;

import com.google.android.gms.internal.ads.Gu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtilsKt extends Gu {
    public static void copyInto(Object[] array, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        x8.h_2.h(array, "<this>");
        x8.h_2.h(destination, "destination");
        // Copies endIndex - startIndex elements. For example, startIndex 2 and endIndex 5 move
        // array[2..4] into destination[destinationOffset..destinationOffset+2]. A negative length
        // or an out-of-range index makes System.arraycopy throw.
        System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static List asList2(Object[] array) {
        x8.h_2.h(array, "<this>");
        // Arrays.asList returns a view backed by the array, so writes through the list change the
        // array, and add or remove throw.
        List<?> listAsList = Arrays.asList(array);
        x8.h_2.g(listAsList, "asList(this)");
        return listAsList;
    }

    public static String joinToString(Object[] array) throws IOException {
        StringBuilder sb = new StringBuilder();

        int count = 0;
        sb.append((CharSequence) "");
        for (Object element : array) {
            count++;
            // The separator is added only before the second and later elements, so nothing trails
            // the last one and an empty array yields an empty string.
            if (count > 1) {
                sb.append((CharSequence) ", ");
            }
            c4.a_2.c(sb, element, null);
        }
        sb.append((CharSequence) "");
        String string = sb.toString();
        x8.h_2.g(string, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        return string;
    }

    public static List toList(Object[] array) {
        int length = array.length;
        // The length picks one of three paths: 0 returns k8.p_2.b, 1 returns Gu.m0 of the only
        // element, and longer arrays are copied into a new ArrayList through k8.h_2.
        return length != 0 ? length != 1 ? new ArrayList(new k8.h_2(array, false)) : Gu.m0(array[0]) : k8.p_2.b;
    }
}
