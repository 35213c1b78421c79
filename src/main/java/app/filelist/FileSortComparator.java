/*
 * Orders BigFileModel items by the name or size in their FileInfo, with sortMode picking key and
 * direction: 1 sorts names A to Z, 2 Z to A, 4 sizes smallest first, and any other value sizes
 * largest first. Names are lowercased with the default locale before comparing. Any exception
 * thrown inside the try, such as from a null info or name, makes the pair compare equal.
 */
package app.filelist;

import x8.h_2;
import java.util.Comparator;
import java.util.Locale;

import model.BigFileModel;

import app.files.FileInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Comparator: compare casts both arguments to BigFileModel before the try, so other element
 * types throw ClassCastException to the caller.
 */
public final class FileSortComparator implements Comparator {
    public final int sortMode;

    public FileSortComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public final int compare(Object first, Object second) {
        BigFileModel bigFileModel = (BigFileModel) first;
        BigFileModel bigFileModel2 = (BigFileModel) second;
        h_2.h(bigFileModel, "bigFileModel");
        h_2.h(bigFileModel2, "bigFileModel2");
        try {
            FileInfo fileInfo = bigFileModel.info;
            FileInfo fileInfo2 = bigFileModel2.info;
            switch (this.sortMode) {
                case 1: {
                    String name = fileInfo.name;
                    h_2.g(name, "getName(...)");
                    Locale locale = Locale.getDefault();
                    h_2.g(locale, "getDefault(...)");
                    String lowerName = name.toLowerCase(locale);
                    h_2.g(lowerName, "this as java.lang.String).toLowerCase(locale)");
                    String otherName = fileInfo2.name;
                    h_2.g(otherName, "getName(...)");
                    Locale otherLocale = Locale.getDefault();
                    h_2.g(otherLocale, "getDefault(...)");
                    String otherLowerName = otherName.toLowerCase(otherLocale);
                    h_2.g(otherLowerName, "this as java.lang.String).toLowerCase(locale)");
                    // String.compareTo compares UTF-16 code units, so lowercasing only removes
                    // case differences; "Apple" and "apple" tie.
                    return lowerName.compareTo(otherLowerName);
                }
                case 2: {
                    // Same as mode 1 with the operands swapped, which reverses the order.
                    String name = fileInfo2.name;
                    h_2.g(name, "getName(...)");
                    Locale locale = Locale.getDefault();
                    h_2.g(locale, "getDefault(...)");
                    String lowerName = name.toLowerCase(locale);
                    h_2.g(lowerName, "this as java.lang.String).toLowerCase(locale)");
                    String otherName = fileInfo.name;
                    h_2.g(otherName, "getName(...)");
                    Locale otherLocale = Locale.getDefault();
                    h_2.g(otherLocale, "getDefault(...)");
                    String otherLowerName = otherName.toLowerCase(otherLocale);
                    h_2.g(otherLowerName, "this as java.lang.String).toLowerCase(locale)");
                    return lowerName.compareTo(otherLowerName);
                }
                case 4: {
                    return Long.compare(fileInfo.size, fileInfo2.size);
                }
            }
            // Example: sizes 10 and 20 give Long.compare(20, 10) = 1, so the 20-byte file sorts
            // first.
            return Long.compare(fileInfo2.size, fileInfo.size);
        } catch (Exception e) {
            return 0;
        }

    }
}
