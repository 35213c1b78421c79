package comparators;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders camera output sizes by pixel count (kind 6, the intruder camera's largest JPEG size).
 */
public final class SizeComparator implements Comparator<Size> {
    public final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Size first, Size second) {
        return Long.compare((long) first.getWidth() * first.getHeight(), (long) second.getWidth() * second.getHeight());
    }
}
