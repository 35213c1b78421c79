/*
 * Maps a fixed lookup value to a module id through an ordered table of ranges, then reads that
 * module's entry from a shared cache. runCommander scans MODULE_RANGES in array order and takes
 * the module id of the first range whose start and end bounds enclose the value. It then fetches
 * the cached entry for that id under the class lock and hands it to StringUtils.consume. An id of
 * 0 means no range matched and causes an exception.
 */
package app.commander;

import android.util.SparseArray;

import io.StringUtils;

import java.util.concurrent.TimeUnit;

import ranges.ModuleRange;

public abstract class CommanderModules {
    static {
        TimeUnit.MINUTES.toMillis(1L);
    }

    /**
     * Keyed by module id. A SparseArray returns null for a missing key, so an id with no entry
     * gives consume a null. It is read under the CommanderModules class lock.
     */
    public static final SparseArray moduleCache = new SparseArray();
    /**
     * Each entry holds a start, an inclusive end and a module id. Order matters because the scan
     * stops at the first hit. Entries are not sorted by start, and some ranges repeat (1605632 to
     * 1613823 for module 37 appears three times), so only the earliest copy can ever match.
     */
    public static final ModuleRange[] MODULE_RANGES = {new ModuleRange(1048576, 1114111, 1, 0), new ModuleRange(1114112, 1122303, 2, 0), new ModuleRange(1122304, 1130495, 3, 0), new ModuleRange(1130496, 1138687, 4, 0), new ModuleRange(1138688, 1146879, 5, 0), new ModuleRange(1146880, 1155071, 6, 0), new ModuleRange(1155072, 1163263, 7, 0), new ModuleRange(1163264, 1171455, 8, 0), new ModuleRange(1171456, 1179647, 9, 0), new ModuleRange(1179648, 1187839, 10, 0), new ModuleRange(1187840, 1196031, 11, 0), new ModuleRange(1196032, 1204223, 12, 0), new ModuleRange(1204224, 1212415, 13, 0), new ModuleRange(1212416, 1220607, 14, 0), new ModuleRange(1220608, 1228799, 15, 0), new ModuleRange(1228800, 1236991, 16, 0), new ModuleRange(1236992, 1245183, 17, 0), new ModuleRange(1245184, 1253375, 18, 0), new ModuleRange(1253376, 1261567, 19, 0), new ModuleRange(1294336, 1302527, 24, 0), new ModuleRange(1261568, 1269759, 20, 0), new ModuleRange(1277952, 1286143, 22, 0), new ModuleRange(1286144, 1294335, 23, 0), new ModuleRange(1302528, 1310719, 32, 0), new ModuleRange(1433600, 1441791, 28, 0), new ModuleRange(1441792, 1449983, 29, 0), new ModuleRange(1515520, 1523711, 30, 0), new ModuleRange(1310720, 1318911, 26, 0), new ModuleRange(1318912, 1327103, 27, 0), new ModuleRange(1572864, 1581055, 33, 0), new ModuleRange(1581056, 1589247, 34, 0), new ModuleRange(1589248, 1597439, 35, 0), new ModuleRange(1597440, 1605631, 36, 0), new ModuleRange(1605632, 1613823, 37, 0), new ModuleRange(1654784, 1662975, 54, 0), new ModuleRange(1605632, 1613823, 37, 0), new ModuleRange(1638400, 1646591, 39, 0), new ModuleRange(1646592, 1654783, 38, 0), new ModuleRange(2162688, 2170879, 48, 0), new ModuleRange(2170880, 2179071, 49, 0), new ModuleRange(1671168, 1679359, 43, 0), new ModuleRange(2097152, 2105343, 42, 0), new ModuleRange(1605632, 1613823, 37, 0), new ModuleRange(2105344, 2113535, 44, 0), new ModuleRange(2113536, 2121727, 45, 0), new ModuleRange(2121728, 2129919, 46, 0), new ModuleRange(2129920, 2138111, 47, 0), new ModuleRange(2179072, 2187263, 50, 0), new ModuleRange(2187264, 2195455, 51, 0), new ModuleRange(2236416, 2244607, 53, 0), new ModuleRange(2228224, 2236415, 52, 0), new ModuleRange(2285568, 2293759, 55, 0), new ModuleRange(2277376, 2285567, 56, 0), new ModuleRange(2260992, 2269183, 59, 0), new ModuleRange(2269184, 2277375, 60, 0), new ModuleRange(2301952, 2310143, 61, 0), new ModuleRange(2326528, 2334719, 64, 0), new ModuleRange(2318336, 2326527, 63, 0), new ModuleRange(2310144, 2318335, 62, 0), new ModuleRange(2228224, 2236415, 52, 0), new ModuleRange(2383872, 2392063, 70, 0), new ModuleRange(2392064, 2400255, 71, 0), new ModuleRange(2383872, 2392063, 70, 0), new ModuleRange(2392064, 2400255, 71, 0), new ModuleRange(2375680, 2383871, 69, 0), new ModuleRange(2408448, 2416639, 73, 0), new ModuleRange(2400256, 2408447, 72, 0), new ModuleRange(2416640, 2424831, 75, 0)};

    public static void runCommander() {
        ModuleRange[] ranges = MODULE_RANGES;
        int length = ranges.length;
        // Stays 0 unless a range matches, so 0 doubles as the not-found marker, and a table entry
        // with module id 0 would be treated as no match.
        int moduleId = 0;
        int index = 0;
        // The first range that contains 1048698 selects the module.
        while (true) {
            // When index reaches length, control falls through with moduleId still 0. The loop
            // only ever advances index or leaves after one lookup.
            if (index < length) {
                ModuleRange range = ranges[index];
                // Both bounds are inclusive: a range is skipped only if the value is below start
                // or above end. For 1048698, the first entry (1048576 to 1114111) already encloses
                // it, so moduleId becomes 1.
                if (range.start > 1048698 || 1048698 > range.end) {
                    index++;
                    continue;
                }
                moduleId = range.moduleId;
            }
            // Reached both after a match and after the table runs out. Only an unmatched scan
            // leaves 0 here.
            if (moduleId == 0) {
                throw new RuntimeException("Unknow Commander Module!");
            }
            // The class lock serializes this read with any other code that synchronizes on
            // CommanderModules.class around moduleCache.
            synchronized (CommanderModules.class) {
                try {
                    StringUtils.consume(moduleCache.get(moduleId));
                } catch (Throwable th) {
                    // Any failure from get or consume is rethrown unchanged. The synchronized
                    // block still releases the lock on the way out.
                    throw th;
                }
            }
            return;
        }
    }
}
