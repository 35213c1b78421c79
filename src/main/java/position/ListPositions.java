package position;

import java.util.ArrayList;

import app.scan2.ExpandableListPosition;

/**
 * Hands out list positions, reusing one from ExpandableListPosition's pool when it holds any.
 */
public final class ListPositions {
    public static ExpandableListPosition obtain(int type, int groupPos, int childPos, int flatListPos) {
        ExpandableListPosition position;
        ArrayList pool = ExpandableListPosition.pool;
        synchronized (pool) {
            position = pool.isEmpty() ? new ExpandableListPosition() : (ExpandableListPosition) pool.remove(0);
        }
        position.type = type;
        position.groupPos = groupPos;
        position.childPos = childPos;
        position.flatListPos = flatListPos;
        return position;
    }
}
