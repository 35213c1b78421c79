/*
 * Supplies app lists: kind 0 returns whatever factory.DefaultFactory.create gives, and any other
 * kind returns a sorted copy of AppSizeScanner.results. DEFAULT_INSTANCE and SORTED_INSTANCE are
 * shared instances of the two kinds.
 */
package app.view;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.permission.AppSizeScanner;

public final class SortedAppListProvider extends Lambda implements Function0 {
    public static final SortedAppListProvider DEFAULT_INSTANCE = new SortedAppListProvider(0);
    public static final SortedAppListProvider SORTED_INSTANCE = new SortedAppListProvider(1);

    public final int kind;

    public SortedAppListProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return factory.DefaultFactory.create();
            default: {
                // Sorting runs on an array copied from results, so the shared list keeps its
                // order.
                ArrayList arrayList = AppSizeScanner.results;
                util.ListComparator comparator = new util.ListComparator(10);
                x8.h_2.h(arrayList, "<this>");
                List list;
                // Lists of zero or one entry skip the sort and are only copied.
                if (arrayList.size() <= 1) {
                    list = CollectionsKt.toList(arrayList);
                } else {
                    Object[] infoTQCS = arrayList.toArray(new Object[0]);
                    x8.h_2.h(infoTQCS, "<this>");
                    if (infoTQCS.length > 1) {
                        Arrays.sort(infoTQCS, comparator);
                    }
                    list = ArraysKt.asList(infoTQCS);
                }
                // toMutableList builds a new list, so the caller can change it without touching
                // the sorted array or the shared results.
                return CollectionsKt.toMutableList((Collection) list);
            }
        }
    }

}
