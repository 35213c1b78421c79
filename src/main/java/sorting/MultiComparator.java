package sorting;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import java.util.Comparator;

/**
 * Comparator chosen by kind. Kind 20 orders a vault gallery's files newest hidden first, the
 * order in which hiding prepends them.
 */
public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 20:
            default:
                return Long.compare(((AlbumFileTQC) second).date, ((AlbumFileTQC) first).date);
        }
    }
}
