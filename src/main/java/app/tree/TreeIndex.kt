package app.tree

import position.ListPositions
import app.scan2.ExpandableListPosition
import app.scan2.GroupNode
import app.scan2.ItemGroup

/**
 * Entries hold one of two shapes depending on the caller: the pair methods use string pairs and
 * the position methods use group nodes, so one instance should keep to one shape. (The copy of
 * Glide's transcoder registry merged in here stays out: Glide provides it.)
 */
class TreeIndex {
    val entries: ArrayList<Any?>

    constructor(type: Int) {
        // Type 2 starts with room for 20 entries. Every other type starts with the default
        // capacity.
        entries = if (type != 1) {
            if (type != 2) ArrayList() else ArrayList(20)
        } else {
            ArrayList()
        }
    }

    constructor(list: List<Any?>) {
        entries = ArrayList(list)
    }

    /**
     * Each pair takes two slots: the key at an even index and its value right after it. The value
     * is stripped of leading and trailing characters up to and including space.
     */
    fun addPair(from: String, transcoder: String) {
        entries.add(from)
        entries.add(transcoder.trim { it <= ' ' })
    }

    fun removePair(toRemove: String) {
        var i = 0
        while (i < entries.size) {
            // Only even slots (keys) are compared, and case is ignored. After both slots are
            // removed, stepping back by 2 then forward by 2 re-checks the same index, which now
            // holds the next pair.
            if (toRemove.equals(entries[i] as String?, ignoreCase = true)) {
                entries.removeAt(i)
                entries.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    fun getNode(flatPosition: Int): ItemGroup? {
        // An index past the end falls back to entry 0. This still throws if the list is empty or
        // the index is negative.
        return if (flatPosition < entries.size) {
            entries[flatPosition] as ItemGroup?
        } else {
            entries[0] as ItemGroup?
        }
    }

    /**
     * Each group takes one header row, plus childCount rows when expanded. With groups [expanded,
     * 2 children] and [collapsed], rows 0/1/2/3 give: header of group 0, child 0, child 1, header
     * of group 1. Any row past the end throws.
     */
    fun findPosition(flatPosition: Int): ExpandableListPosition {
        val totalGroups: Int = entries.size
        var childPos: Int = flatPosition
        for (i in 0 until totalGroups) {
            val group: GroupNode = entries[i] as GroupNode
            val itemCount: Int = if (group.isExpanded) group.childCount + 1 else 1
            if (childPos == 0) {
                val pool = ExpandableListPosition.pool
                return ListPositions.obtain(1, i, -1, flatPosition)
            }
            if (childPos < itemCount) {
                val pool = ExpandableListPosition.pool
                return ListPositions.obtain(2, i, childPos - 1, flatPosition)
            }
            childPos -= itemCount
        }
        throw RuntimeException("Unknown state")
    }

}
