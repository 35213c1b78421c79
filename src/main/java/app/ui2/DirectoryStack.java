package app.ui2;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The folders still to visit in a walk, kept as batches of paths, newest batch first.
 */
public final class DirectoryStack {
    public final LinkedList pending = new LinkedList();

    /** Adds a copy of a non-empty batch of paths. */
    public final void push(ArrayList entries) {
        if (!entries.isEmpty()) {
            this.pending.addFirst(new ArrayList(entries));
        }
    }

    public final boolean isEmpty() {
        return this.pending.isEmpty();
    }
}
