package util;

import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import java.util.Comparator;

/**
 * Orders app lists; kind 10 (battery-draining apps) puts the apps in recent use first and, within
 * each group, the larger apps first.
 */
public final class ListComparator implements Comparator<Object> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        AppInfoTQC app1 = (AppInfoTQC) first;
        AppInfoTQC app2 = (AppInfoTQC) second;
        if (app1.isActive() != app2.isActive()) {
            return app1.isActive() ? -1 : 1;
        }
        return Long.compare(app2.getSize(), app1.getSize());
    }
}
