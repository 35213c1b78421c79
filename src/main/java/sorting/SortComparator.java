package sorting;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import java.io.File;
import java.util.Comparator;

/**
 * The app-lock lists' orders: kind 7 intruder photos oldest first (by file time; the loader
 * reverses the list, so the newest shows first), kind 9 apps
 * grouped by type (System, Advance, Third) and by name within a group.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 7) {
            return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
        }
        AppInfoTQC firstApp = (AppInfoTQC) first;
        AppInfoTQC secondApp = (AppInfoTQC) second;
        int byType = firstApp.getType().compareTo(secondApp.getType());
        if (byType != 0) {
            return byType;
        }
        return firstApp.getAppName().compareToIgnoreCase(secondApp.getAppName());
    }
}
