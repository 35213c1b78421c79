/*
 * Gives a size hint for an iterable: the real size for a Collection, otherwise a fixed guess of
 * 10, since a plain Iterable cannot report a count without being walked.
 */
package app.collections;

import com.google.android.gms.internal.ads.Gu;

import java.util.Collection;

public abstract class IterableUtilsKt extends Gu {
    public static int collectionSizeOrDefault(Iterable iterable) {
        x8.h_2.h(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
