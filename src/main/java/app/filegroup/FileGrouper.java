/*
 * Splits lists of FileEntry objects into labelled ScanStatus groups: by whether they were modified
 * in the last seven days, by formatted modification date, by size band, or by the first letter of
 * the file name. It also renders byte counts as text. All grouping methods except
 * groupByModifiedDate hand each bucket to addGroup, which sums lengths, wraps entries and appends
 * the group to the result. groupByDateLabel and groupByInitial build groups from runs of adjacent
 * equal labels, so they depend on input order; groupByInitial sorts its list itself and reuses the
 * static nonLetterItems buffer.
 */
package app.filegroup;

import x8.h_2;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import J2.AppContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import search.FileEntry;
import search.FileEntryState;
import search.ScanStatus;
import support.pool.CollatorComparator;

public abstract class FileGrouper {
    /**
     * Shared by every groupByInitial call and cleared at its start. The non-letter group gets a
     * copy, so a later call leaves groups returned earlier as they were.
     */
    public static final ArrayList nonLetterItems = new ArrayList();

    /**
     * Returns zero, one or two groups: recent entries first, the rest second, each labelled from a
     * string resource, with empty groups left out. It fills the ScanStatus fields inline the way
     * addGroup does: selectedItems holds the raw entries and items holds their FileEntryState
     * wrappers.
     */
    public static ArrayList groupByModifiedDate(Context context, List list) {
        h_2.h(context, "context");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 11 to 14 are hour of day, minute, second and millisecond, so the time
        // drops to local midnight; field 5 is day of month, so the cutoff is midnight seven days
        // before today.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar.add(5, -7);
        Date time = calendar.getTime();
        long total = 0;
        long total1 = 0;
        for (Object obj : list) {
            // Only strictly later counts as recent; an entry stamped exactly at that midnight goes
            // to the older group.
            if (((FileEntry) obj).modified > time.getTime()) {
                long j = ((FileEntry) obj).length;
                total += j;
                arrayList2.add(new FileEntryState((FileEntry) obj));
                arrayList4.add(obj);
            } else {
                long j = ((FileEntry) obj).length;
                total1 += j;
                arrayList3.add(new FileEntryState((FileEntry) obj));
                arrayList5.add(obj);
            }
        }
        if (!arrayList2.isEmpty()) {
            ScanStatus scanStatus = new ScanStatus();
            scanStatus.path = context.getString(2131951805);
            scanStatus.selectedItems = arrayList4;
            scanStatus.total =  total;
            scanStatus.items =  arrayList2;
            arrayList.add(scanStatus);
        }
        if (!arrayList3.isEmpty()) {
            ScanStatus scanStatus2 = new ScanStatus();
            scanStatus2.path = context.getString(2131951804);
            scanStatus2.selectedItems = arrayList5;
            scanStatus2.total = total1;
            scanStatus2.items =  arrayList3;
            arrayList.add(scanStatus2);
        }
        return arrayList;
    }

    /**
     * Expects entries ordered so that equal date labels sit next to each other; each run becomes
     * one group named by its label, and an empty list gives an empty result.
     */
    public static ArrayList groupByDateLabel(List list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        int size = list.size();
        String str = "";
        for (int i = 0; i < size; i++) {
            // arrayList3 holds every label seen so far. A first-time label closes the pending run
            // under the previous entry's label and starts a new run, while an entry whose label
            // was seen earlier but differs from the current run's label str joins no group.
            if (!arrayList3.contains(formatDate(((FileEntry) list.get(i)).modified))) {
                if (!arrayList2.isEmpty()) {
                    ScanStatus scanStatus = new ScanStatus();
                    scanStatus.path = formatDate(((FileEntry) list.get(i - 1)).modified);
                    // A copy is passed because arrayList2 is cleared and reused right after, while
                    // addGroup keeps the list it receives as selectedItems.
                    addGroup(new ArrayList(arrayList2), scanStatus, arrayList);
                    arrayList2.clear();
                }
                arrayList3.add(formatDate(((FileEntry) list.get(i)).modified));
                str = formatDate(((FileEntry) list.get(i)).modified);
            }
            if (TextUtils.equals(str, formatDate(((FileEntry) list.get(i)).modified))) {
                arrayList2.add(list.get(i));
            }
            if (i == list.size() - 1) {
                ScanStatus scanStatus = new ScanStatus();
                scanStatus.path = formatDate(((FileEntry) list.get(i)).modified);
                addGroup(new ArrayList(arrayList2), scanStatus, arrayList);
            }
        }
        return arrayList;
    }

    /**
     * Sums the entries' length into total and wraps each entry in a FileEntryState for items. The
     * given list itself becomes selectedItems, so callers that reuse a buffer must pass a copy.
     */
    public static void addGroup(ArrayList arrayList, ScanStatus scanStatus, ArrayList arrayList2) {
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList.iterator();
        long total = 0;
        while (it.hasNext()) {
            FileEntry fileEntry = (FileEntry) it.next();
            total += fileEntry.length;
            arrayList3.add(new FileEntryState(fileEntry));
        }
        scanStatus.selectedItems = arrayList;
        scanStatus.total =  total;
        scanStatus.items =  arrayList3;
        arrayList2.add(scanStatus);
    }

    /**
     * Integer division tests size against 2^30, 2^20 and 1024 in turn, then prints two decimals
     * with the unit attached. For example, 1572864 is 1.5 times 1048576 and gives "1.50MB", while
     * 512 gives "512B"; negative sizes also take the bytes branch.
     */
    public static final String formatSize(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float f;
        long j = size / 1073741824;
        String str = "";
        if (j > 0) {
            return decimalFormat.format((float)size / 1.0737418E9f) + "GB";
        }
        if (size / 1048576 > 0) {
            f = ((float)size / 1.048576E6f);
            str = "MB";
        } else if (size / 1024 > 0) {
            f = ((float)size / 1024.0f);
            str = "KB";
        } else {
            return size + "B";
        }
        return decimalFormat.format(f) + str;
    }

    public static final String formatDate(long j) {
        // The timestamp is in milliseconds and is formatted with a fixed flag set.
        // groupByDateLabel compares this text, so entries that produce equal text share a group.
        String formatDateTime = DateUtils.formatDateTime(AppContext.getApp(), j, 524288);
        h_2.g(formatDateTime, "formatDateTime(...)");
        return formatDateTime;
    }

    /**
     * Below 1048576 bytes is small and above 10485760 is large; exactly 1 MiB or 10 MiB lands in
     * the middle band. Each bucket is fresh, so it goes to addGroup without a copy.
     */
    public static ArrayList groupBySize(List list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        for (FileEntry fileEntry : (List<FileEntry>) list) {
            long j = fileEntry.length;
            if (j < 1048576) {
                arrayList2.add(fileEntry);
            } else if (j > 10485760) {
                arrayList4.add(fileEntry);
            } else {
                arrayList3.add(fileEntry);
            }
        }
        if (!arrayList2.isEmpty()) {
            ScanStatus scanStatus = new ScanStatus();
                scanStatus.path = AppContext.getApp().getString(2131952083);
            addGroup(arrayList2, scanStatus, arrayList);
        }
        if (!arrayList3.isEmpty()) {
            ScanStatus scanStatus2 = new ScanStatus();
            scanStatus2.path = "1-10MB";
            addGroup(arrayList3, scanStatus2, arrayList);
        }
        if (!arrayList4.isEmpty()) {
            ScanStatus scanStatus3 = new ScanStatus();
                scanStatus3.path = AppContext.getApp().getString(2131952149);
            addGroup(arrayList4, scanStatus3, arrayList);
        }
        return arrayList;
    }

    /**
     * Uses the same thresholds as formatSize. "UTIL_SIZE" holds the number text and "UTIL_FORMAT"
     * holds a resource unit label prefixed by two spaces; 2048 gives "2.00", and below 1024 the
     * number is the plain integer, such as "700".
     */
    public static final HashMap formatSizeParts(long size) {
        HashMap hashMap = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String string;
        String format;
        if (size / 1073741824 > 0) {
            format = decimalFormat.format((float)size / 1.0737418E9f);
            h_2.g(format, "format(...)");
                string = "  " + AppContext.getApp().getString(2131952403);
        } else if (size / 1048576 > 0) {
            format = decimalFormat.format((float)size / 1.048576E6f);
            h_2.g(format, "format(...)");
                string = "  " + AppContext.getApp().getString(2131952405);
        } else if (size / 1024 > 0) {
            format = decimalFormat.format((float)size / 1024.0f);
            h_2.g(format, "format(...)");
                string = "  " + AppContext.getApp().getString(2131952409);
        } else {
            format = String.valueOf(size);
                string = "  " + AppContext.getApp().getString(2131952401);
        }
        hashMap.put("UTIL_SIZE", format);
        hashMap.put("UTIL_FORMAT", string);
        return hashMap;
    }

    /**
     * Sorts the caller's list in place, then makes one group per initial letter A to Z and a final
     * group for everything else. When z is false the letter groups are reversed, but the
     * non-letter group stays last either way.
     */
    public static ArrayList groupByInitial(List list, boolean z) {
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        h_2.g(collator, "getInstance(...)");
        CollatorComparator collatorComparator = new CollatorComparator(collator);
        Collections.sort(list, collatorComparator);
        nonLetterItems.clear();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        int size = list.size();
        String str = "";
        for (int i = 0; i < size; i++) {
            Object fileName = ((FileEntry) list.get(i)).fileName;
            if (fileName == null) {
                fileName = "";
            }
            StringBuilder sb = new StringBuilder();
            int length = ((String) fileName).length();
            int i2 = 0;
            // Each UTF-16 unit whose UTF-8 form takes two or more bytes becomes "#". For example,
            // "éclair" becomes "#clair" and lands in the non-letter group.
            while (i2 < length) {
                String substring = ((String) fileName).substring(i2, i2 + 1);
                h_2.g(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                byte[] bytes = substring.getBytes(Charsets.UTF_8);
                h_2.g(bytes, "this as java.lang.String).getBytes(charset)");
                sb.append(bytes.length >= 2 ? "#" : substring);
                ++i2;
            }
            fileName = sb.toString();
            h_2.g(fileName, "toString(...)");
            // An empty or null name yields "#", which fails the [A-Z] test; uppercasing puts
            // "apple" and "Apple" in group "A".
            String substring2 = ((String) fileName).isEmpty() ? "#" : ((String) fileName).substring(0, 1);
            h_2.g(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Locale locale = Locale.getDefault();
            h_2.g(locale, "getDefault(...)");
            String upperCase = substring2.toUpperCase(locale);
            h_2.g(upperCase, "this as java.lang.String).toUpperCase(locale)");
            Pattern compile = Pattern.compile("[A-Z]");
            h_2.g(compile, "compile(pattern)");
            if (compile.matcher(upperCase).matches()) {
                // Uses the same run logic as groupByDateLabel: a first-seen letter closes the
                // pending run under the previous letter str.
                if (!arrayList3.contains(upperCase)) {
                    if (!arrayList2.isEmpty()) {
                        ScanStatus scanStatus = new ScanStatus();
                        scanStatus.path = str;
                        addGroup(new ArrayList(arrayList2), scanStatus, arrayList);
                        arrayList2.clear();
                    }
                    arrayList3.add(upperCase);
                    str = upperCase;
                }
                if (TextUtils.equals(str, upperCase)) {
                    arrayList2.add(list.get(i));
                }
                if (i == list.size() - 1) {
                    ScanStatus scanStatus = new ScanStatus();
                    scanStatus.path = upperCase;
                    addGroup(new ArrayList(arrayList2), scanStatus, arrayList);
                }
            } else {
                nonLetterItems.add(list.get(i));
                // When the list ends on a non-letter entry, this flushes the pending letter run,
                // which would otherwise be lost. If no letter was seen, str is still empty and
                // nothing is added.
                if (i == list.size() - 1 && !TextUtils.equals(str, "")) {
                    ScanStatus scanStatus = new ScanStatus();
                    scanStatus.path = str;
                    addGroup(new ArrayList(arrayList2), scanStatus, arrayList);
                }
            }
        }
        if (!z) {
            Collections.reverse(arrayList);
        }
        if (!nonLetterItems.isEmpty()) {
            ScanStatus scanStatus = new ScanStatus();
                scanStatus.path = AppContext.getApp().getString(2131952266);
            addGroup(new ArrayList(nonLetterItems), scanStatus, arrayList);
        }
        return arrayList;
    }
}
